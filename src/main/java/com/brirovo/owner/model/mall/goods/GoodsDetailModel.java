/*
 * Extends GoodsItemModel with the fields a goods detail needs: name, image, merchant,
 * specification, unit, three prices, a validation message, and full-cut settings with a flag for
 * showing their tips. Apart from toString, every method is a plain accessor, so no price is
 * derived from another.
 */
package com.brirovo.owner.model.mall.goods;

import com.brirovo.owner.model.mall.FullCutSetting;
import com.brirovo.owner.model.mall.GoodsItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes the FullCutSetting elements, so they must be serializable; if
 * GoodsItemModel is not Serializable, its fields are not written and it needs an accessible
 * no-argument constructor.
 */
public class GoodsDetailModel extends GoodsItemModel implements Serializable {


    /**
     * 商品名
     */
    private String productName;
    /**
     * 商品图片
     */
    private String productImgUrl;
    /**
     * 商家名
     */
    private String merchantName;
    /**
     * 商品规格(半斤/瓶)
     */
    private String specification;
    /**
     * 商品单位
     */
    private String unit;

    /**
     * 原价
     */
    private long originPrice;

    /**
     * 前台显示的价格
     */

    private long sellingPrice;

    /**
     * 折扣后价格
     */
    private long discountPrice;

    /**
     * 校验信息
     */
    private String validationMsg;
    
    /**
     * Stays null until set, so readers must check for null before iterating.
     */
    private List<FullCutSetting> fullCutSettingList;

    /**
     * 是否展示满减提示
     */
    private boolean isShowFullCutTips = true;

    /**
     * 获取商品名
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 获取商品图片
     */
    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    /**
     * 获取商家名
     */
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * 获取商品规格
     */
    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * 获取商品单位
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    /**
     * 获取商品原价
     */
    public long getOriginPrice() {
        return originPrice;
    }

    /**
     * originPrice, sellingPrice and discountPrice are independent longs; setting one does not
     * update the others, and a price that was never set reads as 0.
     */
    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * 获取前台显示的商品价格
     */
    public long getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * 折扣价格
     */
    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * 校验信息
     */
    public String getValidationMsg() {
        return validationMsg;
    }

    public void setValidationMsg(String validationMsg) {
        this.validationMsg = validationMsg;
    }

    public List<FullCutSetting> getFullCutSettingList() {
		return fullCutSettingList;
	}

	public void setFullCutSettingList(List<FullCutSetting> fullCutSettingList) {
		this.fullCutSettingList = fullCutSettingList;
	}

	/**
	 * The field starts as true, so tips show unless setShowFullCutTips(false) is called.
	 */
	public boolean isShowFullCutTips() {
		return isShowFullCutTips;
	}

	public void setShowFullCutTips(boolean showFullCutTips) {
		isShowFullCutTips = showFullCutTips;
	}

	/**
	 * Lists this class's fields and then the fields inherited from GoodsItemModel. That class is
	 * in another package, so those fields must be protected or public for this to compile, and
	 * renaming or hiding any of them breaks this method.
	 */
	@Override
	public String toString() {
		return "GoodsDetailModel{" +
				"productName='" + productName + '\'' +
				", productImgUrl='" + productImgUrl + '\'' +
				", merchantName='" + merchantName + '\'' +
				", specification='" + specification + '\'' +
				", unit='" + unit + '\'' +
				", originPrice=" + originPrice +
				", sellingPrice=" + sellingPrice +
				", discountPrice=" + discountPrice +
				", validationMsg='" + validationMsg + '\'' +
				", fullCutSettingList=" + fullCutSettingList +
				", isShowFullCutTips=" + isShowFullCutTips +
				", merchantId=" + merchantId +
				", skuId=" + skuId +
				", skuVersion=" + skuVersion +
				", selected=" + selected +
				", quantity=" + quantity +
				", position=" + position +
				", ctime=" + ctime +
				", utime=" + utime +
				", auctionId=" + auctionId +
				", activityId=" + activityId +
				", fullCutActiveId=" + fullCutActiveId +
				'}';
	}
}
