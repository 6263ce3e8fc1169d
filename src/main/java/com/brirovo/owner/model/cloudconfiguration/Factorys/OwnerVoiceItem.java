/*
 * Builds the owner-voice grid entry that opens VoiceListActivity. It is always shown, and its red
 * dot is handled with message code 5. Only its order comes from the stored config for code 001004,
 * with slot 3 as the fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.ownervoice.VoiceListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * desc: 人人说
 */
public class OwnerVoiceItem extends FragmentItemBase {


    public OwnerVoiceItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_5;
        imageID = R.mipmap.home_gridview_yzxs;
        clazz= VoiceListActivity.class;
        buriedPointKey = "sy-yzxs";
        buriedPointMoreKey = "more-yzxs";
        functionCode = "001004";
        clearRedPointWhenClick = true;
        isHasNew = false;
        dealWithRedPoint = true;
        // Message type 5, together with dealWithRedPoint true, marks this entry for red-dot
        // handling.
        newMessageCode = 5;
        needAuth = NEED_LOGIN;

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        //业主说 功能入口一直显示
        visible = 1;
        // dealWithEntrance is not called, so a config visible of 3 does not hide this entry.
        entranceVisible = true;

        if (functionConfig == null){
            position = 3;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }


}
