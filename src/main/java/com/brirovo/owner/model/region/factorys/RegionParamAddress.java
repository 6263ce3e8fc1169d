/*
 * Builds the picker configuration for an address request described by an AddressParamEvent, then
 * opens the matching picker screen. The constructor passes fixed and derived values to
 * RegionParamBase. While still inside that constructor, createRegionParam runs the anonymous
 * ResetConfig, which sets titles and the supplier type on the new RegionParamEvent. jumpToSelect
 * later reads that event and the region passed in: it opens the estate screen when a region is
 * known and the city screen otherwise.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiCityActivity;
import com.brirovo.owner.activity.livehere.SelectBusiEstateActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

public class RegionParamAddress extends RegionParamBase {

    public RegionParamAddress(Activity activity, RegionInfo mCurrentInfo, final AddressParamEvent paramEvent) {
        // otherFilter becomes "003" when the source type is "004" or the supplier id is "0", and
        // the supplier id itself otherwise. For example, source "001008" with supplier "12" gives
        // "12", while source "004" with supplier "12" gives "003". The caller's source type
        // travels as subSourceType, and the auth head is turned off.
        super(activity, "003",
                paramEvent.sourceType, null,
                StringUtils.isEquals(paramEvent.sourceType, "004") || StringUtils.isEquals(paramEvent.supplierId, "0") ?
                        "003" : paramEvent.supplierId,
                paramEvent.filterType, false, new ResetConfig() {
            // Runs inside the base constructor, before mCurrentInfo is assigned, so it may only
            // use the captured activity and paramEvent. Titles are chosen from
            // paramEvent.sourceType, not from the event's own sourceType, which is "003" here.
            @Override
            public void initConfig(RegionParamEvent event) {

                if (StringUtils.isBlank(paramEvent.sourceType)) {
                    event.showCityTitle = activity.getString(R.string.select_city);
                    event.showEstateTitle = activity.getString(R.string.select_cell_estate);
                } else if (StringUtils.isEquals(paramEvent.sourceType, "004")) {
                    event.showCityTitle = activity.getString(R.string.select_cell_busi_city_mall);
                    event.showEstateTitle = activity.getString(R.string.select_cell_busi_estate_mall);
                } else if (StringUtils.isEquals(paramEvent.sourceType, "001011")) {
                    event.showCityTitle = activity.getString(R.string.select_cell_busi_city_clean);
                    event.showEstateTitle = activity.getString(R.string.select_cell_busi_city_clean);
                } else {
                    event.showCityTitle = activity.getString(R.string.select_city);
                    event.showEstateTitle = activity.getString(R.string.select_cell_estate);
                }

                // supplier filter: map the source type to its supplier type id
                if (paramEvent.filterType == AddressParamEvent.FILTER_TYPE_SERVICE) {
                    if (StringUtils.isEquals(paramEvent.sourceType, "001008")) {
                        event.supplierTypeId = "1";
                    } else if (StringUtils.isEquals(paramEvent.sourceType, "001009")) {
                        event.supplierTypeId = "3";
                    } else if (StringUtils.isEquals(paramEvent.sourceType, "001011")) {
                        event.supplierTypeId = "5";
                    }
                }
            }

        });
        // Assigned only after super returns, so it is still null while the ResetConfig above runs.
        this.mCurrentInfo = mCurrentInfo;
    }

    /**
     * Never invoked, because the non-null ResetConfig given to super takes its place in
     * createRegionParam.
     */
    @Override
    protected void initConfig() {

    }

    @Override
    public void jumpToSelect() {
        Intent intent = null;
        if (mCurrentInfo != null) {
            // The region is stored under the event's sourceType, which is "003" for this class,
            // before the estate screen is opened.
            UserSession.saveRegionInfo(regionParamEvent.sourceType, mCurrentInfo);
            intent = SelectBusiEstateActivity.newIntent(mActivity, regionParamEvent);
        } else {
            intent = SelectBusiCityActivity.newIntent(mActivity, regionParamEvent);
        }
        ActivityUtil.startActivityByAnim(mActivity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }
}
