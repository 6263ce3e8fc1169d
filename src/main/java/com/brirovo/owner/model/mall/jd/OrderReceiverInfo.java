/*
 * Holds one order's receiver, courier and region data, linked to a local order id and a JD order
 * number. Each String setter turns null into an empty string and trims surrounding whitespace,
 * while numeric ids and region codes are stored exactly as passed. A String field that was never
 * set stays null, because only the setters apply the null-to-empty rule. toString writes out every
 * field, for logging.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

public class OrderReceiverInfo implements Serializable {
	/**
	 * Id of this receiver record; unlike orderId and jdOrderId, it carries no comment of its own.
	 */
	private long receiverInfoId;
	/**与订单表关联的id*/
	private long orderId;
	/**京东订单号*/
	private long jdOrderId;
	/**收货人姓名*/
	private String receiverName;
	/**收货人电话**/
	private String receiverMobile;
	/**运单号*/
	private String expressCode;
	/**配送公司ID*/
	private String expressCompanyId;
	/**配送公司名称*/
	private String expressCompany;
	/**邮编*/
	private String zipCode;
	/**客服电话*/
	private String expressCompanyPhone;
	/**省Id*/
	private int provinceId;
	/**省名称*/
	private String provinceName;
	/**市Id*/
	private int cityId;
	/**市名称*/
	private String cityName;
	/**县ID*/
	private int areaId;
	/**县名称*/
	private String areaName;
	/**街道ID*/
	private int streetId;
	/**街道名称*/
	private String streetName;
	/**详细地址*/
	private String address;
	
	public long getReceiverInfoId() {
		return receiverInfoId;
	}
	public void setReceiverInfoId(long receiverInfoId) {
		this.receiverInfoId = receiverInfoId;
	}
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
	public String getReceiverName() {
		return receiverName;
	}
	public void setReceiverName(String receiverName) {
		// Same rule as the other String setters: null becomes "" and surrounding whitespace is
		// removed, so " abc " is stored as "abc". Callers can rely on a non-null value only after
		// the setter has run.
		this.receiverName = (receiverName==null?"":receiverName.trim());
	}
	public String getReceiverMobile() {
		return receiverMobile;
	}
	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = (receiverMobile==null?"":receiverMobile.trim());
	}
	public String getExpressCode() {
		return expressCode;
	}
	public void setExpressCode(String expressCode) {
		this.expressCode = (expressCode==null?"":expressCode.trim());
	}
	public String getExpressCompanyId() {
		return expressCompanyId;
	}
	public void setExpressCompanyId(String expressCompanyId) {
		// The courier company id is kept as a String, so it is trimmed and null-guarded like the
		// names and is not parsed as a number.
		this.expressCompanyId = (expressCompanyId==null?"":expressCompanyId.trim());
	}
	public String getExpressCompany() {
		return expressCompany;
	}
	public void setExpressCompany(String expressCompany) {
		this.expressCompany = (expressCompany==null?"":expressCompany.trim());
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = (zipCode==null?"":zipCode.trim());
	}
	public String getExpressCompanyPhone() {
		return expressCompanyPhone;
	}
	public void setExpressCompanyPhone(String expressCompanyPhone) {
		this.expressCompanyPhone = (expressCompanyPhone==null?"":expressCompanyPhone.trim());
	}
	public int getProvinceId() {
		return provinceId;
	}
	/**
	 * Province, city, area and street ids are plain ints that default to 0 until set; no check
	 * ties an id to its matching name field.
	 */
	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = (provinceName==null?"":provinceName.trim());
	}
	public int getCityId() {
		return cityId;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = (cityName==null?"":cityName.trim());
	}
	public int getAreaId() {
		return areaId;
	}
	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = (areaName==null?"":areaName.trim());
	}
	public int getStreetId() {
		return streetId;
	}
	public void setStreetId(int streetId) {
		this.streetId = streetId;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = (streetName==null?"":streetName.trim());
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		// The detailed address is normalized the same way as the other text fields, so an
		// all-blank address is stored as "".
		this.address = (address==null?"":address.trim());
	}
	@Override
	public String toString() {
		// String fields are wrapped in single quotes and numeric fields are not, so an unset
		// String prints as 'null' and a normalized empty one prints as ''.
		return "OrderReceiverInfo{" +
				"receiverInfoId=" + receiverInfoId +
				", orderId=" + orderId +
				", jdOrderId=" + jdOrderId +
				", receiverName='" + receiverName + '\'' +
				", receiverMobile='" + receiverMobile + '\'' +
				", expressCode='" + expressCode + '\'' +
				", expressCompanyId='" + expressCompanyId + '\'' +
				", expressCompany='" + expressCompany + '\'' +
				", zipCode='" + zipCode + '\'' +
				", expressCompanyPhone='" + expressCompanyPhone + '\'' +
				", provinceId=" + provinceId +
				", provinceName='" + provinceName + '\'' +
				", cityId=" + cityId +
				", cityName='" + cityName + '\'' +
				", areaId=" + areaId +
				", areaName='" + areaName + '\'' +
				", streetId=" + streetId +
				", streetName='" + streetName + '\'' +
				", address='" + address + '\'' +
				'}';
	}
}
