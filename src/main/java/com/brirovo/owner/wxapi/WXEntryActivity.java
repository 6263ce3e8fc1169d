/*
 * Receives WeChat callbacks after a share: onCreate hands its launch intent to the WxShareManager
 * instance, which calls back onReq or onResp on this activity. onResp turns the response code into
 * a string resource, shows it as a centered toast and finishes. onReq routes two request types to
 * handlers.
 */
package com.brirovo.owner.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ht.baselib.share.weixin.WxShareManager;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wechatAppId = "YOUR_WECHAT_APP_ID";
        // 如果没回调onResp，八成是这句没有写
        WxShareManager.getInstance(this, wechatAppId).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Type 3 goes to handleGetMessageReq and type 4 to handleShowMessageReq; any other request
        // is ignored and the activity stays open.
        switch (baseReq.getType()) {
            case 3:
                handleGetMessageReq();
                break;
            case 4:
                handleShowMessageReq((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;

        // Codes outside the six listed fall to share_unknown, so every response shows a toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.share_ok;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.share_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.share_denied;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.share_unsupport;
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result = R.string.share_err;
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result = R.string.share_failed;
                break;
            default:
                result = R.string.share_unknown;
                break;
        }
        CustomToast.showShortToastCenter(this, result);
        // Every response closes the activity, whatever its code.
        finish();
    }

    private void handleGetMessageReq() {

    }

    private void handleShowMessageReq(ShowMessageFromWX.Req req) {
        WXMediaMessage wxMsg = req.message;
        // The cast assumes the message carries a WXAppExtendObject; another media object type
        // throws ClassCastException.
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        finish();
    }

}
