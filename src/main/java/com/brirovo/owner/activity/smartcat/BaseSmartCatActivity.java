/*
 * Base for SmartCat screens. It takes the SDK from SmartCatManager in onCreate and keeps a
 * "bdylist" callback until onDestroy. Each successful "bdylist" reply goes to the
 * onFetchDevicesSuccessfully hook; failures are ignored by default.
 */
package com.brirovo.owner.activity.smartcat;

import android.os.Bundle;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.SmartCatManager;

import org.json.JSONObject;

public abstract class BaseSmartCatActivity extends MmOwnerBaseActivity implements SmartCatManager.JsonCallback {

    /**
     * Assigned in onCreate after super.onCreate, so it is null before then.
     */
    protected c icvss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        icvss = SmartCatManager.getInstance().getSdk();
        SmartCatManager.getInstance().addCallback("bdylist",this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        SmartCatManager.getInstance().removeCallback("bdylist",this);
    }


    @Override
    public void onSuccess(JSONObject result) {
        try {
            // optString and optInt don't throw on missing keys; any other exception is caught and
            // logged.
            String method = result.optString("method");
            int code = result.optInt("code");
            if (method.equals("bdylist")) {
                LogUtils.d("silence", "----METHOD_BDYLIST----" + code);
                LogUtils.d("silence", "----METHOD_BDYLIST----" + icvss.a());
                onFetchDevicesSuccessfully();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(JSONObject result) {

    }

    /**
     * Empty hook for subclasses, run on every successful "bdylist" reply.
     */
    protected void onFetchDevicesSuccessfully() {

    }
}
