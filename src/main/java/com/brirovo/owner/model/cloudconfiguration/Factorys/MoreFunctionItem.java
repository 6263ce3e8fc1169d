/*
 * Builds the fixed "more functions" entry that opens MoreFunctionActivity. It is always visible
 * and does not query the stored config at all.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.MoreFunctionActivity;

/**
 * 更多功能item
 */
public class MoreFunctionItem extends FragmentItemBase{

    public MoreFunctionItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_more;
        imageID = R.mipmap.home_gridview_more;
        clazz= MoreFunctionActivity.class;
        buriedPointKey = "sy-more";
        functionCode = "100000";
        clearRedPointWhenClick = true;
        isHasNew = false;
        dealWithRedPoint = false;
        // Without a config lookup, visibility is set directly and never changes per estate.
        entranceVisible = true;
        visible = 1;

        // 100000 is larger than every fallback slot used in this package.
        position = 100000;
    }
}
