/*
 * Read-only view of an order's receiver: name, mobile, and the address split into province, city,
 * area, street and detail.
 */
package com.brirovo.owner.model.mall.common;

public interface CommonReceiverInfo {
	public String getReceiverName();

	public String getReceiverMobile();

	public String getProvinceName();

	public String getCityName();

	public String getAreaName();

	public String getStreetName();

	public String getAddress();
}
