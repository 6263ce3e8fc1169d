/*
 * Configures the common-filtered picker for source "002". It opens the estate screen when a
 * current region was supplied and the city screen otherwise.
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

public class RegionParamNeighbor extends RegionParamBase {

    public RegionParamNeighbor(Activity activity) {
        super(activity);
    }

    public RegionParamNeighbor(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * otherFilter carries the same value as the source type, "002". The hook runs during super, so
     * mCurrentInfo is still null at this point.
     */
    @Override
    protected void initConfig() {
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.otherFilter = "002";//周边筛选类型
        regionParamEvent.sourceType = "002";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_city);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_estate);

    }

    @Override
    public void jumpToSelect() {
        // The estate screen is chosen only when the two-argument constructor supplied a region.
        // The launch uses the ActivityUtil overload without animation resources.
        Intent intent = null;
        if (mCurrentInfo != null)
            intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
        else
            intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
        ActivityUtil.startActivityByAnim(mActivity, intent);
    }

}
