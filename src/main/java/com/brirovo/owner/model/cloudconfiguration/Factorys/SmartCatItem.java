/*
 * Configures the home entry that opens ElecCatEyeActivity. Its new-content flag comes from a value
 * persisted with Hawk, not a constant, and the estate's stored function config drives entrance
 * handling and display position.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.ElecCatEyeActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.orhanobut.hawk.Hawk;

/**
 * @Description: 智能猫眼Item
 */
public class SmartCatItem extends FragmentItemBase {
    public SmartCatItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_4;
        imageID = R.mipmap.home_gridview_znmy;
        clazz = ElecCatEyeActivity.class;
        buriedPointKey = "sy-znmy";
        buriedPointMoreKey = "more-znmy";
        functionCode = "001005";
        clearRedPointWhenClick = false;
        // 从本地保存的数据中读取状态
        isHasNew = Hawk.get("smart_cat_has_new", false);
        newMessageCode = 6;
        needAuth = NEED_AUTH;
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // Falls back to position 4 when no config is stored for this estate and code.
        position = functionConfig == null ? 4 : functionConfig.getDisplayOrder();
    }
}
