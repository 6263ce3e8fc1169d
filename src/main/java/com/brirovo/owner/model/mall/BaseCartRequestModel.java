/*
 * Carries the fields of an add-to-cart or buy-now request: the SKU, its version, the quantity,
 * activity, auction, merchant, delivery address and order id. The four-argument constructor fills
 * only SKU, quantity, version and activity. It leaves auctionId, merchantId and orderId at zero
 * and address null, so those must be set through setters when a request needs them. toString
 * prints all eight fields, including the address through its own toString.
 */
package com.brirovo.owner.model.mall;

import java.io.Serializable;

/**
	 * 加入购物车/立即闪购请求实体
	 */
	public class BaseCartRequestModel implements Serializable{
		
		private long skuId;
		private int quantity;
		private int skuVersion;
		private long activityId;
		/**
		 * 拍卖场次ID
		 */
		private long auctionId;
		/**
		 * 商家ID
		 */
		private long merchantId;
		/**
		 * 详细地址
		 */
		private MimiAddress address;
		/**订单id*/
		private long orderId;
		
		/**
		 * With no arguments, every id and count starts at zero and the address is null; the object
		 * is then filled through setters.
		 */
		public BaseCartRequestModel() {
		}
		
		public BaseCartRequestModel(long skuId, int quantity, int skuVersion, long activityId) {
			this.skuId = skuId;
			this.quantity = quantity;
			this.skuVersion = skuVersion;
			this.activityId = activityId;
		}
		
		
		public long getSkuId() {
			return skuId;
		}
		public void setSkuId(long skuId) {
			this.skuId = skuId;
		}
		public int getQuantity() {
			return quantity;
		}
		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}
		public int getSkuVersion() {
			return skuVersion;
		}
		public void setSkuVersion(int skuVersion) {
			this.skuVersion = skuVersion;
		}
		public long getActivityId() {
			return activityId;
		}
		public void setActivityId(long activityId) {
			this.activityId = activityId;
		}

		public long getAuctionId() {
			return auctionId;
		}

		public void setAuctionId(long auctionId) {
			this.auctionId = auctionId;
		}

		public long getMerchantId() {
			return merchantId;
		}

		public void setMerchantId(long merchantId) {
			this.merchantId = merchantId;
		}

		public MimiAddress getAddress() {
			return address;
		}

		public void setAddress(MimiAddress address) {
			this.address = address;
		}

		public long getOrderId() {
			return orderId;
		}

		public void setOrderId(long orderId) {
			this.orderId = orderId;
		}

		@Override
		public String toString() {
			return "BaseCartRequestModel{" +
					"skuId=" + skuId +
					", quantity=" + quantity +
					", skuVersion=" + skuVersion +
					", activityId=" + activityId +
					", auctionId=" + auctionId +
					", merchantId=" + merchantId +
					", address=" + address +
					", orderId=" + orderId +
					'}';
		}
	}
