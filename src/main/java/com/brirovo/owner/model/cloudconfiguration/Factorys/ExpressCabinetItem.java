/*
 * Builds the express-cabinet grid entry that opens ExpressCabinetActivity. The stored config for
 * code 001009 decides whether it shows and its order, with slot 8 when no config exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.expresscabinet.ExpressCabinetActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 快递柜
 */
public class ExpressCabinetItem extends FragmentItemBase {


    public ExpressCabinetItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_10;
        imageID = R.mipmap.home_gridview_znkd;
        clazz= ExpressCabinetActivity.class;
        buriedPointKey = "";
        buriedPointMoreKey = "more-fw-kdg";
        functionCode = "001009";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // Reads the config fetched just above, so these two calls must stay in this order. A null
        // config hides the entrance.
        dealWithEntrance(estateId,functionConfig);

        // Slot 8 is a fixed fallback and is not derived from the function code 001009.
        if (functionConfig == null){
            position = 8;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
