/*
 * Configures the service-filtered picker for source "001011" with supplier type "5". It opens the
 * estate screen when a current region was given and the city screen otherwise.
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

public class RegionParamClean extends RegionParamBase {

    public RegionParamClean(Activity activity) {
        super(activity);
    }

    public RegionParamClean(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * Titles and supplier type match what RegionParamAddress sets for source "001011" under
     * FILTER_TYPE_SERVICE. Both steps show the same title. This runs during super, before
     * mCurrentInfo is assigned.
     */
    @Override
    protected void initConfig() {
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_SERVICE;
        regionParamEvent.otherFilter = "0";
        regionParamEvent.sourceType = "001011";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_cell_busi_city_clean);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_busi_city_clean);
        regionParamEvent.supplierTypeId = "5";
    }

    @Override
    public void jumpToSelect() {
        // Branches on mCurrentInfo, which only the two-argument constructor sets. The launch uses
        // the ActivityUtil overload that takes no animation resources.
        Intent intent = null;
        if (mCurrentInfo != null)
            intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
        else
            intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
        ActivityUtil.startActivityByAnim(mActivity, intent);
    }

}
