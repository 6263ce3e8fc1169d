/*
 * Describes the home-grid entry that opens AroundShopListActivity. initConfig runs from the
 * FragmentItemBase constructor and fills the shared item fields. It then looks up the stored
 * config for this estate and code 001012, which decides whether the entrance shows and where it
 * sits.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopListActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class AroundShopListItem extends FragmentItemBase {

    public AroundShopListItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_12;
        imageID = R.mipmap.home_gridview_sqsq;
        clazz= AroundShopListActivity.class;
        buriedPointKey = "sy-sqsq-click";
        buriedPointMoreKey = "more-sqsq";
        functionCode = "001012";
        clearRedPointWhenClick = true;
        isHasNew = false;
        dealWithRedPoint = true;
        needAuth = NEED_LOGIN;

        // The lookup uses the estateId that the base class resolved before calling initConfig. A
        // null result means no config row exists for this estate and code.
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        dealWithEntrance(estateId,functionConfig);

        // With no config, dealWithEntrance has already hidden the entrance, so the fallback slot
        // 12 only affects ordering.
        if (functionConfig == null){
            position = 12;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
