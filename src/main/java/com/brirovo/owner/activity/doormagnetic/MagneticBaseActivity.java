/*
 * Counts live door sensor screens of every subclass in one static counter and clears the shared
 * static tag once that count reaches zero. onCreate and onDestroy adjust the count; acquire and
 * release adjust it the same way, so each acquire needs a matching release.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.os.Bundle;

import com.brirovo.owner.base.MmOwnerBaseActivity;

public abstract class MagneticBaseActivity extends MmOwnerBaseActivity {

	private static int activeCount = 0;
	private static String currentTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeCount++;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activeCount--;

		if (activeCount <= 0) {
			currentTag = null;
		}
	}

	public static String getCurrentTag() {
		return currentTag;
	}

	public static void setCurrentTag(String tag) {
		currentTag = tag;
	}

	public static void acquire() {

		activeCount++;
	}

	public static void release() {
		activeCount--;
		if (activeCount <= 0) {
			currentTag = null;
		}
	}
}
