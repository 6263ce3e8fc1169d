/*
 * Shows a Wi-Fi provisioning QR code for a smart cat device and prepares the next step. initData
 * takes the SSID and a second string from the launching intent, has the SDK generator build a
 * bitmap from them plus the logged-in user's smart cat id, and shows it. JSON responses from
 * SmartCatManager are folded into connectionIntent as extras, and the Next button launches that
 * intent to CatConnectionActivity. Callbacks registered in onCreate are removed in onDestroy,
 * where the bitmap is also recycled.
 */
package com.brirovo.owner.activity.smartcat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalSmartCat;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.UserInfo;

import org.json.JSONObject;

/**
 * 扫描二维码页面
 */
public class ScanQRCodeActivity extends MmOwnerBaseActivity implements View.OnClickListener, SmartCatManager.JsonCallback {
    @Bind(R.id.img_qr_code)
    ImageView imgQrCode;
    @Bind(R.id.tx_scan_help)
    TextView txScanHelp;

    @Bind(R.id.btn_next)
    TextView btnNext;
    private c qrGenerator;
    private Bitmap qrBitmap;
    /**
     * Built once in initViews and given extras by handleScanResult; since Next launches it, only
     * results received before that click reach the next screen.
     */
    private Intent connectionIntent;
    private String reqId = "";
    private String oldDeviceName = "";
    private String logTag = "ScanQRCodeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        SmartCatManager.getInstance().registerCallback("", this);
        SmartCatManager.getInstance().registerCallback("", this);
        qrGenerator = SmartCatManager.getInstance().getSdk();
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_scan_qrcode, getString(R.string.scan_qr_code), savedInstanceState);
    }

    @Override
    protected void initViews() {
        connectionIntent =
                new Intent(ScanQRCodeActivity.this, CatConnectionActivity.class);
    }

    @Override
    protected void initData() {
        // Both extras must be non-null or no QR code is drawn; the click listeners are set either
        // way.
        if (getIntent() != null &&
                getIntent().getStringExtra("wifi_ssid") != null &&
                getIntent().getStringExtra("") != null) {
            showQrCode(getIntent().getStringExtra("wifi_ssid"), getIntent().getStringExtra(""));
        }
        btnNext.setOnClickListener(this);
        txScanHelp.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmap's pixel memory once the page is gone; it stays null when no code was
        // generated.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        SmartCatManager.getInstance().unregisterCallback("", this);
        SmartCatManager.getInstance().unregisterCallback("", this);
    }

    private void showQrCode(String ssid, String password) {
        UserInfo user = UserSession.getLoginUser();
        // Without a logged-in user the id stays empty and the code is still generated.
        String userId = "";
        if (user != null) {
            userId = user.getSmartCatId();
        }
        qrBitmap = qrGenerator.a(ssid, password, "", userId, 2, 200);
        // A null bitmap leaves the image view unchanged.
        if (qrBitmap != null) {
            imgQrCode.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The step-three event is reported with the base activity's eventStartTime before
                // the connection screen opens.
                StatReporter.reportView(eventStartTime, "cat-eye-device-add-step3-next", this);
                ActivityUtil.startActivity(this, connectionIntent);
                break;
            case R.id.tx_scan_help:
                ActivityUtil.startActivity(this, ScanHelpActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject responseData) {
        handleScanResult(responseData);
    }

    /**
     * Failed responses are ignored and the page keeps its state.
     */
    @Override
    public void onFailure(JSONObject responseData) {

    }

    /**
     * In the first branch a non-blank old device name from extra wins and returns; otherwise a
     * non-blank reqid is stored as cat_conn_result and returns, so at most one of them is recorded
     * per response.
     */
    private void handleScanResult(JSONObject responseData) {
        LogUtils.e(logTag, responseData.toString());
        String method = responseData.optString("method");
        if ("".equals(method)) {
            JSONObject extraJson = responseData.optJSONObject("extra");
            if (null != extraJson) {
                oldDeviceName = extraJson.optString("", "");
                if (!StringUtils.isBlank(oldDeviceName)) {
                    connectionIntent.putExtra("cat_conn_old_name", oldDeviceName);
                    LogUtils.e(logTag, "");
                    return;
                }
            }
            String rid = responseData.optString("reqid", "");
            if (!StringUtils.isBlank(rid)) {
                reqId = rid;
                connectionIntent.putExtra("cat_conn_result", reqId);
                LogUtils.e(logTag, "");
                return;
            }
        }
        // Runs only when the method matched but neither value above was usable; a CODE_4407 code,
        // logged as already bound by this user, puts the old-name extra on the connection intent.
        if ("".equals(method) && responseData.optInt("code")==GlobalSmartCat.CODE_4407) {
            LogUtils.e(logTag, "---自己已经绑定---");
            oldDeviceName = "cat_conn_old_name";
            connectionIntent.putExtra("cat_conn_old_name", oldDeviceName);
        }
    }
}
