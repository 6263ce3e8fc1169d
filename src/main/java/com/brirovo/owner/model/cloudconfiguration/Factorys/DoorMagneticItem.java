/*
 * Builds the door-sensor grid entry that opens MagneticInitActivity. The stored config for code
 * 001007 decides whether it shows and where, with slot 6 when none exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.doormagnetic.MagneticInitActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 门磁
 */
public class DoorMagneticItem extends FragmentItemBase {

    public DoorMagneticItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_6;
        imageID = R.mipmap.home_gridview_mcgn;
        clazz= MagneticInitActivity.class;
        buriedPointKey = "";
        buriedPointMoreKey = "more-znmc";
        functionCode = "001007";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        // Uses NEED_AUTH rather than the NEED_LOGIN most other items here use, so the check before
        // opening differs for this entry.
        needAuth = NEED_AUTH;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // A missing config hides this entry, so a new estate without a stored row never shows it.
        dealWithEntrance(estateId,functionConfig);

        if (functionConfig == null){
            position = 6;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
