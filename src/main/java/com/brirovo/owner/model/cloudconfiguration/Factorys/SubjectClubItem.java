/*
 * Configures the home entry that opens ClubListActivity and requires authorisation. It fetches the
 * estate's stored function config, passes it to dealWithEntrance, and takes the display position
 * from it, with a fixed fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.ClubListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class SubjectClubItem extends FragmentItemBase {

    public SubjectClubItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_22;
        imageID = R.mipmap.home_gridview_yljlb_extend;
        clazz = ClubListActivity.class;
        buriedPointKey = "";
        buriedPointMoreKey = "more-ztjlb";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        needAuth = NEED_AUTH;
        functionCode = "001022";
        // functionCode is set just above because findConfig uses it as the lookup key.
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // Position 22 applies only when findConfig returned null.
        position = functionConfig == null ? 22 : functionConfig.getDisplayOrder();
    }
}
