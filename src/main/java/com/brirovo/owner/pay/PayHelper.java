/*
 * Starts an Alipay or WeChat payment from an Activity and reports the outcome to one
 * PayResultListener, tagging each callback with the payType given at construction. Alipay runs on
 * a worker thread and posts its result as a Message to SafeHandler, which calls handleResult on
 * the handler's thread. WeChat payment goes out through the WeChat SDK, and its result comes back
 * as a broadcast. A receiver that wxPay registers on the Activity catches it and unregisters
 * itself after the first matching intent.
 */
package com.brirovo.owner.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ht.baselib.utils.LogUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class PayHelper {
    //支付宝支付返回码
    private static final int RESULT_CODE_PAY_SUCCESS = 1;
    /**
     * These values match the literals 1, 2 and 3 that aliPay sends, so changing one here without
     * changing aliPay routes results to the wrong callback.
     */
    private static final int RESULT_CODE_PAY_CANCEL = 2;
    private static final int RESULT_CODE_PAY_FAILED = 3;

    private int payType;
    private Activity activity;
    private PayResultListener listener;
    private WxPayResultReceiver receiver;
    /**
     * Created with the no-argument Handler constructor while this object is built, so PayHelper
     * must be constructed on a thread that has a Looper. The Alipay listener callbacks then run on
     * that thread.
     */
    protected Handler handler = new SafeHandler(this);

    /**
     * 支付助手
     *
     * @param activity {@link Activity}
     * @param payType  支付类型
     * @param listener 支付结果监听器
     */
    public PayHelper(Activity activity, int payType, PayResultListener listener) {
        if (activity == null || listener == null) {
            throw new RuntimeException("parameter can't be null");
        }
        this.activity = activity;
        this.payType = payType;
        this.listener = listener;
    }


    /**
     * Returns at once, because PayTask.pay blocks until the user finishes and so runs on a new
     * thread. Status 9000 reports success and 6001 reports cancel. Every other status reports
     * failure: 8000 with the processing text, 4000 with the order failure text, and anything else,
     * including a null status, as 6002 with the network error text.
     */
    public void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(orderInfo);

                PayResult payResult = new PayResult(result);
                payResult.parseResult();//对支付结果进行解析

                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    handler.sendEmptyMessage(1);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    handler.sendEmptyMessage(2);
                } else {
                    Message message = handler.obtainMessage();
                    message.what = 3;
                    if (TextUtils.equals(resultStatus, "8000")) {
                        message.obj = "支付处理中";
                        message.arg1 = 8000;
                    } else {
                        message.obj = TextUtils.equals(resultStatus, "4000") ? "订单支付失败" : "网络连接出错";
                        message.arg1 = TextUtils.equals(resultStatus, "4000") ? 4000 : 6002;
                    }

                    handler.sendMessage(message);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void wxPay(PayReq request) {
        /*注册广播接收器*/
        if (receiver != null) {
            // A receiver left from an earlier call is unregistered first so one broadcast cannot
            // reach two receivers. The catch covers a receiver that already unregistered itself,
            // which Android rejects with an exception.
            try {
                activity.unregisterReceiver(receiver);
            } catch (Exception e) {
                LogUtils.we(e);
            }
        }
        receiver = new WxPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter("hd.wx_pay_result");
        activity.registerReceiver(receiver, intentFilter);

        //activity为你调起微信支付的activity
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(request);
    }


    class WxPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("hd.wx_pay_result")) {
                int result_code = intent.getIntExtra("hd.wx_pay_result_err_code", -1);
                String err_msg = intent.getStringExtra("hd.wx_pay_result_err_msg");

                // Codes 4, 5 and 6 map to success, cancel and failure. Any other code, including
                // the -1 default when the extra is missing, reports nothing but still unregisters
                // the receiver.
                switch (result_code) {
                    case 4:
                        listener.onPaySuccess(payType);
                        break;
                    case 5:
                        listener.onPayCancel(payType);
                        break;
                    case 6:
                        listener.onPayFailed(payType, result_code, err_msg);
                        break;
                    default:
                        break;
                }

                try {
                    activity.unregisterReceiver(receiver);
                } catch (Exception e) {
                    LogUtils.we(e);
                }
            }
        }
    }

    private void handleResult(Message message) {
        switch (message.what) {
            case PayHelper.RESULT_CODE_PAY_SUCCESS:         //支付成功
                listener.onPaySuccess(payType);
                break;
            case PayHelper.RESULT_CODE_PAY_FAILED:          //支付失败
                listener.onPayFailed(payType, message.arg1, (String) message.obj);
                break;
            case PayHelper.RESULT_CODE_PAY_CANCEL:          //支付取消
                listener.onPayCancel(payType);
                break;
        }
    }

    /**
     * Holds PayHelper only weakly, so a pending Alipay message does not keep the helper and its
     * Activity alive. If the helper was collected, the message is dropped without a callback.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<PayHelper> helper;

        public SafeHandler(PayHelper payHelper) {
            helper = new WeakReference<>(payHelper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (helper.get() != null) {
                helper.get().handleResult(msg);
            }
        }
    }

}
