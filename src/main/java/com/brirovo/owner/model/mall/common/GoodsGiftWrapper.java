/*
 * Pairs a JdGoodsInfo line with its JDGiftEntity list and exposes both through the common types of
 * IGoodsGiftWrapper. translateData copies the gifts onto the goods line and normalises its image
 * path, so orderGoods must be set before it is called.
 */
package com.brirovo.owner.model.mall.common;

import android.text.TextUtils;

import com.brirovo.owner.model.mall.jd.JDGiftEntity;
import com.brirovo.owner.model.mall.jd.JdGoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsGiftWrapper implements IGoodsGiftWrapper {

	public JdGoodsInfo orderGoods;
	public List<JDGiftEntity> orderGoodsGiftList;
	
	/**
	 * Returns a new list copied from orderGoodsGiftList, or null when that list is null or empty;
	 * it never returns an empty list.
	 */
	@Override
	public List<CommonGiftEntity> getGenericGift(){
		List< CommonGiftEntity> wrapper = null;
		if(orderGoodsGiftList!=null && orderGoodsGiftList.size() > 0){
			wrapper = new ArrayList< CommonGiftEntity>(orderGoodsGiftList.size());
			for ( int i = 0; i < orderGoodsGiftList.size(); ++i )
				wrapper.add(orderGoodsGiftList.get(i));
		}
		return wrapper;
	}

	@Override
	public CommonGoodInfo getCommonGoodInfo() {
		return orderGoods;
	}
	
	public void translateData(){
		List<CommonGiftEntity> entities = getGenericGift();
		
		orderGoods.setGiftEntities(entities);
		
		// Adds the fixed image host in front of a non-empty path that does not already start with
		// it. Empty paths and paths that already carry the host are left alone, so calling
		// translateData again does not add the host twice.
		if(!TextUtils.isEmpty(orderGoods.getGoodsImg())
				&& !orderGoods.getGoodsImg().startsWith("http://img13.360buyimg.com/n0/")){
			orderGoods.setGoodsImg("http://img13.360buyimg.com/n0/"+orderGoods.getGoodsImg());
		}
		
	}
}
