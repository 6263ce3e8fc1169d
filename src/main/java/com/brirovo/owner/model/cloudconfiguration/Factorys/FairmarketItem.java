/*
 * Builds the neighbourhood-market grid entry that opens MarketListActivity. The stored config for
 * code 001023 decides visibility and order, with slot 22 when none exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.MarketListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 集市
 */
public class FairmarketItem extends FragmentItemBase {


    public FairmarketItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_23;
        imageID = R.mipmap.home_gridview_lljs_extend;
        clazz= MarketListActivity.class;
        buriedPointKey = "";
        buriedPointMoreKey = "more-lljs";
        // Clicking this entry neither clears nor tracks a red dot, because both red-point flags
        // are false.
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = NEED_LOGIN;
        functionCode = "001023";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // A null config hides the entry; otherwise a config visible value of 3 hides it and any
        // other value shows it.
        dealWithEntrance(estateId,functionConfig);

        if (functionConfig == null){
            position = 22;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
