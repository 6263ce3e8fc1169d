package com.brirovo.owner.view.wheelselectordialog;

/**
 * 四级地址选择回调接口
 */
public interface OnFourSelectListener {
	/**
	 * 选择地址后的回调
	 * @param province 省
	 * @param city 市
	 * @param district 区
	 * @param township 乡镇
	 */
	public void onFourSelect(String province, String city, String district, String township);
}
