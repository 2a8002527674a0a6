/*
 * Shows a list of ready-made messages for one category and returns the tapped one to the caller.
 * onCreate wires up the ListView. readFile then picks a text file from the "messageCategory" extra
 * and passes its contents to addMessage, which cuts them into list rows. onItemClick extracts the
 * row's text and finishes with result code 2, carrying that text under "messageContent".
 */
package cn.quasafen.ly.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.quasafen.ly.service.FileService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息展示
 */
public class MessageDetail extends Activity implements OnItemClickListener {
	List<String> message = new ArrayList<String>();
	private ListView listView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listlayout);
		listView = findViewById(R.id.listView);
		listView.setBackgroundResource(R.drawable.bg2);
		listView.setOnItemClickListener(this);
		readFile();
		setTitle(getIntent().getExtras().getString("title"));
	}

	private void readFile() {
		// Categories 0 to 8 each map to one file name; any other value leaves fileName null.
		int messageCategory = getIntent().getExtras().getInt("messageCategory");
		FileService fs = new FileService(getApplicationContext());
		String fileName = null;
		switch (messageCategory) {
		case 0:
			fileName = "daily.txt";
			break;
		case 1:
			fileName = "love.txt";
			break;
		case 2:
			fileName = "humorous.txt";
			break;
		case 3:
			fileName = "birthday.txt";
			break;
		case 4:
			fileName = "festival.txt";
			break;
		case 5:
			fileName = "health.txt";
			break;
		case 6:
			fileName = "thanks.txt";
			break;
		case 7:
			fileName = "send.txt";
			break;
		case 8:
			fileName = "apology.txt";
			break;
		}
		addMessage(fs.readSDFile(fileName));
	}

	private void addMessage(String messageContent) {
		List<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
		// Row i is the text from the marker "(i+1)_" up to the marker "(i+2)_", so the file needs
		// markers 1_ through 26_ for the 25 rows; for i = 0 the row runs from "1_" to just before
		// "2_" and keeps its "1_" prefix.
		for (int i = 0; i < 25; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put(
					"content",
					messageContent.substring(
							messageContent.indexOf((i + 1) + "_"),
							messageContent.indexOf((i + 2) + "_")));
			listItem.add(map);
		}
		listView.setAdapter(new SimpleAdapter(this, listItem,
				R.layout.activity_message_detail, // listItem的XML实现
				new String[] { "content" }, new int[] { R.id.textView }));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Each item is the row's HashMap, whose toString gives text like "{content=3_Hello}";
		// taking from after the first "_" to the last "}" yields "Hello".
		String content = listView
				.getItemAtPosition(position)
				.toString()
				.substring(
						listView.getItemAtPosition(position).toString()
								.indexOf("_") + 1,
						listView.getItemAtPosition(position).toString()
								.lastIndexOf("}"));
		// Text containing "<" keeps only what follows the first ">", so "<tag>Hi" becomes "Hi".
		if (!content.contains("<"))
			bundle.putString("messageContent", content);
		else
			bundle.putString("messageContent",
					content.substring(content.indexOf(">") + 1,
							content.length()));
		intent.putExtras(bundle);
		setResult(2, intent);
		finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

}
