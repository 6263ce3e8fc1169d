/*
 * BaseModel subclass carrying a single UCAddressInfo as its result, with plain getter and setter.
 */
package com.brirovo.owner.model.address;

import com.brirovo.owner.model.BaseModel;

public class UCAddressModel extends BaseModel {

	private UCAddressInfo result;

	public UCAddressInfo getResult() {
		return result;
	}

	public void setResult(UCAddressInfo result) {
		this.result = result;
	}

}
