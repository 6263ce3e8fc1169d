/*
 * Configures a home entry that opens an H5 page through a prebuilt intent rather than an activity
 * class. It also fetches the estate's stored function config, which drives the entrance handling
 * and the fallback-or-configured display position.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.clean.CleanBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * @Description: 上云配置物业服务Item
 */
public class PropertyServiceItem extends FragmentItemBase {

    public PropertyServiceItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_16;
        imageID = R.mipmap.home_gridview_slfw;
        functionCode = "001016";
        buriedPointKey = "sy-slfw";
        buriedPointMoreKey = "more-slfw";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = NEED_AUTH;
        // The lookup needs functionCode, assigned above, and must come before dealWithEntrance and
        // the position line, which both read its result.
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // clazz is left unset here; navigation relies on this intent, which is built once, each
        // time initConfig runs.
        intent = CleanBrowserActivity.createHtmlIntent(context, GlobalH5URL.H5_REPOSSESSION_MAIN, true);
        // Position 15 is used only when no config was found for this estate and function code.
        position = functionConfig == null ? 15 : functionConfig.getDisplayOrder();
    }
}
