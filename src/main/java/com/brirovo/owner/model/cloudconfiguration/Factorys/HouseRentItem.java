/*
 * Builds the house-rental grid entry that opens HouseRentActivity. It is always hidden, whatever
 * the stored config says, and its order comes from the config for code 001010, with slot 9 as the
 * fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.houserent.HouseRentActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * 合约租房
 */
public class HouseRentItem extends FragmentItemBase {


    public HouseRentItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_7;
        imageID = R.mipmap.home_gridview_house_rent;
        clazz= HouseRentActivity.class;
        buriedPointKey = "sy-house-rent";
        buriedPointMoreKey = "";
        functionCode = "001010";
        clearRedPointWhenClick = true;
        isHasNew = false;
        // Ties this entry to message type 120, unlike the entries that use -1.
        newMessageCode = 120;
        needAuth = NEED_LOGIN;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        //房屋出租 功能入口一直隐藏
        visible = 3;
        // dealWithEntrance is not called, so even a config with a visible value other than 3
        // cannot show this entry.
        entranceVisible = false;

        if (functionConfig == null){
            position = 9;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
