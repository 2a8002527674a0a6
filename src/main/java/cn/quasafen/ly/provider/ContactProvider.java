/*
 * Queries the phone's contact numbers for name and number only, and turns each row into a People
 * with a fresh UUID, leaving letter unset for the caller to fill.
 */
package cn.quasafen.ly.provider;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import cn.quasafen.ly.bean.People;
import cn.quasafen.ly.util.UUIDUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads the phone's contacts, one People per number.
 */
public class ContactProvider {

	public List<People> getContact(Context context) {
		List<People> peopleList = new LinkedList<People>();
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null,
				null);
		// Looked up once before the loop because the projection fixes the columns for every row.
		int nameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
		int numberIndex = cursor.getColumnIndex(Phone.NUMBER);
		while (cursor.moveToNext()) {
			People people = new People();
			people.setUuid(UUIDUtil.getUUID());
			people.setName(cursor.getString(nameIndex));
			people.setPhoneNum(cursor.getString(numberIndex));
			// A contact with several numbers gives several People sharing one name but with
			// different ids.
			peopleList.add(people);
		}
		// Closed only after every row is copied into the list.
		cursor.close();
		return peopleList;
	}

}
