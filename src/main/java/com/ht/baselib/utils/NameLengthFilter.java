/*
 * Enforces a maximum length on text entry. The text widget calls filter for each edit, and filter
 * either passes the inserted text through or cancels it with an empty string.
 */
package com.ht.baselib.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.ht.baselib.views.dialog.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rejects an edit whole when the text after the edit (replaced span removed) would be longer than maxLen,
 * showing errorTip if it is not blank.
 */
public class NameLengthFilter implements InputFilter {
	private Context mContext;
	private int maxEnLen;
	private String errorTip;

	/**
	 * maxLen counts UTF-16 chars, so each Chinese character counts as one.
	 */
	public NameLengthFilter(Context context, int maxLen ,String errorTip) {
		mContext = context;
		this.maxEnLen = maxLen;
		this.errorTip = errorTip;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String tofilter =  dest.toString();
		String charfilter = source.toString();
		String total = tofilter + charfilter;
		// Counts the whole source, not only start..end, and subtracts the replaced span: replacing
		// 2 of 5 chars with 3 gives 5+3-2=6, which is rejected when maxLen is 5.
		int totalLen = total.length() - (dend - dstart);
		
		if (totalLen > maxEnLen) {
			if(!StringUtils.isBlank(errorTip)){
				CustomToast.showToast(mContext, errorTip);
			}
			return "";
		}
		return source;
	}

	private int getChineseCount(String name) {
		String regEx = "[\\u4e00-\\u9fa5]";
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(name);
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
	}

	private int getStrCount (String name){
		return StringUtils.isBlank(name) ? 0 : name.length();
	}
	
	String regEx = "[\\u4e00-\\u9fa5]";
}
