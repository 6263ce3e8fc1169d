/*
 * Callback contract for a category picker: a chosen category id with its level, or no selection.
 */
package com.brirovo.owner.view.wheelselectordialog;

/**
 * 
 * 类别选择回调接口
 */
public interface OnClassifySelectListener {
	public void onSelected(int cataId, int levletype);
	public void onUnSelect();
}
