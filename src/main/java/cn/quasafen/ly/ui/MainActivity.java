/*
 * Shows the contacts that arrive as a Serializable list under "connectPeople", mapping each People
 * to a letter, name and phone row through SimpleAdapter in the order received. The choiceMsg
 * button opens MessageCategory for a result. When that chain ends with result code 2, the returned
 * "messageContent" replaces whatever smsBody held, and any other result leaves the body untouched.
 */
package cn.quasafen.ly.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.quasafen.ly.bean.People;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The contacts that SplashActivity loaded, and the message body with its greeting picker.
 */
public class MainActivity extends Activity {

	/**
	 * Kept as a field so onActivityResult can write the chosen greeting into it.
	 */
	private EditText smsBody;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		smsBody = findViewById(R.id.smsBody);
		List<People> contacts = (List<People>) getIntent().getExtras()
				.getSerializable("connectPeople");
		List<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
		for (People p : contacts) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Only the first character of letter is shown, e.g. "ZHANGSAN" becomes "Z"; an empty
			// letter would throw StringIndexOutOfBoundsException.
			map.put("letter", p.getLetter().substring(0, 1));
			map.put("name", p.getName());
			map.put("phoneNum", p.getPhoneNum());
			listItem.add(map);
		}
		((ListView) findViewById(R.id.contactList))
				.setAdapter(new SimpleAdapter(this, listItem,
						R.layout.list_item, new String[] { "letter", "name",
								"phoneNum" }, new int[] { R.id.letterText,
								R.id.nameText, R.id.phoneText }));
		findViewById(R.id.choiceMsg).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The request code is never checked on return; only the result code matters.
				startActivityForResult(new Intent(MainActivity.this,
						MessageCategory.class), 1);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// MessageDetail hands the chosen greeting back under result code 2.
		if (resultCode == 2) {
			// The extra comes from MessageDetail's intent, forwarded unchanged by MessageCategory.
			smsBody.setText(data.getExtras().getString("messageContent"));
		}
	}

}
