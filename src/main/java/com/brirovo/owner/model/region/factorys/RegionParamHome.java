/*
 * Sets up the house picker for source "001" at the resident authorisation level, with the resident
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

public class RegionParamHome extends RegionParamBase {

    public RegionParamHome(Activity activity) {
        super(activity);
    }

    public RegionParamHome(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * handleLevel is REGION_SELECT_LEVEL_AUTH_RESIDENT here, unlike the estate-level classes.
     * otherFilter matches the source type "001".
     */
    @Override
    protected void initConfig() {
        handleLevel = RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT;
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.otherFilter = "001";
        regionParamEvent.sourceType = "001";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_cell_resident);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_resident);
    }

    @Override
    public void jumpToSelect() {
        // The house screen opens whether or not a current region was given, and handleLevel
        // travels with the event.
        Intent intent = null;
        intent = SelectBusiHouseActivity.newIntent(mActivity, regionParamEvent, handleLevel);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
