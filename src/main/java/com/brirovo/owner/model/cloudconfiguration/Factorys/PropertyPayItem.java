/*
 * Sets up the home entry that opens PropertyPaymentActivity. It assigns label, icon, tracking
 * keys, auth level and message code, reads the estate's stored function config, and uses that
 * config only to pick the display position.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.propertypayment.PropertyPaymentActivity;
import com.brirovo.owner.helper.FunctionConfigDbHelper;

/**
 * @Description: 缴费Item
 */
public class PropertyPayItem extends FragmentItemBase {
    public PropertyPayItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_1;
        imageID = R.mipmap.home_gridview_wyjf;
        clazz = PropertyPaymentActivity.class;
        buriedPointKey = "sy-wyjf";
        buriedPointMoreKey = "more-wyjf";
        functionCode = "001002";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = 1;
        needAuth = 2;
        // The lookup reads the inherited context and estateId, so both must already hold values
        // when initConfig runs.
        functionConfig = FunctionConfigDbHelper.getInstance(
                context).findConfig(estateId, functionCode);
        // Unlike most sibling items, this one never calls dealWithEntrance. It sets visible to 1
        // and entranceVisible to true directly, so functionConfig does not affect visibility here.
        visible = 1;
        entranceVisible = true;
        // Without a stored config the entry takes position 1; otherwise it takes the config's
        // display order.
        position = functionConfig != null ? functionConfig.getDisplayOrder() : 1;
    }


}
