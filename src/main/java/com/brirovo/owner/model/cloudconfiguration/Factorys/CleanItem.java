/*
 * Builds the home-cleaning grid entry that opens CleanRouterActivity. The stored config for code
 * 001011 decides whether it shows and its display order, with slot 11 when no config exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.clean.CleanRouterActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * 居家清洁
 */
public class CleanItem extends FragmentItemBase {
    public CleanItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_11;
        imageID = R.mipmap.home_gridview_jtbj;
        clazz= CleanRouterActivity.class;
        buriedPointKey = "sy-fw-bj";
        buriedPointMoreKey = "more-fw-bj";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;
        functionCode = "001011";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // Must follow the lookup because it reads the config just fetched. A null config sets
        // visible to 3 and hides the entrance.
        dealWithEntrance(estateId,functionConfig);

        // Slot 11 is a fixed fallback; any stored row's display order replaces it.
        if (functionConfig == null){
            position = 11;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
