/*
 * Loads the device contacts on a background thread and copies each one into a new People with a
 * sort key built from the name's spelling. It sorts them with PeopleComparator and only then
 * signals the handler with message 1. The handler, created on the main thread, passes the list as
 * the Serializable extra "connectPeople" to MainActivity and closes the splash screen.
 */
package cn.quasafen.ly.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.quasafen.ly.bean.People;
import cn.quasafen.ly.comparator.PeopleComparator;
import cn.quasafen.ly.provider.ContactProvider;
import cn.quasafen.ly.util.CharacterParser;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows the splash screen while a separate thread loads and sorts the
 * contacts. When the thread finishes, it sends a message to the handler,
 * which then launches MainActivity with the loaded contacts.
 */

public class SplashActivity extends Activity {

	private List<People> contacts = new LinkedList<People>();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Thread(new Runnable() {
			public void run() {
				contacts = filledData(new ContactProvider()
						.getContact(SplashActivity.this));
				Collections.sort(contacts, new PeopleComparator());
				// Sent last so the handler only reads contacts after the field has been filled and
				// sorted.
				handler.sendEmptyMessage(1);
			}
		}).start();

	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				Intent mainIntent = new Intent(SplashActivity.this,
						MainActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("connectPeople", (Serializable) contacts);
				mainIntent.putExtras(bundle);
				startActivity(mainIntent);
				SplashActivity.this.finish();
			}
		}
	};

	private List<People> filledData(List<People> peopleList) {
		List<People> sortList = new LinkedList<People>();
		for (People p : peopleList) {

			People people = new People();
			people.setUuid(p.getUuid());
			people.setName(p.getName());
			people.setPhoneNum(p.getPhoneNum());
			String pinyin = CharacterParser.getInstance().getSpelling(
					p.getName());
			// An empty spelling becomes "#" so that substring(0, 1) below has a character to take;
			// the letter field then holds the whole uppercased spelling when it starts with A–Z
			// (for example "zhang" gives "ZHANG") and "#" otherwise.
			if (pinyin.length() < 1) {
				pinyin = "#";
			}
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				people.setLetter(pinyin.toUpperCase());
			} else {
				people.setLetter("#");
			}
			sortList.add(people);
		}
		return sortList;

	}

}
