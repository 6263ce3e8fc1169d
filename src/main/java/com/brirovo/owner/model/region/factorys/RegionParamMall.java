/*
 * Configures the region picker for source "004" and opens SelectRegionActivity. Before that, it
 * saves the caller's UCAddressInfo through MallAddressManager when one is given.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.SelectRegionActivity;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.RegionParamEvent;

public class RegionParamMall extends RegionParamBase {

    /**
     * Hides the base RegionInfo field of the same name. jumpToSelect reads this UCAddressInfo, and
     * the inherited field stays null.
     */
    protected UCAddressInfo mCurrentInfo;

    public RegionParamMall(Activity activity, UCAddressInfo mCurrentInfo) {
        super(activity);
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * Only the city title is set, so showEstateTitle keeps whatever value the new event starts
     * with.
     */
    @Override
    protected void initConfig() {
        regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
        regionParamEvent.otherFilter = "004";
        regionParamEvent.sourceType = "004";
        regionParamEvent.showCityTitle = mActivity.getString(R.string.mall_address_title);
    }

    @Override
    public void jumpToSelect() {
        Intent intent = null;
        // The address is stored under the event's source type "004" before the screen is started.
        if (mCurrentInfo != null) {
            MallAddressManager.saveAddress(regionParamEvent.sourceType, mCurrentInfo);
        }
        intent = SelectRegionActivity.createIntent(mActivity, regionParamEvent);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
