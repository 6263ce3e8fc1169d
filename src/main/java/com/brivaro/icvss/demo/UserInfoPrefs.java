/*
 * Stores and reads string values in the app-private "userinfo_prefs" SharedPreferences file.
 */
package com.brivaro.icvss.demo;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoPrefs {
	private SharedPreferences preferences;

	public UserInfoPrefs(Context context) {
		preferences = context.getSharedPreferences("userinfo_prefs",
				Context.MODE_PRIVATE);
	}

	public SharedPreferences.Editor getEditor() {
		return preferences.edit();
	}

	public void save(String key, String value) {

		// commit writes the value synchronously before returning, and each call uses a fresh
		// editor.
		getEditor().putString(key, value).commit();

	}

	public String load(String key) {

		// Returns null for a key that was never saved.
		return preferences.getString(key, null);

	}

}
