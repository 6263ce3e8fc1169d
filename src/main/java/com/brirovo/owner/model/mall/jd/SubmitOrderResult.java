/*
 * Carries the outcome of a submitted order: the local order id, the JD order number and a total
 * amount, all held as longs with no conversion or checks.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

public class SubmitOrderResult implements Serializable {
	private long orderId;
	private long jdOrderId;
	/**
	 * Whole-number total stored as received; nothing in this class scales or formats it.
	 */
	private long totalAmount;
	
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public long getJdOrderId() {
		return jdOrderId;
	}
	public void setJdOrderId(long jdOrderId) {
		this.jdOrderId = jdOrderId;
	}
	public long getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(long totalAmount) {
		this.totalAmount = totalAmount;
	}
	@Override
	public String toString() {
		return "SubmitOrderResult{" +
				"orderId=" + orderId +
				", jdOrderId=" + jdOrderId +
				", totalAmount=" + totalAmount +
				'}';
	}
}
