/*
 * Serializable holder for three page URLs: home, personal center and order center. It has plain
 * getters and setters, and each field is null until set.
 */
package com.brirovo.owner.model;

import java.io.Serializable;

public class AccessUrlEntity implements Serializable {
	// 首页Url
	private String indexUrl;
	// 个人中心Url
	private String centerUrl;
	// 订单中心Url
	private String orderUrl;
	public AccessUrlEntity() {
	}
	public String getIndexUrl() {
		return indexUrl;
	}
	public void setIndexUrl(String indexUrl) {
		this.indexUrl = indexUrl;
	}
	public String getCenterUrl() {
		return centerUrl;
	}
	public void setCenterUrl(String centerUrl) {
		this.centerUrl = centerUrl;
	}
	public String getOrderUrl() {
		return orderUrl;
	}
	public void setOrderUrl(String orderUrl) {
		this.orderUrl = orderUrl;
	}
	
}
