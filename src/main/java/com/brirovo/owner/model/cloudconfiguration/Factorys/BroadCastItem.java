/*
 * Builds the neighbourhood-broadcast grid entry. Unlike most items, it stays visible whatever the
 * stored config says, and its red dot comes from the unread count for message type 4. Its order
 * still follows the config's display order when a row exists, or slot 0 otherwise.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.villagebroadcast.VillageBroadcastListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.brirovo.owner.manager.RedPointManager;

public class BroadCastItem extends FragmentItemBase {

    public BroadCastItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_0;
        imageID = R.mipmap.home_gridview_xqgb;
        clazz= VillageBroadcastListActivity.class;
        buriedPointKey = "sy-xqgb";
        buriedPointMoreKey = "more-xqgb";
        clearRedPointWhenClick = true;
        // The red dot is set when type 4 has any unread messages, e.g. 3 unread gives true and 0
        // gives false. The type matches newMessageCode just below.
        isHasNew = RedPointManager.getUnReadCountByType(4) > 0;
        dealWithRedPoint = true;
        newMessageCode = 4;
        needAuth = NEED_AUTH;
        functionCode = "001001";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        //小区广播item默认情况都要显示
        visible = 1;
        // Neither flag comes from the config, so only a code change here can hide this entry.
        entranceVisible = true;

        if (functionConfig == null){
            position = 0;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
