/*
 * Sets up the house picker for source "001006" at the estate authorisation level, with the same
 * title for both steps, and launches it with the select-city animation pair.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiHouseActivity;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

public class RegionParamPublicRepair extends RegionParamBase {


    public RegionParamPublicRepair(Activity activity) {
        super(activity);
    }

    public RegionParamPublicRepair(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * FILTER_TYPE_COMMON is set but otherFilter keeps the base default of null. handleLevel is the
     * estate level rather than the resident level.
     */
    @Override
    protected void initConfig() {
        handleLevel = RegionConstants.REGION_SELECT_LEVEL_AUTH_ESTATE;
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.sourceType = "001006";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_cell_my_estate);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_my_estate);
    }

    @Override
    public void jumpToSelect() {
        // The house screen opens whether or not a current region was given, and the estate level
        // is passed along with the event.
        Intent intent = null;
        intent = SelectBusiHouseActivity.newIntent(mActivity, regionParamEvent, handleLevel);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }
}
