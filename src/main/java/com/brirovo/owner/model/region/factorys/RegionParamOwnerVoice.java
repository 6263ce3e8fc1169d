/*
 * Sets up the house picker for source "001004" at the resident authorisation level and launches it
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

public class RegionParamOwnerVoice extends RegionParamBase {


    public RegionParamOwnerVoice(Activity activity) {
        super(activity);
    }

    public RegionParamOwnerVoice(Activity activity, RegionInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * Runs from the base constructor, so filterType and otherFilter keep the base defaults of 0
     * and null. Only the source, the titles and the level are set.
     */
    @Override
    protected void initConfig() {
        handleLevel = RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT;
        regionParamEvent.sourceType = "001004";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.select_city);
        regionParamEvent.showEstateTitle = mActivity.getString(R.string.select_cell_estate);
    }

    @Override
    public void jumpToSelect() {
        // The house screen opens whether or not a current region was given, and handleLevel is
        // passed along with the event.
        Intent intent = null;
        intent = SelectBusiHouseActivity.newIntent(mActivity, regionParamEvent, handleLevel);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
