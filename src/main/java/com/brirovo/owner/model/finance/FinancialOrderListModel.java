/*
 * Wraps a paged collection of FinancialOrderInfo as the result of a BaseModel; result stays null
 * until setResult is called.
 */
package com.brirovo.owner.model.finance;

import com.brirovo.owner.model.BaseModel;
import com.brirovo.owner.model.PageBean;

/**
 * 金融订单单页面信息
 */
public class FinancialOrderListModel extends BaseModel {

	/**
	 * 交易信息列表数据对象
	 */
	private PageBean<FinancialOrderInfo> result;

	public PageBean<FinancialOrderInfo> getResult() {
		return result;
	}

	public void setResult(PageBean<FinancialOrderInfo> result) {
		this.result = result;
	}

}
