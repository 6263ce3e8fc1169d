/*
 * Callback for a date with start and end times, given as strings and longs, or no selection.
 */
package com.brirovo.owner.view.wheelselectordialog;

/**
 * 日期选择回调接口
 * 
 */
public interface OnDateTimePeriodSelectListener {
	public void onSelected(String dateStr, String startTimeStr, String endTimeStr, long starLongTime, long endLongTime);
	public void onUnSelect();
}
