/*
 * Lists fixed greeting categories; tapping one starts MessageDetail for a result, passing the
 * tapped position as "messageCategory" and its label as "title". When MessageDetail finishes with
 * result code 2, the same intent is passed on as this activity's result and it finishes, so
 * MainActivity receives the greeting. Any other result keeps this list open.
 */
package cn.quasafen.ly.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 短信分类: the categories in the order of MessageDetail's switch.
 */
public class MessageCategory extends Activity implements OnItemClickListener {

	/**
	 * Positions 0 to 8 are the indexes MessageDetail receives, so reordering or inserting labels
	 * changes which messages each label opens.
	 */
	private String[] categories = { "日常", "爱情", "幽默", "生日", "节日", "健康", "感谢",
			"送别", "道歉" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listlayout);
		ListView listView = findViewById(R.id.listView);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, categories));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, MessageDetail.class);
		intent.putExtra("messageCategory", position);
		// Taken from the same position, so the title always matches the category index sent.
		intent.putExtra("title", categories[position]);
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The chosen greeting goes on to MainActivity.
		if (resultCode == 2) {
			// Reusing data unchanged keeps "messageContent" intact for MainActivity.
			setResult(2, data);
			finish();
		}
	}

}
