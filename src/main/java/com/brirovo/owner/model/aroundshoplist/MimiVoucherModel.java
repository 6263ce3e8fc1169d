/*
 * Serializable model of one voucher code issued under an order: the code, order number, voucher
 * name, status code, sale price, confirming seller, confirmation window, creation time and refund
 * id. parseJson fills an instance from one JSON object, giving each missing key an empty string or
 * zero, and parseList builds a list by running parseJson on each element of an array.
 * getStatusDesByCode turns a status code into display text through a map that is built from two
 * parallel arrays on first use and then kept on the instance.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MimiVoucherModel implements Serializable {
	/**
	 * 串码
	 */
	private String mimiVoucherCode;
	/**
	 * 订单号
	 */
	private String orderSn;
	/**
	 * 代金卷名字
	 */
	private String voucherName;
	/**
	 * 串码状态
	 */
	private int mimiVoucherStatus;
	/**
	 * 售卖金额
	 */
	private long salePrice;
	/**
	 * 状态更新人姓名
	 */
	private String confirmSellerName;
	/**
	 * 状态更新人id
	 */
	private Long confirmSellerId;
	/**
	 * 开始确认时间
	 */
	private long startConfirmTime;
	/**
	 * 结束确认时间
	 */
	private long endConfirmTime;
	/**
	 * 创建时间
	 */
	private long createdTime;
	
	/**
	 * 退款id
	 */
	private long refundId;

	/**
	 * 串码状态码
	 */
	private final int[] mimiStatusTypes = { 1, 2, 3, 4, 5, 6, 7, 8 };
	/**
	 * 串码状态描述，与状态码一一对应
	 */
	private final String[] mimiStatusDes = { "未使用", "已使用", "已过期", "审核中", "审核不通过可使用", "退款中", "已退款", "已冻结" };
	/**
	 * 存放状态描述
	 */
	private HashMap<Integer, String> hashMap;

	public String getMimiVoucherCode() {
		return mimiVoucherCode;
	}

	public void setMimiVoucherCode(String mimiVoucherCode) {
		this.mimiVoucherCode = mimiVoucherCode;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public int getMimiVoucherStatus() {
		return mimiVoucherStatus;
	}

	public void setMimiVoucherStatus(int mimiVoucherStatus) {
		this.mimiVoucherStatus = mimiVoucherStatus;
	}

	public long getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(long salePrice) {
		this.salePrice = salePrice;
	}

	public String getConfirmSellerName() {
		return confirmSellerName;
	}

	public void setConfirmSellerName(String confirmSellerName) {
		this.confirmSellerName = confirmSellerName;
	}

	/**
	 * The field is a boxed Long that starts as null, so unboxing here throws NullPointerException
	 * until setConfirmSellerId or parseJson has stored a value.
	 */
	public long getConfirmSellerId() {
		return confirmSellerId;
	}

	/**
	 * The primitive argument is autoboxed into the Long field, after which the getter no longer
	 * fails.
	 */
	public void setConfirmSellerId(long id) {
		this.confirmSellerId = id;
	}

	public long getStartConfirmTime() {
		return startConfirmTime;
	}

	public void setStartConfirmTime(long startConfirmTime) {
		this.startConfirmTime = startConfirmTime;
	}

	public long getEndConfirmTime() {
		return endConfirmTime;
	}

	public void setEndConfirmTime(long endConfirmTime) {
		this.endConfirmTime = endConfirmTime;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public long getRefundId() {
		return refundId;
	}

	public void setRefundId(long refundId) {
		this.refundId = refundId;
	}
	
	/**
	 * 根据状态码获取状态描述
	 * 
	 * @param statusCode
	 *            串码状态
	 * */
	public String getStatusDesByCode(int statusCode) {
		// The map is filled at most once per instance unless it is emptied; the loop runs over
		// mimiStatusDes.length and indexes mimiStatusTypes with the same i, so both arrays must
		// keep equal length, pairing code 1 with the first text, code 2 with the second, and so
		// on.
		if (hashMap == null || hashMap.size() == 0) {
			hashMap = new HashMap<Integer, String>();
			for (int i = 0; i < mimiStatusDes.length; i++) {
				hashMap.put(mimiStatusTypes[i], mimiStatusDes[i]);
			}
		}
		// Yields null for any code outside 1 to 8, including 0, which is what parseJson stores
		// when the status key is missing; getStatusDesByCode(4) returns the fourth entry.
		return hashMap.get(statusCode);
	}

	/**
	 * Every key is read with an opt accessor and a default, so a missing key, or a non-numeric
	 * value for the numeric keys, falls back to "" or 0 instead of failing.
	 */
	public void parseJson(JSONObject jobj) throws JSONException {
		setOrderSn(jobj.optString("orderSn", ""));
		setMimiVoucherCode(jobj.optString("mimiVoucherCode", ""));
		setVoucherName(jobj.optString("voucherName", ""));
		setMimiVoucherStatus(jobj.optInt("mimiVoucherStatus", 0));
		setCreatedTime(jobj.optLong("createdTime", 0));
		setConfirmSellerName(jobj.optString("confirmSellerName", ""));
		// Passing through the long setter means confirmSellerId is never null after parsing; it
		// holds 0 when the key is absent.
		setConfirmSellerId(jobj.optLong("confirmSellerId", 0));
		setSalePrice(jobj.optLong("salePrice", 0));
		setStartConfirmTime(jobj.optLong("startConfirmTime", 0));
		setEndConfirmTime(jobj.optLong("endConfirmTime", 0));
		setRefundId(jobj.optLong("refundId", 0));
	}
	
	/**
	 * Returns a new, mutable, empty list for a null or empty array, never null.
	 */
	public static List<MimiVoucherModel> parseList(JSONArray jArray) throws JSONException{
		List<MimiVoucherModel> list = new ArrayList<MimiVoucherModel>();
		if(jArray == null || jArray.length() == 0){
			return list;
		}
		for(int i =0;i< jArray.length();i++){
			MimiVoucherModel mimiVoucherModel = new MimiVoucherModel();
			// getJSONObject throws JSONException when element i is not an object, which aborts the
			// whole list instead of skipping that one entry.
			mimiVoucherModel.parseJson(jArray.getJSONObject(i));
			list.add(mimiVoucherModel);
		}
		return list;
	}
}
