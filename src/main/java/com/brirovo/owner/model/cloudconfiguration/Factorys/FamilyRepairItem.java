/*
 * Builds the home-repair grid entry that opens FamilyRepairActivity. It is always shown, whatever
 * the stored config says, and only its order comes from the config for code 001003, with slot 2 as
 * the fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyRepairActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class FamilyRepairItem extends FragmentItemBase{

    public FamilyRepairItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_2;
        imageID = R.mipmap.home_gridview_jtwx;
        clazz = FamilyRepairActivity.class;
        buriedPointKey = "sy-jzbx";
        buriedPointMoreKey = "more-jzbx";
        functionCode = "001003";
        clearRedPointWhenClick = true;
        isHasNew = false;
        // Message code 8 ties this entry to a message type, unlike the entries here that use -1.
        newMessageCode = 8;
        needAuth = NEED_AUTH;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        //家庭报修功能入口一直显示
        visible = 1;
        // dealWithEntrance is not called, so a stored visible value of 3 does not hide this entry.
        entranceVisible = true;

        if (functionConfig == null){
            position = 2;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
