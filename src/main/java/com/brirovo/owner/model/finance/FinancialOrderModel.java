/*
 * Carries a single FinancialOrderInfo as the result of a BaseModel; result stays null until
 * setResult is called.
 */
package com.brirovo.owner.model.finance;

import com.brirovo.owner.model.BaseModel;

/**
 * 金融订单详情
 *
 */
public class FinancialOrderModel extends BaseModel {

	/**
	 * 交易信息详情数据对象
	 */
	private FinancialOrderInfo result;

	public FinancialOrderInfo getResult() {
		return result;
	}

	public void setResult(FinancialOrderInfo result) {
		this.result = result;
	}

}
