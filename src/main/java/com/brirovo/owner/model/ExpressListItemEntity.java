/*
 * Serializable bean for one delivery entry: status, receipt mode, tracking number, address,
 * delivery time, carrier id, and receipt and send codes.
 */
package com.brirovo.owner.model;

import java.io.Serializable;

public class ExpressListItemEntity implements Serializable {

	/**
	 * Status values 1 and 2; nothing in this class checks statusCode against them.
	 */
	public static final int STATUS_WAIT = 1;
	public static final int STATUS_DONE = 2;

	private int statusCode;// 状态
	private int mode;// 收货方式
	/**
	 * Capitalised name; the setter assigns it without "this." because its parameter differs only
	 * in case, so renaming the parameter to match would make the assignment write the parameter
	 * instead of the field.
	 */
	private String ExpNum;// 快递单号
	private String address;// 收货地址
	/**
	 * A long timestamp stored as given.
	 */
	private long deliveryTime;// 收货时间
	/**
	 * Capitalised like ExpNum; its setter depends on the same case difference.
	 */
	private int ExpCompanyId;// 快递公司Id
	private String receiptCode;// 收货码
	private String sendCode;//收件码

	public ExpressListItemEntity() {
	}
	
	public int getExpCompanyId() {
		return ExpCompanyId;
	}

	public void setExpCompanyId(int expCompanyId) {
		ExpCompanyId = expCompanyId;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getExpNum() {
		return ExpNum;
	}

	public void setExpNum(String expNum) {
		ExpNum = expNum;
	}

	public long getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(long deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getReceiptCode() {
		return receiptCode;
	}
	
	public void setReceiptCode(String receiptCode) {
		this.receiptCode = receiptCode;
	}

	public String getSendCode() {
		return sendCode;
	}

	public void setSendCode(String sendCode) {
		this.sendCode = sendCode;
	}

}
