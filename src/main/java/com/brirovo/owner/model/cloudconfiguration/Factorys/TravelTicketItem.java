/*
 * Builds the home entry for a travel-ticket H5 page opened through CloudBrowserActivity. It marks
 * the entry as new and reads the estate's function config for entrance handling and position. It
 * also appends the phone location saved with Hawk to the page URL as query parameters.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.orhanobut.hawk.Hawk;

public class TravelTicketItem extends FragmentItemBase {
    public TravelTicketItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_21;
        hintTextID = R.string.hint_gridview_21;
        imageID = R.mipmap.home_gridview_lxpw_extend;
        buriedPointKey = "sy-lypw";
        buriedPointMoreKey = "more-lypw";
        clearRedPointWhenClick = false;
        isHasNew = false;
        dealWithRedPoint = false;
        // 标记为新功能
        isNewFunction = true;
        needAuth = NEED_LOGIN;
        functionCode = "001021";
        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId, functionCode);
        dealWithEntrance(estateId, functionConfig);
        // Both coordinates are stored as strings and default to "0" when absent, giving 0.0. A
        // stored value that is not numeric makes Double.valueOf throw NumberFormatException.
        Double latitude = Double.valueOf(Hawk.get("e_phone_location_latitude", "0"));
        Double longitude = Double.valueOf(Hawk.get("e_phone_location_longitude", "0"));
        // Double's string form is concatenated as-is. With nothing stored, the query becomes
        // "?latitude=0.0&longitude=0.0"; stored "22.5" and "114.1" give
        // "?latitude=22.5&longitude=114.1".
        String url = GlobalH5URL.H5_MANGO_CITY_MAIN + "?latitude=" + latitude + "&longitude=" + longitude;
        LogUtils.e("H5_MANGO_CITY_MAIN", url);
        // The page title reuses the same string resource as the entry label. functionCode is
        // passed along so the browser activity receives the same code used for the config lookup.
        intent = CloudBrowserActivity.createIntent(context, functionCode, context.getString(R.string.gridview_21), url);
        // Falls back to position 21 when no config exists for this estate.
        position = functionConfig == null ? 21 : functionConfig.getDisplayOrder();
    }
}
