/*
 * Serializable holder for a single GoodsBaseModel, which stays null until setGoodsBase is called.
 */
package com.brirovo.owner.model.mall.goods;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GoodsModel implements Serializable {

	private GoodsBaseModel goodsBase;

	public GoodsBaseModel getGoodsBase() {
		return goodsBase;
	}

	public void setGoodsBase(GoodsBaseModel goodsBase) {
		this.goodsBase = goodsBase;
	}
}
