/*
 * Builds the nurse-service grid entry that opens NurseRouterActivity. The stored config for code
 * 001017 decides whether it shows and its order, with slot 17 when no config exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.nurse.NurseRouterActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 呼叫护士
 */
public class NurseServiceItem extends FragmentItemBase {

    public NurseServiceItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_17;
        imageID = R.mipmap.home_gridview_bmys;
        clazz= NurseRouterActivity.class;
        buriedPointKey = "sy-item-bmys";
        // The empty more-key matches HouseRentItem and differs from the entries that set a "more-"
        // key.
        buriedPointMoreKey = "";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;
        functionCode = "001017";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // Relies on the lookup above. For example, a row with visible 3 hides the entry, and a
        // missing row hides it too.
        dealWithEntrance(estateId,functionConfig);

        if (functionConfig == null){
            position = 17;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
