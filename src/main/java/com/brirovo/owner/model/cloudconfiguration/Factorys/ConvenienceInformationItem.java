/*
 * Builds the convenience-information grid entry that opens ConvenienceInfoActivity. The stored
 * config for code 001019 decides visibility and display order, with slot 19 when no config exists.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.convenienceinfo.ConvenienceInfoActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

public class ConvenienceInformationItem extends FragmentItemBase{

    public ConvenienceInformationItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_19;
        imageID = R.mipmap.home_gridview_bmxx;
        clazz= ConvenienceInfoActivity.class;
        buriedPointKey = "sy-item-bmxx";
        buriedPointMoreKey = "more-bmxx";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;
        functionCode = "001019";

        // functionCode is assigned above this lookup so that the query uses 001019. Moving the
        // assignment below it would query with whatever code the field held before.
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        // Visibility comes only from the config: for example, a row with visible 3 hides the
        // entrance, and any other value shows it.
        dealWithEntrance(estateId,functionConfig);

        if (functionConfig == null){
            position = 19;
        }else {
            position = functionConfig.getDisplayOrder();
        }
    }
}
