/*
 * Fills the inherited FragmentItemBase fields for the home entry that opens PhoneRechargeActivity.
 * It then looks up the stored function config for the current estate and derives the entrance
 * handling and position from it.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.phonerecharge.PhoneRechargeActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class PhoneRechargeItem extends FragmentItemBase {
    public PhoneRechargeItem(Context context) {
        super(context);
    }
    @Override
    protected void initConfig() {
        textID = R.string.gridview_14;
        imageID = R.mipmap.home_gridview_sjcz;
        clazz = PhoneRechargeActivity.class;
        buriedPointKey = "sy-sjcz-click";
        buriedPointMoreKey = "more-sjcz";
        clearRedPointWhenClick = true;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = 1;
        functionCode = "001013";
        // functionCode must be assigned before this lookup. The lookup must run before the next
        // two lines, which both read functionConfig.
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // With no stored config the entry falls back to slot 14; a config whose display order is 3
        // puts it at 3 instead.
        position = functionConfig == null ? 14 : functionConfig.getDisplayOrder();
    }
}
