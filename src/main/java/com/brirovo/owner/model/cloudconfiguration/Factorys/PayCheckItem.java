/*
 * Builds the traffic-violation grid entry, which opens H5_VEHICLE_VIOLATION_MAIN in
 * CloudBrowserActivity. It is flagged as a new function and carries a hint text. The stored config
 * for code 001020 decides visibility and order, with slot 20 as the fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 违章查缴
 */
public class PayCheckItem extends FragmentItemBase {

    public PayCheckItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_20;
        hintTextID = R.string.hint_gridview_20;
        imageID = R.mipmap.home_gridview_wzcj;
        buriedPointKey = "sy-wzcj";
        buriedPointMoreKey = "more-wzcj";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        // The base class copies this flag into the item, along with the key "001020new_function"
        // built from the function code after initConfig returns.
        isNewFunction = true;
        // Set as the literal 1 rather than one of the named constants the other items use.
        needAuth = 1;

        functionCode = "001020";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        dealWithEntrance(estateId,functionConfig);

        // Built after dealWithEntrance, but it does not depend on visibility; the title reuses the
        // grid label's string resource.
        intent = CloudBrowserActivity.createIntent(context,functionCode, context.getString(R.string.gridview_20), GlobalH5URL.H5_VEHICLE_VIOLATION_MAIN);

        if (functionConfig == null){
            position = 20;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
