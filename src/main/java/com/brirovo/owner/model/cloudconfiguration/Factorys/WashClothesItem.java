/*
 * Configures the home entry that opens WashHomeRouterActivity and requires login. It reads the
 * estate's stored function config to drive entrance handling and the display position, falling
 * back to a fixed slot.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.washclothes.WashHomeRouterActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * @Description: 洗衣Item
 */
public class WashClothesItem extends FragmentItemBase {
    public WashClothesItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_9;
        imageID = R.mipmap.home_gridview_smxy;
        clazz = WashHomeRouterActivity.class;
        buriedPointKey = "sy-fw-xy";
        buriedPointMoreKey = "more-fw-xy";
        functionCode = "001008";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;
        // The lookup uses the inherited context and estateId plus the functionCode set above, and
        // must precede the two lines that read functionConfig.
        functionConfig = FunctionConfigDbHelper.getInstance(
                context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // Position 7 is used only when no config was found.
        position = functionConfig == null ? 7 : functionConfig.getDisplayOrder();
    }
}
