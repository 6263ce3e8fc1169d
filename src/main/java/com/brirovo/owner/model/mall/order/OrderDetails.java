/*
 * Combines one order's base record, payment, logistics and invoice data into a single serializable
 * object. It holds the references it is given, and any of them may be null.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.mall.InvoiceInfo;

import java.io.Serializable;

public class OrderDetails implements Serializable{
	//订单基础信息，订单商品信息
	private Order order;
	//付款信息
	private OrderPayment payment;
	//物流信息
	private ExpressInfo logisticsInfo;
	//发票信息
	private InvoiceInfo invoiceInfo;
	public Order getOrder() {
		return order;
	}
	public void setOrder(Order order) {
		this.order = order;
	}
	public OrderPayment getPayment() {
		return payment;
	}
	public void setPayment(OrderPayment payment) {
		this.payment = payment;
	}
	public ExpressInfo getLogisticsInfo() {
		return logisticsInfo;
	}
	public void setLogisticsInfo(ExpressInfo logisticsInfo) {
		this.logisticsInfo = logisticsInfo;
	}
	public InvoiceInfo getInvoiceInfo() {
		return invoiceInfo;
	}
	public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	/**
	 * Builds its text from each member's own toString; a member that was never set prints as null.
	 */
	@Override
	public String toString() {
		return "OrderDetails{" +
				"order=" + order +
				", payment=" + payment +
				", logisticsInfo=" + logisticsInfo +
				", invoiceInfo=" + invoiceInfo +
				'}';
	}
}
