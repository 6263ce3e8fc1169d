/*
 * Describes one goods line of an order: ids for the line, order, goods and SKU, display text and
 * image, quantity, prices, after-sale and review status, buy type and attached gifts.
 * GoodsGiftWrapper.translateData fills the gift list and rewrites the image path on a subclass
 * instance; callers set the other fields.
 */
package com.brirovo.owner.model.mall.common;

import java.util.List;

public class CommonGoodInfo {

	private long orderGoodsId;

	private long orderId;

	private long goodsId;

	private long skuId;

	/**
	 * Holds either a full image URL or a relative path; translateData adds a fixed image host to
	 * relative paths.
	 */
	private String goodsImg;
	
	private String goodsSku;

	private String goodsName;

	private int goodsQuantity;

	/**
	 * sellPrice, costPrice and realPayment are longs that are stored without conversion; a price
	 * that was never set reads as 0.
	 */
	private long sellPrice;

	private long costPrice;

	private long realPayment;
	
	
	/**
	 * afterSaleStatus, reviewStatus and buyType are bare ints; this class gives no named values
	 * for them and stores whatever the caller passes.
	 */
	private int afterSaleStatus;
	
	private int reviewStatus;
	
	private int buyType;

	/**
	 * Stays null until set, and translateData stores null here when the wrapper has no gifts, so
	 * readers must handle null rather than expect an empty list.
	 */
	private List<CommonGiftEntity> giftEntities;
	private int goodsType;
	private long parentId;//赠品对应的主商品ID

	/**
	 * Reads 0 until set, like every long id field here.
	 */
	private long afterSaleOrderId;

	public List<CommonGiftEntity> getGiftEntities() {
		return giftEntities;
	}

	public void setGiftEntities(List<CommonGiftEntity> giftEntities) {
		this.giftEntities = giftEntities;
	}

	public long getOrderGoodsId() {
		return orderGoodsId;
	}

	public void setOrderGoodsId(long orderGoodsId) {
		this.orderGoodsId = orderGoodsId;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public long getSkuId() {
		return skuId;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	public String getGoodsImg() {
		return goodsImg;
	}

	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public String getGoodsSku() {
		return goodsSku;
	}

	public void setGoodsSku(String goodsSku) {
		this.goodsSku = goodsSku;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public int getGoodsQuantity() {
		return goodsQuantity;
	}

	public void setGoodsQuantity(int goodsQuantity) {
		this.goodsQuantity = goodsQuantity;
	}

	public int getAfterSaleStatus() {
		return afterSaleStatus;
	}

	public void setAfterSaleStatus(int afterSaleStatus) {
		this.afterSaleStatus = afterSaleStatus;
	}

	public int getReviewStatus() {
		return reviewStatus;
	}

	public void setReviewStatus(int reviewStatus) {
		this.reviewStatus = reviewStatus;
	}

	public int getBuyType() {
		return buyType;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}

	public long getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(long sellPrice) {
		this.sellPrice = sellPrice;
	}

	public long getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(long costPrice) {
		this.costPrice = costPrice;
	}

	public long getRealPayment() {
		return realPayment;
	}

	public void setRealPayment(long realPayment) {
		this.realPayment = realPayment;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public long getAfterSaleOrderId() {
		return afterSaleOrderId;
	}

	public void setAfterSaleOrderId(long afterSaleOrderId) {
		this.afterSaleOrderId = afterSaleOrderId;
	}
}
