/*
 * Drives the greeting picker through MainActivity, MessageCategory and MessageDetail under
 * Robolectric. Each result is handed back by hand, because nothing passes results between
 * separately built activities. The tests assert the text that ends up in smsBody.
 */
package cn.quasafen.ly.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreetingTest {

	/** Taps choiceMsg, a category, then a message (or Back, for -1); returns the message body. */
	private String choose(int category, int message) throws Exception {
		// An empty contact string gives a main screen with no rows; only the picker matters here.
		MainActivity main = Launch.start("");
		EditText smsBody = main.findViewById(R.id.smsBody);
		// Seeded so a run where nothing is chosen can be told apart from one that clears the body.
		smsBody.setText("before");
		main.findViewById(R.id.choiceMsg).performClick();
		Intent toCategory = shadowOf(main).getNextStartedActivity();
		// Built from the exact intent main started, so the chain matches a real launch; the click
		// starts MessageDetail for that category.
		Activity categories = click(Robolectric.buildActivity(MessageCategory.class, toCategory).setup().get(), category);
		Intent toDetail = shadowOf(categories).getNextStartedActivity();
		Activity detail = Robolectric.buildActivity(MessageDetail.class, toDetail).setup().get();
		// The -1 case expects the body to stay "before", so Back must end MessageDetail without
		// result code 2.
		if (message < 0)
			detail.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		else
			click(detail, message);
		// The system's part: a finished activity's result goes to the one that started it.
		shadowOf(categories).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
		// Only a finishing MessageCategory has set a result meant for main; without this check a
		// default result would be forwarded.
		if (categories.isFinishing())
			shadowOf(main).receiveResult(toCategory, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
		return smsBody.getText().toString();
	}

	private Activity click(Activity activity, int position) {
		ListView list = activity.findViewById(R.id.listView);
		// A null view still fires the OnItemClickListener with the given position, which is all
		// both activities read.
		list.performItemClick(null, position, position);
		return activity;
	}

	@Test
	public void chosenGreetingFillsMessageBody() throws Exception {
		assertEquals("午安", choose(0, 1));
	}

	@Test
	public void tagIsCutAndBackLeavesBody() throws Exception {
		// Category 3 is 生日 in MessageCategory's label order.
		assertEquals("福如东海", choose(3, 1));
		assertEquals("before", choose(8, -1));
	}
}
