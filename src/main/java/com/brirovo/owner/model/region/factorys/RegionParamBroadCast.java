/*
 * Sets up the house picker for source "001001" at the estate authorisation level and launches it
 * with the select-city animation pair.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiHouseActivity;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.model.region.RegionInfo;

public class RegionParamBroadCast extends RegionParamBase {

    public RegionParamBroadCast(Activity activity) {
        super(activity);
    }

    public RegionParamBroadCast(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * Runs from the base constructor before mCurrentInfo is set, so filterType and otherFilter
     * keep the base defaults of 0 and null.
     */
    @Override
    protected void initConfig() {
        handleLevel = RegionConstants.REGION_SELECT_LEVEL_AUTH_ESTATE;
        regionParamEvent.sourceType = "001001";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_city);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_estate);
    }

    @Override
    public void jumpToSelect() {
        // handleLevel, set in initConfig, goes to SelectBusiHouseActivity together with the event.
        Intent intent = null;
        intent = SelectBusiHouseActivity.newIntent(mActivity, regionParamEvent, handleLevel);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
