/*
 * Screen where the user enters a username, app key and key id, prefilled from values stored
 * through UserInfoPrefs. Pressing the confirm button requires a non-empty key id, saves all three
 * fields under fixed keys, and finishes with RESULT_OK plus a true boolean extra. The calling
 * activity can use that result to learn that the info was confirmed.
 */
package com.brivaro.icvss.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brirovo.owner.R;

public class UserInfoManifestActivity extends Activity implements
		View.OnClickListener {
	private EditText usernameInput;
	private EditText appKeyInput;
	private EditText keyIdInput;
	private UserInfoPrefs prefs;
	private String preferfsUserName;
	private String preferfsAppkey;
	private String preferfsKeyId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.mipmap.angel_up_gray);
		bindViews();
		loadSavedInfo();
	}

	private void bindViews() {
		usernameInput = (EditText) findViewById(com.ht.baselib.R.anim.abc_popup_enter);
		appKeyInput = (EditText) findViewById(com.ht.baselib.R.anim.abc_popup_exit);
		keyIdInput = (EditText) findViewById(com.ht.baselib.R.anim.abc_shrink_fade_out_from_bottom);
		Button btnInfoManitestSure = (Button) findViewById(com.ht.baselib.R.anim.abc_slide_in_bottom);
		btnInfoManitestSure.setOnClickListener(this);
	}

	/**
	 * Must run after bindViews, because it writes into the EditText fields that bindViews looks
	 * up.
	 */
	private void loadSavedInfo() {
		prefs = new UserInfoPrefs(this);
		preferfsUserName = prefs.load("perferfs_username");
		preferfsAppkey = prefs.load("perferfs_appkey");
		preferfsKeyId = prefs.load("perferfs_key_id");
		// load returns null for keys never saved, so on first launch the fields keep their layout
		// defaults.
		if (preferfsUserName != null) {
			usernameInput.setText(preferfsUserName);
		}
		if (preferfsAppkey != null) {
			appKeyInput.setText(preferfsAppkey);
		}
		if (preferfsKeyId != null) {
			keyIdInput.setText(preferfsKeyId);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.ht.baselib.R.anim.abc_slide_in_bottom:
			preferfsUserName = usernameInput.getText().toString();
			preferfsAppkey = appKeyInput.getText().toString();
			preferfsKeyId = keyIdInput.getText().toString();
			// An empty key id shows a toast and leaves the switch without saving or finishing, so
			// the screen stays open. The username and app key are allowed to be empty.
			if (preferfsKeyId.equals("") || preferfsKeyId == null) {
				Toast.makeText(this, "KeyId 不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			Log.i("UserInfoManifestActivity",
					" ---- preferfsUserName: ----" + preferfsUserName);
			// credentials are not written to the log
			Log.i("UserInfoManifestActivity",
					" ---- preferfsAppkey: ----" + "***");
			Log.i("UserInfoManifestActivity",
					" ---- preferfsKeyId: ----" + "***");
			// These keys must match the ones read in loadSavedInfo, so that the next launch shows
			// what was saved here.
			prefs.save("perferfs_username", preferfsUserName);
			prefs.save("perferfs_appkey", preferfsAppkey);
			prefs.save("perferfs_key_id", preferfsKeyId);
			Intent data = new Intent();
			data.putExtra("activity_result_extra", true);
			setResult(RESULT_OK, data);
			finish();
			break;

		default:
			break;
		}
	}
}
