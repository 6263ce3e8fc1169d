/*
 * Holds one finance order: its two order codes, investment amount and days, payback and fee
 * figures, time stamps, type and status codes with their text descriptions, and the address parts
 * of the property it belongs to. Most String getters pass their field through
 * StringUtils.nullStrToEmpty before returning it, while getInvestmentAmount and every numeric
 * getter return the stored value directly. getTotalAddress builds one address string from five of
 * the address getters. listOrDetail marks whether the instance carries list data or detail data.
 */
package com.brirovo.owner.model.finance;

import com.ht.baselib.utils.StringUtils;

import java.io.Serializable;

/**
 * 金融订单信息Bean
 *
 */
public class FinancialOrderInfo implements Serializable {
	
	/**
	 * Fixed serialization id; because the class is Serializable, changing this value makes
	 * instances written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1296873719702585412L;

	/**
	 * 对应物业订单code
	 */
    private String orderCode;
	
	/**
	 * 理财的订单code
	 */
    private String financialOrderCode;
	
	/**
	 * 投资金额
	 */
    private String investmentAmount;
    
	/**
	 * 理财的保底天数
	 */
    private String investmentDays;
    
	/**
	 * 回款金额
	 */
    private Long paybackAmount;

	/**
	 * 支付时间
	 */
    private Long paidTime;

	/**
	 * 投资开始时间
	 */
    private Long startTime;

	/**
	 * 投资结束时间
	 */
    private Long endTime;
	
	/**
	 * 产品类型
	 * 0:7天普通产品（长租公寓业主福利）
	 * 1:二期景区产品
	 * 3:7天理财产品（非长租公寓业主福利）
	 */
    private Integer orderType;

	/**
	 * 订单状态
	 * 1为理财中，2为已回款（物业费只有这两种状态）
	 * 3为投资中（待确认，客服确认），4为投资中（待回访，客服回访后变更），
	 * 5为投资中（已申请出款，出纳处），6为已回款，7为退款中（已发起退款），
	 * 8为待回访（申请退款待客服回访后状态变更）
	 */
    private Integer orderStatus;

	/**
	 * 实付金额，单位为分
	 */
    private Long pmFee;
	
	/**
	 * 物业费月数
	 */
    private Integer pmMonths;

	/**
	 * 总物业费，单位为分
	 */
    private Long totalPmFee;

	/**
	 * 退款码
	 */
    private String refundCode;

	/**
	 * 退款时间
	 */
    private Long refundTime;

	/**
	 * 回款时间
	 */
    private Long returnedTime;

    /**
     * Like the other time and amount fields this is a boxed Long, so it is null until set, and
     * unboxing it into a long while null throws a NullPointerException.
     */
    private Long createdTime;

	/**
	 * 退款原因
	 */
    private String refundReason;

	/**
	 * 订单状态描述
	 */
	private String orderStatusDesc;
	
	/**
	 * 产品类型描述，例如：7天理财产品等
	 */
	private String typeDesc;

	/**
	 * 城市
	 */
    private String city;
	
	/**
	 * 小区名称
	 */
    private String community;
	
	/**
	 * 楼栋
	 */
    private String building;
	
	/**
	 * 单元
	 */
    private String unit;
	
	/**
	 * 楼层
	 */
    private String floor;

	/**
	 * 房号
	 */
    private String houseNum;

	/**
	 * 0为订单列表信息，1为订单详情信息
	 */
    private int listOrDetail = 0;
	
	/**
	 * 获得详细地址
	 */
	public String getTotalAddress(){
		// Joins the parts in the order city, community, building, unit, house number, each read
		// through its getter rather than the raw field; floor is stored but is not part of the
		// result.
		return StringUtils.dealStrJoint(getCity(), getCommunity(), getBuilding(), getUnit(), getHouseNum());
	}
	
	public String getOrderCode() {
		// Routes the field through StringUtils.nullStrToEmpty, as every other String getter here
		// does except getInvestmentAmount.
		return StringUtils.nullStrToEmpty(orderCode);
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getFinancialOrderCode() {
		return StringUtils.nullStrToEmpty(financialOrderCode);
	}

	public void setFinancialOrderCode(String financialOrderCode) {
		this.financialOrderCode = financialOrderCode;
	}

	public String getInvestmentAmount() {
		// Returns the stored value without the nullStrToEmpty step, so this is the one String
		// getter that hands back the field exactly as set.
		return investmentAmount;
	}

	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

	public String getInvestmentDays() {
		return StringUtils.nullStrToEmpty(investmentDays);
	}

	public void setInvestmentDays(String investmentDays) {
		this.investmentDays = investmentDays;
	}

	public Long getPaybackAmount() {
		return paybackAmount;
	}
	
	public void setPaybackAmount(Long paybackAmount) {
		this.paybackAmount = paybackAmount;
	}
	
	public Long getPaidTime() {
		return paidTime;
	}

	public void setPaidTime(Long paidTime) {
		this.paidTime = paidTime;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	
	public Integer getOrderType() {
		// Returns the boxed code, which may be null; check for null before unboxing and compare
		// with equals, since == on Integer objects compares references.
		return orderType;
	}
	
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Integer getOrderStatus() {
		// Codes 1 and 2 are the only ones property-fee orders use, and 3 to 8 are the other stages
		// listed on the field; the matching text is held separately in orderStatusDesc and is not
		// derived from this code here.
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getRefundCode() {
		return StringUtils.nullStrToEmpty(refundCode);
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public Long getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(Long refundTime) {
		this.refundTime = refundTime;
	}
	
	public String getRefundReason() {
		return StringUtils.nullStrToEmpty(refundReason);
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}
	
	public String getCity() {
		return StringUtils.nullStrToEmpty(city);
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCommunity() {
		return StringUtils.nullStrToEmpty(community);
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getBuilding() {
		return StringUtils.nullStrToEmpty(building);
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getUnit() {
		return StringUtils.nullStrToEmpty(unit);
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getFloor() {
		return StringUtils.nullStrToEmpty(floor);
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getHouseNum() {
		return StringUtils.nullStrToEmpty(houseNum);
	}

	public void setHouseNum(String houseNum) {
		this.houseNum = houseNum;
	}

	public Integer getPmMonths() {
		return pmMonths;
	}

	public void setPmMonths(Integer pmMonths) {
		this.pmMonths = pmMonths;
	}
	
	public Long getPmFee() {
		// Amount in fen, so 12000 means 120.00 yuan; totalPmFee uses the same unit, while
		// paybackAmount carries no stated unit.
		return pmFee;
	}

	public void setPmFee(Long pmFee) {
		this.pmFee = pmFee;
	}

	public Long getTotalPmFee() {
		return totalPmFee;
	}

	public void setTotalPmFee(Long totalPmFee) {
		this.totalPmFee = totalPmFee;
	}

	public int getListOrDetail() {
		// Defaults to 0, the list case from the field comment, until setListOrDetail changes it;
		// as a primitive int it is never null.
		return listOrDetail;
	}

	public void setListOrDetail(int listOrDetail) {
		this.listOrDetail = listOrDetail;
	}

	public String getTypeDesc() {
		return StringUtils.nullStrToEmpty(typeDesc);
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getOrderStatusDesc() {
		return StringUtils.nullStrToEmpty(orderStatusDesc);
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public Long getReturnedTime() {
		return returnedTime;
	}

	public void setReturnedTime(Long returnedTime) {
		this.returnedTime = returnedTime;
	}

	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}
	
}
