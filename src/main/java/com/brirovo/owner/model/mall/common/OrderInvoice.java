/*
 * Invoice details of an order in public fields: ids, invoice type, title type and contents.
 */
package com.brirovo.owner.model.mall.common;

/**
 * The TYPE_ constants are plain ints and no field is typed to them, so any int can be stored.
 */
public class OrderInvoice {

	/**
	 * 个人
	 */
	public static final int TYPE_PERSONAL = 1;
	/**
	 * 公司
	 */
	public static final int TYPE_COMPANY = 2; 
	/**
	 * id
	 */
	public long invoieId;
	/**
	 * 订单id
	 */
	public long orderId;
	/**
	 * 发票类型
	 */
	public int	invoiceType;
	/**
	 * 发票抬头类型
	 */
	public int invoiceTitleType;
	/**
	 * 发票抬头内容
	 */
	public String invoiceTitleContent;
	/**
	 * 发票内容
	 */
	public String invoiceContent;
}
