/*
 * Configures the common-filtered picker for source "001023". It opens the estate screen when a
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

public class RegionParamFindMarket extends RegionParamBase {

    public RegionParamFindMarket(Activity activity) {
        super(activity);
    }

    public RegionParamFindMarket(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * FILTER_TYPE_COMMON is used with otherFilter equal to the source type "001023". This runs
     * during super, before mCurrentInfo is set by the constructor.
     */
    @Override
    protected void initConfig() {
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.otherFilter = "001023";
        regionParamEvent.sourceType = "001023";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_city);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_estate);
    }

    @Override
    public void jumpToSelect() {
        // The estate screen is chosen only when the two-argument constructor supplied a region.
        // The launch uses the ActivityUtil overload without explicit animation resources.
        Intent intent = null;
        if (mCurrentInfo != null) {
            intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
        } else {
            intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
        }
        ActivityUtil.startActivityByAnim(mActivity, intent);
    }

}
