/*
 * Collects what is needed to place an order: a saved address id, the goods items, optional invoice
 * data and a payment type code. Values are stored as given.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.mall.InvoiceInfo;

import java.io.Serializable;
import java.util.List;

public class OrderRequest implements Serializable{
	private long addressId;
	/**
	 * Holds the same List instance the caller passed in; the setter does not copy or check it for
	 * null or empties.
	 */
	private List<GoodsItem> goodsItems;
	private InvoiceInfo invoiceInfo;
	/**
	 * Payment type is an int code passed through unchanged; this class does not define or check
	 * its values.
	 */
	private int payType;
	
	public long getAddressId() {
		return addressId;
	}
	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}
	public List<GoodsItem> getGoodsItems() {
		return goodsItems;
	}
	public void setGoodsItems(List<GoodsItem> goodsItems) {
		this.goodsItems = goodsItems;
	}
	public InvoiceInfo getInvoiceInfo() {
		return invoiceInfo;
	}
	public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	public int getPayType() {
		return payType;
	}
	public void setPayType(int payType) {
		this.payType = payType;
	}
}
