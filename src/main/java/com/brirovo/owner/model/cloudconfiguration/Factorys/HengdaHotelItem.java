/*
 * Builds the hotel grid entry, which opens a web page in CloudBrowserActivity. The page URL
 * carries the phone's last stored latitude and longitude read from Hawk. The stored config for
 * code 001018 decides visibility and order, with slot 18 as the fallback.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.orhanobut.hawk.Hawk;

/**
 * desc: 酒店
 */
public class HengdaHotelItem extends FragmentItemBase {

    public HengdaHotelItem(Context context) {
        super(context);
    }

    @Override
    protected void initConfig() {
        textID = R.string.gridview_18;
        imageID = R.mipmap.home_gridview_hdjd;
        buriedPointKey = "sy-item-hdhotel";
        buriedPointMoreKey = "more-hdhotel";
        clearRedPointWhenClick = true;
        isHasNew = false;
        newMessageCode = -1;
        needAuth = NEED_LOGIN;
        functionCode = "001018";

        functionConfig = FunctionConfigDbHelper.getInstance(context).findConfig(estateId,functionCode);

        visible = 1;
        entranceVisible = true;

        // Called after the two assignments above, so it replaces them with config-based values. A
        // missing config therefore still hides this entry.
        dealWithEntrance(estateId,functionConfig);
        //酒店链接最后拼接当前GPS位置
        Double latitude = Double.valueOf(Hawk.get("e_phone_location_latitude", "0"));
        Double longitude = Double.valueOf(Hawk.get("e_phone_location_longitude", "0"));
        // Double concatenation writes values such as 0.0, so with no stored location the query is
        // latitude=0.0&longitude=0.0.
        String targetUrl = GlobalH5URL.H5_HD_HOTEL_MAIN +"?latitude="+latitude+ "&longitude="+longitude;
        // Logs the full URL, including the coordinates, at error level.
        LogUtils.e("H5_HD_HOTEL_MAIN",targetUrl);
        // The intent is built once, at construction, so a location stored later does not change
        // this entry's URL.
        intent = CloudBrowserActivity.createIntent(context,functionCode, context.getString(R.string.gridview_18), targetUrl);

        if (functionConfig == null){
            position = 18;
        }else {
            position = functionConfig.getDisplayOrder();
        }

    }
}
