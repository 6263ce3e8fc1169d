/*
 * Builds a home-living recommendation entry that opens H5_HOUSEHOLD_MAIN in CloudBrowserActivity
 * through a prebuilt intent. The stored config for code 001014 decides visibility and order, with
 * slot 13 when no config exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 家居生活服务推荐
 */
public class HouseholdItem extends FragmentItemBase {

    public HouseholdItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_13;
        imageID = R.mipmap.home_gridview_mmjj;
        buriedPointKey = "sy-item-mmjj";
        buriedPointMoreKey = "more-mmjj";
        functionCode = "001014";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = NEED_LOGIN;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // The intent does not depend on the config, so building it before dealWithEntrance is safe
        // to reorder. The browser title reuses the same string resource as the grid label.
        intent = CloudBrowserActivity.createIntent(context,functionCode, context.getString(R.string.gridview_13), GlobalH5URL.H5_HOUSEHOLD_MAIN);

        dealWithEntrance(estateId,functionConfig);

        // Slot 13 is only a fallback for ordering; a missing config has already hidden the entry.
        if (functionConfig == null){
            position = 13;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
