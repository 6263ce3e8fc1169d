/*
 * Sets up the region-selection parameters for the washing service and opens the matching picker
 * screen. initConfig writes fixed filter, source-type, supplier-type and title values into the
 * inherited regionParamEvent. jumpToSelect passes that same event to the selection activity it
 * starts, so the values written in initConfig are what that screen receives. When a current
 * RegionInfo was supplied, the city step is skipped and the estate picker opens directly;
 * otherwise the city picker opens.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiCityActivity;
import com.brirovo.owner.activity.livehere.SelectBusiEstateActivity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

/**
 * 洗衣洗鞋
 */
public class RegionParamWashing extends RegionParamBase {

	public RegionParamWashing(Activity mActivity) {
		super(mActivity);
	}
	
	public RegionParamWashing(Activity mActivity, RegionInfo mCurrentInfo) {
		super(mActivity);
		this.mCurrentInfo = mCurrentInfo;
	}
	
	@Override
	protected void initConfig() {
		/** 查询方式  0 - 查询全国的数据	1- 查询小区有的数据	2-查询 小区没有的数据*/
		regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_SERVICE;
		/** 与filterType结合使用 根据filterType的不同分别对应不同的owerId */
		regionParamEvent.otherFilter = "0";
		/** 后台标识 本列表服务模块编号 */
		regionParamEvent.sourceType = "001008";
		/** 选择城市标题 */
		regionParamEvent.showCityTitle = mActivity.getString(R.string.select_city);
		/** 选择小区标题 */
		regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_estate);
		/** 供应商类型ID */
		regionParamEvent.supplierTypeId = "1";
	}
	
	@Override
	public void jumpToSelect() {
		Intent intent = null;
		// A non-null current region means the city is already known, so the user goes straight to
		// estate selection.
		if(mCurrentInfo != null) {
			//已填写城市
			intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
		} else {
			intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
		}
		ActivityUtil.startActivityByAnim(mActivity, intent);
	}
}
