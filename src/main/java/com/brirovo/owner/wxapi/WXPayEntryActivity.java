/*
 * Receives WeChat pay results. The intent goes to an IWXAPI in onCreate and again in onNewIntent.
 * onResp rebroadcasts a pay response as an hd.wx_pay_result broadcast carrying a code and a
 * message, then finishes. Other responses are only logged and leave the transparent activity open.
 */
package com.brirovo.owner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{

	private static final String TAG = WXPayEntryActivity.class.getSimpleName();


    private IWXAPI api;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		// setFinishOnTouchOutside exists from API 11, hence the guard.
		if (Build.VERSION.SDK_INT >= 11)
		{
			setFinishOnTouchOutside(false);
		}

        String wechatAppId = "YOUR_WECHAT_APP_ID";
        api = WXAPIFactory.createWXAPI(this, wechatAppId);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent returning the newest intent when this instance is reused.
		setIntent(intent);
		api.handleIntent(intent, this);	
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		Intent intent;
		// 5: pay response from WeChat
		if (resp.getType() == 5) {
			intent = new Intent("hd.wx_pay_result");
			// WeChat code 0 becomes extra code 4 and -2 becomes 5; -1 or any other code becomes 6
			// with the failure message.
			switch (resp.errCode) {
			case 0:
				intent.putExtra("hd.wx_pay_result_err_code", 4);
				intent.putExtra("hd.wx_pay_result_err_msg", "支付完成");
				break;
			case -1:
				intent.putExtra("hd.wx_pay_result_err_code", 6);
				intent.putExtra("hd.wx_pay_result_err_msg", "支付失败");
				break;
			case -2:
				intent.putExtra("hd.wx_pay_result_err_code", 5);
				intent.putExtra("hd.wx_pay_result_err_msg", "用户取消支付");
				break;
			default:
				intent.putExtra("hd.wx_pay_result_err_code", 6);
				intent.putExtra("hd.wx_pay_result_err_msg", "支付失败");
				break;
			}
			sendBroadcast(intent);
			finish();
		}
	}
}
