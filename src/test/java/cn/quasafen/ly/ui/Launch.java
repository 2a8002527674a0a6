/*
 * Runs the app in Robolectric against a fake contacts table. start turns "name:number" pairs into
 * a RoboCursor registered for Phone.CONTENT_URI, launches SplashActivity, waits until it starts
 * another activity, and builds MainActivity from that intent. rows then renders every adapter row
 * as a "letter name phone" string. The start test prints these rows and the other tests compare
 * them, with the contacts system property feeding the printed run.
 */
package cn.quasafen.ly.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

/**
 * The start: mvn -q test -Dtest=Launch -Dcontacts="name:number,...". Robolectric is the phone:
 * it serves those contacts, runs SplashActivity, then prints the main screen's contact list.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// With the property unset, the empty default gives an empty cursor and no printed rows.
		for (String row : rows(start(System.getProperty("contacts", ""))))
			System.out.println(row);
	}

	static MainActivity start(String contacts) throws InterruptedException {
		List<Object[]> results = new ArrayList<Object[]>();
		// Empty pairs are skipped, so "" or a trailing comma adds no row; the split limit of 2
		// keeps later colons in the number, e.g. "A:1:2" gives name A and number "1:2".
		for (String pair : contacts.split(","))
			if (!pair.isEmpty())
				results.add(pair.split(":", 2));
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
		cursor.setResults(results.toArray(new Object[0][]));
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.setCursor(Phone.CONTENT_URI, cursor);
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Sleeps briefly and runs pending main-looper tasks until SplashActivity has started its
		// next activity, and never ends if it never does.
		while (shadowOf(splash).peekNextStartedActivity() == null) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return Robolectric.buildActivity(MainActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	static List<String> rows(MainActivity main) {
		ListView list = main.findViewById(R.id.contactList);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// With no view to recycle, getView inflates a fresh row for every index, so rows off
			// screen are read too.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.letterText) + " " + text(row, R.id.nameText)
					+ " " + text(row, R.id.phoneText));
		}
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
