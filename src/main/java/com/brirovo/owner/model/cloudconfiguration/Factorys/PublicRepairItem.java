/*
 * Sets up the home entry that opens PublicRepairListActivity and requires login. It reads the
 * estate's stored function config only to choose where the entry sits, and forces the entry
 * visible without consulting that config.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class PublicRepairItem extends FragmentItemBase {
    public PublicRepairItem(Context context) {
        super(context);
    }
    @Override
    protected void initConfig() {
        textID = R.string.gridview_3;
        imageID = R.mipmap.home_gridview_gqbx;
        clazz = PublicRepairListActivity.class;
        buriedPointKey = "sy-gqbx";
        buriedPointMoreKey = "more-gqbx";
        functionCode = "001006";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = 7;
        needAuth = NEED_LOGIN;
        functionConfig = FunctionConfigDbHelper.getInstance(
                context).findConfig(estateId, functionCode);
        // No dealWithEntrance call here. Visibility is fixed to shown regardless of what the
        // stored config says.
        visible = 1;
        entranceVisible = true;
        // Falls back to position 5 when the estate has no config for this code.
        position = functionConfig == null ? 5 : functionConfig.getDisplayOrder();
    }
}
