/*
 * Groups a merchant's id, shop name, a chosen flag and the list of GoodsDetailModel items
 * belonging to that merchant.
 */
package com.brirovo.owner.model.mall;

import com.brirovo.owner.model.mall.goods.GoodsDetailModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品商家信息实体
 *
 */
public class MallMerchantInfoModel implements Serializable{
	protected String merchantId;
	protected String shopsName;
	protected boolean isChoosed;
	/**
	 * This list starts as an empty ArrayList, so a caller can add to it without a null check until
	 * a setter replaces it, possibly with null. The getter returns this list itself, so changes
	 * made through it alter this object.
	 */
	private List<GoodsDetailModel> mallGoodsInfoEntityList = new ArrayList<GoodsDetailModel>() ;

	public String getMerchantId() {
		return merchantId;
	}

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}

	public List<GoodsDetailModel> getMallGoodsInfoEntityList() {
		return mallGoodsInfoEntityList;
	}

	public void setMallGoodsInfoEntityList(List<GoodsDetailModel> mallGoodsInfoEntityList) {
		this.mallGoodsInfoEntityList = mallGoodsInfoEntityList;
	}

	@Override
	public String toString() {
		return "MallMerchantInfoModel{" +
				"merchantId='" + merchantId + '\'' +
				", name='" + shopsName + '\'' +
				", isChoosed=" + isChoosed +
				'}';
	}
}
