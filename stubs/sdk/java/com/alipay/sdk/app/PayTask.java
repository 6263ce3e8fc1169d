// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves: not the SDK.
// There is no Alipay app or server here, so no payment is ever made: every pay answers
// resultStatus 6001 (the payment was not made: cancelled), in the SDK's documented result format.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the SDK call and answers that the order was not paid. */
    public String pay(String orderInfo) {
        Log.i("PayTask", activity.getClass().getSimpleName() + ": not paid: " + orderInfo);
        return "resultStatus={6001};memo={未支付：本机没有安装支付宝};result={}";
    }
}
