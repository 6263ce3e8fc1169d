/*
 * Configures the service-filtered picker for source "001017" with supplier type "7". It opens the
 * estate screen when a current region was supplied and the city screen otherwise.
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

public class RegionParamNurse extends RegionParamBase {

    public RegionParamNurse(Activity activity) {
        super(activity);
    }

    public RegionParamNurse(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * This uses the same filter, otherFilter "0" and titles as RegionParamClean, differing only in
     * source "001017" and supplier type "7". It runs during super.
     */
    @Override
    protected void initConfig() {
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_SERVICE;
        regionParamEvent.otherFilter = "0";
        regionParamEvent.sourceType = "001017";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_cell_busi_city_clean);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_busi_city_clean);
        regionParamEvent.supplierTypeId = "7";
    }

    @Override
    public void jumpToSelect() {
        // The estate screen is chosen only when the two-argument constructor supplied a region.
        // The launch passes no explicit animation resources.
        Intent intent = null;
        if (mCurrentInfo != null)
            intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
        else
            intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
        ActivityUtil.startActivityByAnim(mActivity, intent);
    }

}
