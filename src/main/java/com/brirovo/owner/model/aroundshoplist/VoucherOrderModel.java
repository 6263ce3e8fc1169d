/*
 * Holds one voucher order read from a JSON object, together with its list of per-code vouchers and
 * three counts derived from that list. parseList builds one model per array element by calling
 * parseJson. parseJson copies each scalar key through its setter, then fills the voucher list from
 * the "mimiVoucherInfoList" array, and only after that tallies the list into unuseNum, refundNum
 * and noPermissionNum. The getters and setters are plain; those three counts are the only values
 * computed rather than read.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherOrderModel implements Serializable{
	private long orderId;//订单Id
	private String orderSn;//订单编号
	private String userMobile;//手机号码
	private String voucherName;//	代金券名称
	private int number;//	数量
	private long totalAmount;//	订单总金额
	private long discountAmount;//	优惠金额
	private long placeTime;//下单时间
	private String payMethod;//支付方式
	private long payTime;//支付时间
	private int orderStatus;//	订单状态
	private long startOrderTime;//	开始下单时间
	private long endOrderTime;//	截止下单时间
	private String pictureUrl;//	图片地址
	private long singlePrice;//单价
	/**
	 * Not read by parseJson; it stays null unless a caller sets it through its setter.
	 */
	private VoucherModel voucherModel;//代金券基础信息
	/**
	 * Read from the JSON key "mimiVoucherInfoList", not from a key named after this field.
	 */
	private List<MimiVoucherModel> mimiVoucherModels;//代金券
	
	/**
	 * The JSON key uses this same spelling, so changing the key string in parseJson would stop
	 * this value from being read.
	 */
	private long deductiblePirce;//	抵扣金额
	private long validPayTime;//	截止支付时间
	/**
	 * These three counts are never read from JSON; countMimiVoucherStatus derives them from
	 * mimiVoucherModels, and they stay 0 when that list is null or empty.
	 */
	private int unuseNum=0;//未消费code
	private int refundNum=0;//已退款code
	private int noPermissionNum=0;//无权退款
	
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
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
	public String getUserMobile() {
		return userMobile;
	}
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public long getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(long totalAmount) {
		this.totalAmount = totalAmount;
	}
	public long getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(long discountAmount) {
		this.discountAmount = discountAmount;
	}
	public long getPlaceTime() {
		return placeTime;
	}
	public void setPlaceTime(long placeTime) {
		this.placeTime = placeTime;
	}
	public long getStartOrderTime() {
		return startOrderTime;
	}
	public void setStartOrderTime(long startOrderTime) {
		this.startOrderTime = startOrderTime;
	}
	public long getEndOrderTime() {
		return endOrderTime;
	}
	public void setEndOrderTime(long endOrderTime) {
		this.endOrderTime = endOrderTime;
	}
	public long getPayTime() {
		return payTime;
	}
	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public long getSinglePrice() {
		return singlePrice;
	}
	public void setSinglePrice(long singlePrice) {
		this.singlePrice = singlePrice;
	}
	
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	
	
	public VoucherModel getVoucherModel() {
		return voucherModel;
	}
	public void setVoucherModel(VoucherModel voucherModel) {
		this.voucherModel = voucherModel;
	}
	
	public List<MimiVoucherModel> getMimiVoucherModels() {
		return mimiVoucherModels;
	}
	public void setMimiVoucherModels(List<MimiVoucherModel> mimiVoucherModels) {
		this.mimiVoucherModels = mimiVoucherModels;
	}
	
	public long getDeductiblePirce() {
		return deductiblePirce;
	}
	public void setDeductiblePirce(long deductiblePirce) {
		this.deductiblePirce = deductiblePirce;
	}
	public long getValidPayTime() {
		return validPayTime;
	}
	public void setValidPayTime(long validPayTime) {
		this.validPayTime = validPayTime;
	}
	
	
	public int getUnuseNum() {
		return unuseNum;
	}
	public void setUnuseNum(int unuseNum) {
		this.unuseNum = unuseNum;
	}
	public int getRefundNum() {
		return refundNum;
	}
	public void setRefundNum(int refundNum) {
		this.refundNum = refundNum;
	}
	
	public int getNoPermissionNum() {
		return noPermissionNum;
	}
	public void setNoPermissionNum(int noPermissionNum) {
		this.noPermissionNum = noPermissionNum;
	}
	/**
	 * Absent keys fall back to 0 for numbers and the empty string for text, so a sparse object
	 * still yields a model. Calling it again on the same instance overwrites every field it reads,
	 * but the three counts keep their old values when the new voucher list is null or empty.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		setOrderId(json.optLong("orderId", 0));
		setOrderSn(json.optString("orderSn", ""));
		setUserMobile(json.optString("userMobile", ""));
		setVoucherName(json.optString("voucherName", ""));
		setNumber(json.optInt("number", 0));
		setTotalAmount(json.optLong("totalAmount", 0));
		setDiscountAmount(json.optLong("discountAmount", 0));
		setPlaceTime(json.optLong("placeTime", 0));
		setPayMethod(json.optString("payMethod", ""));
		setPayTime(json.optLong("payTime", 0));
		setOrderStatus(json.optInt("orderStatus", 0));
		setStartOrderTime(json.optLong("startOrderTime", 0));
		setEndOrderTime(json.optLong("endOrderTime", 0));
		setPictureUrl(json.optString("pictureUrl", ""));
		setSinglePrice(json.optLong("singlePrice", 0));
		setDeductiblePirce(json.optLong("deductiblePirce", 0));
		setValidPayTime(json.optLong("validPayTime", 0));
		setMimiVoucherModels(MimiVoucherModel.parseList(json
				.optJSONArray("mimiVoucherInfoList")));
		// Must run after setMimiVoucherModels, since it reads the list back through the getter.
		countMimiVoucherStatus(this);
	}


	/**
	 * Returns an empty list, never null, for a null or empty array; elements are parsed in array
	 * order.
	 */
	public static List<VoucherOrderModel> parseList(JSONArray mJsonArray ) throws JSONException {
		List<VoucherOrderModel> list = new ArrayList<VoucherOrderModel>();
		if (mJsonArray == null||mJsonArray.length()==0) {
			return list;
		}
		for (int i = 0; i < mJsonArray.length(); i++) {
			VoucherOrderModel model = new VoucherOrderModel();
			// getJSONObject throws JSONException when an element is not an object, which aborts
			// the whole list rather than skipping that element.
			model.parseJson(mJsonArray.getJSONObject(i));
			list.add(model);
		}

		return list;
	}
	/**
	 * 统计各个状态码数量
	 */
	private void countMimiVoucherStatus(VoucherOrderModel orderModel){
		List<MimiVoucherModel> mimiVoucherModels=orderModel.getMimiVoucherModels();
		// Returning here leaves all three counts as they were.
		if(mimiVoucherModels==null||mimiVoucherModels.size()==0){
			return;
		}
		int unuseCode=0;
		int refundCode=0;
		int noPermissionNum=0;
		MimiVoucherModel mimiVoucherModel;
		// Each entry falls into at most one bucket: status 1 counts toward unuseNum, 4 or 6 toward
		// refundNum, 5 toward noPermissionNum, and anything else is ignored. For statuses [1, 4,
		// 5, 6, 2] the result is 1, 2 and 1.
		for (int i = 0; i < mimiVoucherModels.size(); i++) {
			mimiVoucherModel=mimiVoucherModels.get(i);
			if(mimiVoucherModel.getMimiVoucherStatus()==1){
				unuseCode++;
			}else if(mimiVoucherModel.getMimiVoucherStatus()==4||mimiVoucherModel.getMimiVoucherStatus()==6){
				refundCode++;
			}else if(mimiVoucherModel.getMimiVoucherStatus()==5){
				noPermissionNum++;
			}
		}
		orderModel.setUnuseNum(unuseCode>0?unuseCode:0);
		orderModel.setRefundNum(refundCode>0?refundCode:0);
		orderModel.setNoPermissionNum(noPermissionNum>0?noPermissionNum:0);
	}
}
