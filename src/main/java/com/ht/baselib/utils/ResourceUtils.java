/*
 * Reads a text asset or raw resource fully into one string. It returns null when the context is
 * missing, the asset name is blank or reading fails; both readers are closed through closeQuietly.
 */
package com.ht.baselib.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceUtils {

	public static String getFileFromAssets(Context context, String assetFileName) {
		String result = null;
		if (context == null || StringUtils.isBlank(assetFileName)) {
			return null;
		}
		StringBuilder stringBuilder = new StringBuilder("");
		BufferedReader bufferedReader = null;
		try {
			// Decodes with the platform default charset because InputStreamReader is given none.
			InputStreamReader inputReader = new InputStreamReader(context
					.getResources().getAssets().open(assetFileName));
			bufferedReader = new BufferedReader(inputReader);
			String line = "";
			// readLine drops line terminators, so lines are joined with no separator: a file
			// holding a, newline, b yields "ab".
			while ((line = bufferedReader.readLine()) != null)
				stringBuilder.append(line);
			result = stringBuilder.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(bufferedReader);
		}
		return result;
	}

	public static String geFileFromRaw(Context context, int rawId) {
		String result = null;
		if(context == null){
			return null;
		}
		StringBuilder stringBuilder = new StringBuilder();
		BufferedReader bufferedReader = null;
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(context
					.getResources().openRawResource(rawId));
			bufferedReader = new BufferedReader(inputStreamReader);

			String line = "";
			while ((line = bufferedReader.readLine()) != null)
				stringBuilder.append(line);
			 result = stringBuilder.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(bufferedReader);
		}
		return result;
	}

	/**
	 * Close errors are only printed, so they never replace the result already read.
	 */
	private static void closeQuietly(BufferedReader reader) {
		if (reader == null) {
			return;
		}
		try {
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
