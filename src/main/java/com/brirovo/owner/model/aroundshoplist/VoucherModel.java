/*
 * Serializable model of a voucher product sold by a shop: identity, name and description, prices,
 * status and freeze flags, sale and validity windows, purchase limits, stock, refund options,
 * picture and rule lists, and the voucher codes already issued. parseJson fills the fields from
 * one JSON object with defaulted opt reads, passes the three nested arrays to the parseList
 * methods of VoucherPicture, VoucherRule and MimiVoucherModel, then calls countMimiVoucherStatus.
 * That last step derives unuseNum, refundNum and frozenNum from the parsed codes, so the three
 * counters match the JSON only after parseJson; setMimiVoucherList by itself leaves them
 * unchanged.
 */
package com.brirovo.owner.model.aroundshoplist;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherModel implements Serializable {
	// ==========代金卷相关=========
	/**
	 * 代金卷id
	 */
	private long voucherId;
	/**
	 * 类型
	 */
	private int type;
	/**
	 * 代金卷名称
	 */
	private String voucherName;
	/**
	 * 代金卷描述
	 */
	private String descript;
	/**
	 * 代金卷所属商家id
	 */
	private long shopId;
	/**
	 * 店铺名
	 */
	private String shopName;
	/**
	 * 市场价
	 */
	private long marketPrice;
	/**
	 * 售价
	 */
	private long salePrice;
	/**
	 * 原始价
	 */
	private long originalPrice;
	/**
	 * 代金卷状态，默认1
	 */
	private int voucherStatus;
	/**
	 * 代金卷冻结状态
	 */
	private int freezeStatus;
	/**
	 * 已售数量
	 */
	private int saleNum;
	/**
	 * 有效期开始时间
	 */
	private long validityStartTime;
	/**
	 * 有效期结束时间
	 */
	private long validityEndTime;
	/**
	 * 售卖开始时间
	 */
	private long saleStartTime;
	/**
	 * 售卖结束时间
	 */
	private long saleEndTime;
	/**
	 * 每人限售
	 */
	private int limitNum;
	/**
	 * 剩余库存
	 */
	private int remainStock;
	/**
	 * 可用商家数量
	 */
	private int merchantNum;
	/**
	 * 过期未用否自动退款
	 */
	private int autoRefund;
	/**
	 * 随时退款标志
	 */
	private int anyTimeRefund;

	/**
	 * 天数限制，默认-1
	 */
	private int limitation;

	/**
	 * 图文描述
	 */
	private List<VoucherPicture> pictureList;
	/**
	 * 规则说明
	 */
	private List<VoucherRule> ruleList;
	/**
	 * 代金卷串码(包含各种状态)
	 */
	private List<MimiVoucherModel> mimiVoucherList;
	/**
	 * 待使用
	 */
	private int unuseNum = 0;
	/**
	 * 审核中或退款中的数量
	 */
	private int refundNum = 0;
	/**
	 * 已冻结
	 */
	private int frozenNum = 0;

	public long getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(long voucherId) {
		this.voucherId = voucherId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public long getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(long marketPrice) {
		this.marketPrice = marketPrice;
	}

	public long getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(long salePrice) {
		this.salePrice = salePrice;
	}

	public long getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(long originalPrice) {
		this.originalPrice = originalPrice;
	}

	public int getVoucherStatus() {
		return voucherStatus;
	}

	public void setVoucherStatus(int voucherStatus) {
		this.voucherStatus = voucherStatus;
	}

	public int getFreezeStatus() {
		return freezeStatus;
	}

	public void setFreezeStatus(int freezeStatus) {
		this.freezeStatus = freezeStatus;
	}

	public int getSaleNum() {
		return saleNum;
	}

	public void setSaleNum(int saleNum) {
		this.saleNum = saleNum;
	}

	public long getValidityStartTime() {
		return validityStartTime;
	}

	public void setValidityStartTime(long validityStartTime) {
		this.validityStartTime = validityStartTime;
	}

	public long getValidityEndTime() {
		return validityEndTime;
	}

	public void setValidityEndTime(long validityEndTime) {
		this.validityEndTime = validityEndTime;
	}

	public long getSaleStartTime() {
		return saleStartTime;
	}

	public void setSaleStartTime(long saleStartTime) {
		this.saleStartTime = saleStartTime;
	}

	public long getSaleEndTime() {
		return saleEndTime;
	}

	public void setSaleEndTime(long saleEndTime) {
		this.saleEndTime = saleEndTime;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public int getRemainStock() {
		return remainStock;
	}

	public void setRemainStock(int remainStock) {
		this.remainStock = remainStock;
	}

	public int getMerchantNum() {
		return merchantNum;
	}

	public void setMerchantNum(int merchantNum) {
		this.merchantNum = merchantNum;
	}

	public int getAutoRefund() {
		return autoRefund;
	}

	public void setAutoRefund(int autoRefund) {
		this.autoRefund = autoRefund;
	}

	public int getAnyTimeRefund() {
		return anyTimeRefund;
	}

	public void setAnyTimeRefund(int anyTimeRefund) {
		this.anyTimeRefund = anyTimeRefund;
	}

	public int getLimitation() {
		return limitation;
	}

	public void setLimitation(int limitation) {
		this.limitation = limitation;
	}

	public List<VoucherPicture> getPictureList() {
		return pictureList;
	}

	public void setPictureList(List<VoucherPicture> pictureList) {
		this.pictureList = pictureList;
	}

	public List<VoucherRule> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<VoucherRule> ruleList) {
		this.ruleList = ruleList;
	}

	/**
	 * Null on a new instance; after parseJson it holds the list from MimiVoucherModel.parseList,
	 * which is empty rather than null when the key is missing.
	 */
	public List<MimiVoucherModel> getMimiVoucherList() {
		return mimiVoucherList;
	}

	public void setMimiVoucherList(List<MimiVoucherModel> mimiVoucherList) {
		this.mimiVoucherList = mimiVoucherList;
	}

	/**
	 * Written by countMimiVoucherStatus during parseJson; stays 0 on a new instance when the
	 * parsed list has no codes.
	 */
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

	public int getFrozenNum() {
		return frozenNum;
	}

	public void setFrozenNum(int frozenNum) {
		this.frozenNum = frozenNum;
	}

	/**
	 * Reuses this instance in place: a second call replaces every field it reads, but the three
	 * counters are only rewritten when the new code list is non-empty, since
	 * countMimiVoucherStatus returns early on an empty list.
	 */
	public void parseJson(JSONObject jobj) throws JSONException {
		setVoucherId(jobj.optLong("voucherId", 0));
		setType(jobj.optInt("type", 0));
		setVoucherName(jobj.optString("voucherName", ""));
		// voucherName为空时改取name字段
		if (TextUtils.isEmpty(getVoucherName())) {
			setVoucherName(jobj.optString("name", ""));
		}
		// Both prices are read with optInt and widened into the long fields, defaulting to 0 when
		// missing.
		setSalePrice(jobj.optInt("salePrice", 0));
		setMarketPrice(jobj.optInt("marketPrice", 0));
		setSaleStartTime(jobj.optLong("saleStartTime", 0));
		setSaleEndTime(jobj.optLong("saleEndTime", 0));
		setValidityStartTime(jobj.optLong("validityStartTime", 0));
		setValidityEndTime(jobj.optLong("validityEndTime", 0));
		// The description is read from the voucherDesc key.
		setDescript(jobj.optString("voucherDesc", ""));

		setAutoRefund(jobj.optInt("autoRefund", 0));
		// The one-argument optInt gives 0 for a missing or non-numeric key, the same result as the
		// explicit 0 defaults around it.
		setAnyTimeRefund(jobj.optInt(("anyTimeRefund")));
		setSaleNum(jobj.optInt("saleNum", 0));
		setMerchantNum(jobj.optInt("merchantNum", 0));
		setLimitNum(jobj.optInt("limitNum", 0));
		// Reads the limiation key; when it is absent, limitation becomes -1 rather than 0.
		setLimitation(jobj.optInt("limiation", -1));
		setRemainStock(jobj.optInt("remainStock", 0));
		// A missing voucherStatus becomes 1, not 0.
		setVoucherStatus(jobj.optInt("voucherStatus", 1));
		setFreezeStatus(jobj.optInt("freezeStatus", 0));

		// optJSONArray returns null for a missing key, so each parseList receives null in that
		// case; MimiVoucherModel.parseList turns null into an empty list.
		setPictureList(VoucherPicture.parseList(jobj
				.optJSONArray("pictureList")));
		setRuleList(VoucherRule.parseList(jobj.optJSONArray("ruleList")));
		setMimiVoucherList(MimiVoucherModel.parseList(jobj
				.optJSONArray("mimiVoucherList")));
		// Must follow setMimiVoucherList, because it counts the list that was just stored.
		countMimiVoucherStatus(this);
	}

	/**
	 * Private, and only called with this from parseJson; it tallies the codes by status and writes
	 * the three totals back onto the model.
	 */
	private void countMimiVoucherStatus(VoucherModel model) {
		List<MimiVoucherModel> mimiVoucherList = model.getMimiVoucherList();
		if (mimiVoucherList == null || mimiVoucherList.size() == 0) {
			// Returning here leaves the counters as they were, which is 0 on a new instance.
			return;
		}
		int unuse = 0;
		int refund = 0;
		int frozen = 0;
		// For statuses [1, 4, 1, 8, 6, 2] the loop ends with unuse 2, refund 2 and frozen 1;
		// status 2 and any other code fall through every branch and are not counted.
		for (int i = 0; i < mimiVoucherList.size(); i++) {
			MimiVoucherModel mimiVoucher = mimiVoucherList.get(i);
			if (mimiVoucher.getMimiVoucherStatus() == 1) {
				// 未使用
				unuse++;
			} else if (mimiVoucher.getMimiVoucherStatus() == 4
					|| mimiVoucher.getMimiVoucherStatus() == 6) {
				// 审核中(4) 或 退款中(6)
				refund++;
			} else if (mimiVoucher.getMimiVoucherStatus() == 8) {
				// 已冻结
				frozen++;
			}
		}
		// Each tally only grows from 0, so it is stored exactly as counted.
		model.setUnuseNum(unuse <= 0 ? 0 : unuse);
		model.setRefundNum(refund <= 0 ? 0 : refund);
		model.setFrozenNum(frozen <= 0 ? 0 : frozen);
	}
}
