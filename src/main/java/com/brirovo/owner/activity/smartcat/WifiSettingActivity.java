/*
 * Asks for the password of the Wi-Fi network the phone is currently connected to, showing its SSID
 * from WifiManager. On "next", it checks that a password was entered, removes the quotes around
 * the SSID and passes the SSID and password to ScanQRCodeActivity as "wifi_ssid" and "wifi_pps".
 * Tapping the background container hides the keyboard. An input helper opens the keyboard on the
 * password field in initViews and closes it in onDestroy.
 */
package com.brirovo.owner.activity.smartcat;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.StatReporter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wifi 密码页
 */
public class WifiSettingActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.tx_wifi_name)
    TextView txWifiName;

    @Bind(R.id.edit_pps)
    EditText editPps;

    @Bind(R.id.btn_next)
    TextView btnNext;

    @Bind(R.id.container)
    RelativeLayout container;

    /**
     * Created in initViews and used again in onDestroy, which therefore depends on initViews
     * having run.
     */
    private HandlerHelper inputHelper;

    private String logTag = "--WifiSettingActivity--";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wifi_setting, getString(R.string.wifi_setting), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard from the password field before the helper is dropped.
        inputHelper.toggleInputMethod(false, editPps);
        inputHelper = null;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        inputHelper = new HandlerHelper(this, null);
        inputHelper.toggleInputMethod(true, editPps);
    }

    @Override
    protected void initData() {
        btnNext.setOnClickListener(this);
        container.setOnClickListener(this);

        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Android reports an SSID that decodes as UTF-8 wrapped in double quotes, which is why
        // submit strips them before passing the name on.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        //当前用户连接的wifi的名称
        if (wifiInfo != null && wifiInfo.getSSID() != null)
            txWifiName.setText(wifiInfo.getSSID());
    }

    private void submit() {

        StatReporter.reportView(eventStartTime, "cat-eye-device-add-step2-next", this);

        // The emptiness check runs on the raw text, while the password sent is trimmed.
        if (editPps.getText() == null || editPps.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.please_input_pwd1), Toast.LENGTH_SHORT).show();
            return;
        }
        // The SSID is taken from the label text, not from WifiInfo again, so it is whatever
        // initData displayed.
        Intent toCameraIntent = new Intent(this, ScanQRCodeActivity.class);
        //传递 wifi 账号
        String wifiSsid = txWifiName.getText().toString().trim();
        //字符串首尾的双引号去除
        wifiSsid = stripQuotes(wifiSsid);
        LogUtils.e(logTag, txWifiName.getText().toString().trim() + " ---- " + wifiSsid);
        // Trimmed again after the quotes are removed, so spaces that were inside the quotes are
        // also dropped.
        toCameraIntent.putExtra("wifi_ssid", wifiSsid.trim());
        //传递 pwd 密码
        toCameraIntent.putExtra("wifi_pps", editPps.getText().toString().trim());
        //跳转至扫码界面
        ActivityUtil.startActivity(this, toCameraIntent);
    }

    /**
     * 去除字符串首尾的双引号
     */
    private String stripQuotes(String ssid) {
        // The two alternatives remove a run of quotes at the start and a run at the end, while
        // inner quotes stay. For example, "\"Home\"" becomes Home, and "a\"b" is left unchanged.
        String regex = "^\"+|\"+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ssid);
        return matcher.replaceAll("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Tapping the background dismisses the keyboard opened in initViews.
            case R.id.container:
                LogUtils.d("silence", "----------onClick");
                SoftInputMethodUtils.hideSoftInputMethod(WifiSettingActivity.this, editPps);
                break;

            case R.id.btn_next:
                submit();
                break;

            default:
                break;
        }
    }
}
