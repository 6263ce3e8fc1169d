/*
 * Callback contract passing three chosen address levels as strings.
 */
package com.brirovo.owner.view.wheelselectordialog;

public interface OnThreeSelectListener {

	public void onThreeSelect(String province, String city, String district);

}
