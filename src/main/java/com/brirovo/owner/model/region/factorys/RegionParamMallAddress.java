/*
 * Configures SelectRegionActivity for an address event, using a fixed key string as both source
 * type and filter. It saves the caller's UCAddressInfo through MallAddressManager before
 * launching, when one is given. Its own initConfig is never used, because a ResetConfig supplies
 * the title during base construction.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.SelectRegionActivity;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;

public class RegionParamMallAddress extends RegionParamBase {

    /**
     * Hides the base RegionInfo field of the same name, so jumpToSelect works with this
     * UCAddressInfo instead.
     */
    protected UCAddressInfo mCurrentInfo;


    public RegionParamMallAddress(Activity activity, UCAddressInfo mCurrentInfo, AddressParamEvent event) {
        // sourceType and otherFilter are both the literal key string, and the caller's source type
        // goes in as subSourceType. The auth head is turned off.
        super(activity, "EVENT_SELECT_REGION_RESULET_KEY",event.sourceType, null,
                "EVENT_SELECT_REGION_RESULET_KEY",
                event.filterType, false, new ResetConfig() {
            // The parameter named event here is the RegionParamEvent being built, and it hides the
            // constructor's AddressParamEvent of the same name.
            @Override
            public void initConfig(RegionParamEvent event) {
                event.showCityTitle = activity.getString(R.string.mall_address_title);
            }
        });
        this.mCurrentInfo = mCurrentInfo;
    }


    /**
     * Never runs, because the ResetConfig passed to super is non-null.
     */
    @Override
    protected void initConfig() {

    }

    @Override
    public void jumpToSelect() {
        Intent intent = null;
        if (mCurrentInfo != null) {
            // The address is saved under the literal key string that was set as sourceType.
            MallAddressManager.saveAddress(regionParamEvent.sourceType, mCurrentInfo);
        }
        intent = SelectRegionActivity.createIntent(mActivity, regionParamEvent);
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

}
