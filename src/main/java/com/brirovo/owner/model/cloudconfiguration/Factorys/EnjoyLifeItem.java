/*
 * Builds a grid entry whose target is a web page rather than an activity class. It sets a prebuilt
 * CloudBrowserActivity intent instead of clazz. The stored config for code 001015 decides
 * visibility and order, with slot 14 as the fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 享乐人生
 */
public class EnjoyLifeItem extends FragmentItemBase {


    public EnjoyLifeItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_15;
        imageID = R.mipmap.home_gridview_hxrs;
        functionCode = "001015";
        buriedPointKey = "sy-item-hxrs";
        buriedPointMoreKey = "more-hxrs";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = NEED_AUTH;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        dealWithEntrance(estateId,functionConfig);

        // The page is H5_FINANCE_MAIN with a fixed query parameter appended. The browser title
        // reuses the gridview_15 string resource, so the label on the grid and the title of the
        // page stay the same.
        intent = CloudBrowserActivity.createIntent(context,functionCode, context.getString(R.string.gridview_15), GlobalH5URL.H5_FINANCE_MAIN+"?htVersion=2.9.1");
        if (functionConfig == null){
            // Slot 14 is fixed here and is not derived from the function code 001015.
            position = 14;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
