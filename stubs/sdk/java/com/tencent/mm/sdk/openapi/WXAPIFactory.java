// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
// No WeChat app is on the device: it is never installed, and a request sent to it is refused.
// What WeChat would send back arrives as an Intent for the app's wxapi activities, with these
// extras (the stand-in's own names): "wxapi_command" (int: 2 share, 3 get message, 4 show message,
// 5 pay); for an answer "wxapi_err_code" (int, BaseResp.ErrCode) and "wxapi_err_str"; for both
// "wxapi_transaction"; for command 4 "wxapi_ext_info" (the app data of the message to show).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

public class WXAPIFactory {
    private static final String TAG = "WXAPI";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(appId);
    }

    private static final class Api implements IWXAPI {
        private String appId;

        Api(String appId) {
            this.appId = appId;
        }

        public boolean registerApp(String id) {
            appId = id;
            return true;
        }

        public boolean isWXAppInstalled() {
            return false;
        }

        public int getWXAppSupportAPI() {
            return 0;
        }

        public boolean openWXApp() {
            return false;
        }

        public boolean sendReq(BaseReq req) {
            Log.i(TAG, appId + ": no WeChat app to take request " + req.getType());
            return false;
        }

        /** Turns what WeChat sent into a request or an answer for the handler. */
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra("wxapi_command")) {
                return false;
            }
            final int command = intent.getIntExtra("wxapi_command", 0);
            String transaction = intent.getStringExtra("wxapi_transaction");
            if (intent.hasExtra("wxapi_err_code")) {
                BaseResp resp = new BaseResp() {
                    public int getType() {
                        return command;
                    }
                };
                resp.errCode = intent.getIntExtra("wxapi_err_code", BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra("wxapi_err_str");
                resp.transaction = transaction;
                handler.onResp(resp);
                return true;
            }
            BaseReq req;
            if (command == 4) {
                WXAppExtendObject ext = new WXAppExtendObject();
                ext.extInfo = intent.getStringExtra("wxapi_ext_info");
                ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
                show.message = new WXMediaMessage(ext);
                req = show;
            } else {
                req = new BaseReq() {
                    public int getType() {
                        return command;
                    }
                };
            }
            req.transaction = transaction;
            handler.onReq(req);
            return true;
        }
    }
}
