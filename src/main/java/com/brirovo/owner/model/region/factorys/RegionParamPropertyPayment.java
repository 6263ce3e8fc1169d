/*
 * Sets up the house picker for source "001002" at the resident authorisation level, with the
 * resident title for both steps, and launches it with the select-city animation pair.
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

public class RegionParamPropertyPayment extends RegionParamBase {

    public RegionParamPropertyPayment(Activity activity) {
        super(activity);
    }

    public RegionParamPropertyPayment(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * FILTER_TYPE_COMMON is used with otherFilter equal to the source type "001002". handleLevel
     * is set here because the hook runs during base construction.
     */
    @Override
    protected void initConfig() {
        handleLevel = RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT;
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.otherFilter = "001002";
        regionParamEvent.sourceType = "001002";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_cell_resident);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_resident);
    }

    @Override
    public void jumpToSelect() {
        // The house screen opens whether or not a current region was given, and the resident level
        // is passed along with the event.
        Intent intent = null;
        intent = SelectBusiHouseActivity.newIntent(mActivity, regionParamEvent, handleLevel);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
