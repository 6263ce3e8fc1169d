/*
 * Callback for a chosen date and time, as strings plus a long, or no selection.
 */
package com.brirovo.owner.view.wheelselectordialog;

/**
 * 日期选择回调接口
 * 
 */
public interface OnDateTimeSelectListener {
	public void onSelected(String dateStr, String timeStr, long longTime);
	public void onUnSelect();
}
