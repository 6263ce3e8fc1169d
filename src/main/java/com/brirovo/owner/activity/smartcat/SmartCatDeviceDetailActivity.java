/*
 * Shows details of one smart cat device passed in the launching intent and lets the user rename,
 * restart or delete it. On create it asks the SDK for fresh device info; each request shows a
 * shared loading dialog and posts a 10-second timeout, and the matching SDK response, routed to
 * onSuccess by its method name, cancels that timeout. Results go back to the caller through
 * out_flag: 1 with the nickname on back, 3 after a restart, 2 after a successful delete.
 * isDestroyed and the removals in onDestroy keep late responses and timers off the page.
 */
package com.brirovo.owner.activity.smartcat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalSmartCat;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.SmartCatUpgradeHelper;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.smartcat.SmartCatCode;
import com.brirovo.owner.model.smartcat.SmartCatDetailInfo;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;
import com.brirovo.owner.view.MyCenterItem;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.json.JSONObject;

/**
 * 猫眼设备详情页
 */
public class SmartCatDeviceDetailActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, SmartCatUpgradeHelper.UpgradeCallback, SmartCatManager.JsonCallback {
    /**
     * Filled by the generated view binder; name opens the nickname editor, while network and
     * deviceid only display values set in refreshViews.
     */
    @Bind(R.id.name)
    MyCenterItem name;
    @Bind(R.id.network)
    MyCenterItem network;
    @Bind(R.id.deviceid)
    MyCenterItem deviceid;

    /**
     * Restart and delete trigger SDK requests; upgrade is hidden by initViews and again by
     * onDeviceStatusChanged.
     */
    @Bind(R.id.restart)
    TextView restart;
    @Bind(R.id.delete)
    TextView delete;
    @Bind(R.id.upgrade)
    TextView upgrade;
    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.version_container)
    LinearLayout versionContainer;

    /**
     * Device passed in by createIntent; SDK responses, status changes and the nickname editor's
     * result update it in place.
     */
    private SmartCatDeviceInfo deviceInfo;
    /**
     * Created on the first name click and reused afterwards.
     */
    private Intent modifyIntent;

    /**
     * Both dialogs are created lazily once and reused; loadingDialog is shared by every request on
     * this page.
     */
    private CustomDialog loadingDialog, deleteDialog;
    /**
     * 异步处理工具
     */
    private HandlerHelper handlerHelper;
    /**
     * infoTimeoutTask guards both the info request and the delete request, restartTimeoutTask
     * guards the restart; each runs onRequestTimeout after 10000 ms unless a response removes it
     * first.
     */
    private Runnable pendingTask, infoTimeoutTask, restartTimeoutTask;

    /**
     * seucrity-sdk中设备接口管理器
     */
    private c deviceManager;

    /**
     * 页面onDestory，不再异步处理相关业务操作
     */
    private volatile boolean isDestroyed = false;

    /**
     * Stores the device as a Serializable extra under entity; onCreate finishes immediately when
     * that extra is missing.
     */
    public static Intent createIntent(Context context, SmartCatDeviceInfo entity) {
        Intent intent = new Intent(context, SmartCatDeviceDetailActivity.class);
        intent.putExtra("entity", entity);
        return intent;
    }

    /**
     * 应用更改Alias成功之后的设备实体对象
     *
     * @param entity 需要设置的设备对象
     * @param data   保存的Result数据返回对象
     * @return 返回成功(1)与失败(其他)
     */
    public static int applyDeviceNameResult(SmartCatDeviceInfo entity, Intent data) {
        // Defaults to success: with no data, 1 is returned and the entity is left alone. Example:
        // out_flag 1 with out_device_name renames the entity; out_flag 2 returns 2 without
        // touching it; an absent out_flag also counts as 1.
        int result = 1;
        if (data != null) {
            result = data.getIntExtra("out_flag", 1);
            if (entity != null && 1 == result) {
                entity.setDeviceNickname(data.getStringExtra("out_device_name"));
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        // Without the device the page closes before any callback, handler or request is set up,
        // which is why onDestroy checks handlerHelper for null.
        deviceInfo = (SmartCatDeviceInfo) getIntent().getSerializableExtra("entity");
        if (deviceInfo == null) {
            finish();
            return;
        }
        handlerHelper = new HandlerHelper(null, null);
        deviceManager = SmartCatManager.getInstance().getSdk();
        // Callbacks are registered before requestDeviceInfo so a quick response is not missed.
        SmartCatManager.getInstance().registerCallback("deviceinfo_result", this);
        SmartCatManager.getInstance().registerCallback("", this);
        SmartCatManager.getInstance().registerCallback("restart_device_result", this);
        requestDeviceInfo();
        String nickName = deviceInfo.getDeviceNickname();
        // A blank nickname falls back to the stored default for the title.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(nickName)) {
            nickName = DeviceSpStore.getDefaultNickname(this);
        }
        initActivity(R.layout.activity_cat_device_detail, nickName, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Set first so any response or status change arriving during teardown is ignored by the
        // handlers that check it.
        isDestroyed = true;
        dismissLoading();
        SmartCatManager.getInstance().unregisterCallback("deviceinfo_result", this);
        SmartCatManager.getInstance().unregisterCallback("", this);
        SmartCatManager.getInstance().unregisterCallback("restart_device_result", this);
        super.onDestroy();
        // Pending timeouts are removed so onRequestTimeout never runs for a destroyed page.
        if (handlerHelper != null) {
            if (infoTimeoutTask != null) {
                handlerHelper.removeCallbacks(infoTimeoutTask);
                infoTimeoutTask = null;
            }
            if (pendingTask != null) {
                handlerHelper.removeCallbacks(pendingTask);
                pendingTask = null;
            }
            if (restartTimeoutTask != null) {
                handlerHelper.removeCallbacks(restartTimeoutTask);
                restartTimeoutTask = null;
            }
        }
    }

    /**
     * 显示加载中对话框
     */
    private void showLoading() {
        // The first call builds the dialog and shows it; later calls only re-show it if hidden, so
        // repeated requests never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContent(getResources().getString(R.string.please_wait)).show();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载中对话框
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void requestDeviceInfo() {
        // Without a device id nothing is sent, so no loading dialog or timeout appears.
        if (!TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            showLoading();
            deviceManager.b(deviceInfo.getDeviceId());
            if (pendingTask == null) {
                infoTimeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        onRequestTimeout();
                    }
                };
            }
            // Removing before posting keeps at most one pending timeout when the request is
            // repeated.
            handlerHelper.removeCallbacks(infoTimeoutTask);
            handlerHelper.postDelayed(infoTimeoutTask, 10000);
        }
    }

    @Override
    protected void initViews() {
        name.setTvItemMyCenterText(getString(R.string.device_nickname));
        name.setOnClickListener(this);
        network.setTvItemMyCenterText(getString(R.string.current_network));
        deviceid.setTvItemMyCenterText(getString(R.string.device_id));
        restart.setOnClickListener(this);
        delete.setOnClickListener(this);
        deviceInfo.getRemoteupg();
        upgrade.setVisibility(View.GONE);

        refreshViews();
    }

    /**
     * Redraws title, nickname, network, version and id from deviceInfo; called from initViews and
     * after a matching info response.
     */
    private void refreshViews() {
        String nickName = deviceInfo.getDeviceNickname();
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(nickName)) {
            nickName = DeviceSpStore.getDefaultNickname(this);
        }
        if (leftView != null) {
            leftView.setText(nickName);
        }
        name.setTvItemMyCenterRightText(nickName, true);

        // Status 0 means offline and shows the offline text; any other status shows the Wi-Fi
        // SSID.
        if (deviceInfo.getStatus() == 0) {//离线
            network.setTvItemMyCenterRightText(getString(R.string.device_offline), false);
        } else {
            network.setTvItemMyCenterRightText(deviceInfo.getWifiSsid(), false);
        }
        String softwareVersion = deviceInfo.getSoftwareVersion() == null ? "" : deviceInfo.getSoftwareVersion();
        String version_x_x_xx = softwareVersion;
        // Versions of four or more characters get dots after the first two characters, e.g. 1234
        // becomes 1.2.34 and 10203 becomes 1.0.203; shorter strings, and the empty string used for
        // null, are shown as they are.
        if (version_x_x_xx != null && version_x_x_xx.length() >= 4) {
            version_x_x_xx = version_x_x_xx.charAt(0) + "." +
                    version_x_x_xx.charAt(1) + "." +
                    version_x_x_xx.substring(2);
        }
        version.setText(version_x_x_xx);
        deviceid.setTvItemMyCenterRightText(deviceInfo.getNid(), false);
    }

    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; the nickname editor starts with request code 1, which
        // onActivityResult checks.
        if (name == v) {
            if (modifyIntent == null) {
                modifyIntent = ModifySmartCatInfoActivity.createIntent(this, deviceInfo);
            }
            ActivityUtil.startActivity(this, modifyIntent, 1);
        } else if (restart == v) {
            restartDevice();
        } else if (delete == v) {
            showDeleteDialog();
        }
    }

    private void restartDevice() {
        // The stat is reported on every tap, even when the device's state blocks the restart.
        StatReporter.reportAction(eventStartTime, "cat-eye-device-reboot", this);
        // Only status 1 with a device user id sends a restart; status 1 without one and unknown
        // statuses do nothing, while 0 and 2 to 5 explain the refusal with a toast.
        switch (deviceInfo.getStatus()) {
            case 0://离线
                CustomToast.showToast(this, getString(R.string.device_offline));
                break;
            case 1://在线
                if (!TextUtils.isEmpty(deviceInfo.getDeviceUserId())) {
                    showLoading();
                    deviceManager.e(deviceInfo.getDeviceId());
                    if (restartTimeoutTask == null) {
                        restartTimeoutTask = new Runnable() {
                            @Override
                            public void run() {
                                onRequestTimeout();
                            }
                        };
                    }
                    // Same single-pending-timeout pattern as the info request.
                    handlerHelper.removeCallbacks(restartTimeoutTask);
                    handlerHelper.postDelayed(restartTimeoutTask, 10000);
                }
                break;
            case 2://视频中
                CustomToast.showToast(this, getString(R.string.device_videoing));
                break;
            case 3://监听中
                CustomToast.showToast(this, getString(R.string.device_monitoring));
                break;
            case 4://下载中
                CustomToast.showToast(this, getString(R.string.device_downloading));
                break;
            case 5://升级中
                CustomToast.showToast(this, getString(R.string.device_upgrading));
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        StatReporter.reportAction(eventStartTime, "cat-eye-device-del", this);

        // Built once, so later shows reuse the same confirm handler.
        if (deleteDialog == null) {
            deleteDialog = CustomDialog.newConfirmInstance(this);
            deleteDialog.setTitle(getString(R.string.delete_smart_cat_title));
            deleteDialog.setIsCancelable(true);
            deleteDialog.setCancelBtnText(getString(R.string.common_cancel));
            deleteDialog.setConfirmBtnText(getString(R.string.common_confirm));
            deleteDialog.setIsCiphertext(false);
            deleteDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    // Unlike the info request, the timeout is posted before the delete call, and
                    // it shares infoTimeoutTask with the info request.
                    showLoading();
                    if (infoTimeoutTask == null) {
                        infoTimeoutTask = new Runnable() {
                            @Override
                            public void run() {
                                onRequestTimeout();
                            }
                        };
                    }
                    handlerHelper.removeCallbacks(infoTimeoutTask);
                    handlerHelper.postDelayed(infoTimeoutTask, 10000);
                    deviceManager.a(deviceInfo.getDeviceId());
                }
            });
        }
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    @Override
    protected void setLeftViewOnClick(View v) {
        // The caller gets out_flag 1 and the nickname only when a nickname is set; otherwise no
        // result is set.
        if (deviceInfo.getDeviceNickname() != null) {
            setResult(Activity.RESULT_OK, buildResultIntent(deviceInfo.getDeviceNickname()));
        }
        super.setLeftViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle;
        // Back is handled here rather than by super: the same result as the title's left button is
        // set and the page finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (deviceInfo.getDeviceNickname() != null) {
                setResult(Activity.RESULT_OK, buildResultIntent(deviceInfo.getDeviceNickname()));
            }
            finish();
            handle = true;
        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    /**
     * 建立返回的Intent
     *
     * @return Intent对象
     */
    private Intent buildResultIntent(String deviceName) {
        // The extras match what applyDeviceNameResult reads on the caller's side.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("out_flag", 1);
        resultIntent.putExtra("out_device_name", deviceName);
        return resultIntent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the nickname editor started in onClick is applied;
        // deviceInfo is updated first so the title and row show the new name or the default.
        if (requestCode == 1 &&
                Activity.RESULT_OK == resultCode) {
            ModifySmartCatInfoActivity.applyNicknameResult(deviceInfo, data);
            if (leftView != null) {
                String nickName = deviceInfo.getDeviceNickname();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = DeviceSpStore.getDefaultNickname(this);
                }
                leftView.setText(nickName);
                name.setTvItemMyCenterRightText(nickName, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(JSONObject responseData) {
        // Responses are dispatched by their method field; nothing runs after destruction or for a
        // null response, and any exception from parsing or UI work is caught and printed.
        if (!isDestroyed && responseData != null) {
            try {
                String method = responseData.optString("method");
                if ("deviceinfo_result".equals(method)) {
                    if (handlerHelper != null && infoTimeoutTask != null) {
                        handlerHelper.removeCallbacks(infoTimeoutTask);
                    }
                    SmartCatDetailInfo deviceDetail = SmartCatDetailInfo.parseJson(responseData);
                    // Details for another device id, or a failed parse, leave deviceInfo
                    // unchanged, but the loading dialog is still dismissed.
                    if (deviceDetail != null && deviceInfo.getDeviceId() != null && deviceInfo.getDeviceId().equals(deviceDetail.getFrom())) {
                        deviceInfo.setWifiSsid(deviceDetail.getWifiConfig());
                        deviceInfo.setSoftwareVersion(deviceDetail.getSwVersion());
                        deviceInfo.setHardwareVersion(deviceDetail.getHwVersion());
                        refreshViews();
                    }
                    dismissLoading();
                } else if ("restart_device_result".equals(method)) {
                    if (handlerHelper != null && restartTimeoutTask != null) {
                        handlerHelper.removeCallbacks(restartTimeoutTask);
                    }
                    dismissLoading();
                    CustomToast.showToastCenter(this, getString(R.string.device_restarting), 2000);
                    // Name and title clicks are disabled during the 2000 ms wait so no new screen
                    // opens before the page closes with out_flag 3.
                    name.setClickable(false);
                    if (leftView != null) {
                        leftView.setClickable(false);
                    }

                    name.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("out_flag", 3);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, 2000);
                    // Stores a true SmartCatDevicesUpdate flag in Hawk for other screens to read.
                    Hawk.put("SmartCatDevicesUpdate", true);
                } else if ("".equals(method)) {
                    if (handlerHelper != null && infoTimeoutTask != null) {
                        handlerHelper.removeCallbacks(infoTimeoutTask);
                    }
                    dismissLoading();
                    // The string code maps to CODE_4000 only when it equals CODE_SUCCESS,
                    // otherwise to 4, so every other code takes the error toast.
                    int code = responseData.optString("code").equals(SmartCatCode.CODE_SUCCESS) ? GlobalSmartCat.CODE_4000 : 4;
                    if (GlobalSmartCat.CODE_4000 == code) {
                        Intent intent = new Intent();
                        // After reporting out_flag 2 and finishing, the device's notification is
                        // cancelled, its upgrade state is rechecked, and it is dropped from the
                        // upgrade helper's device list.
                        intent.putExtra("out_flag", 2);
                        setResult(Activity.RESULT_OK, intent);
                        Hawk.put("SmartCatDevicesUpdate", true);
                        finish();
                        NotificationManager notificationManager = (NotificationManager) this.getSystemService
                                (Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(10802);
                        SmartCatUpgradeHelper.checkUpgradeState(null, deviceInfo.getDeviceId(), false, true);
                        List<SmartCatDeviceInfo> devices = SmartCatUpgradeHelper.getDevices();
                        for (SmartCatDeviceInfo device : devices) {
                            if (device != null && device.getDeviceId() != null && device.getDeviceId().equals(deviceInfo.getDeviceId())) {
                                // Breaking right after remove ends the for-each before its
                                // iterator is used again, which on an ArrayList would throw
                                // ConcurrentModificationException.
                                devices.remove(device);
                                break;
                            }
                        }
                    } else {
                        CustomToast.showToast(this, getString(R.string.common_requst_net_error));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(JSONObject responseData) {
        if (!isDestroyed && responseData != null) {
            try {
                String method = responseData.optString("method");
                // Failures for the three known methods dismiss the loading dialog and show the
                // network error toast; other methods are ignored.
                if ("".equals(method) || "restart_device_result".equals(method) ||
                        "deviceinfo_result".equals(method)) {
                    dismissLoading();
                    CustomToast.showToast(this, getString(R.string.common_requst_net_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by both timeout tasks; it runs on the handler after 10000 ms without a response.
     */
    private void onRequestTimeout() {
        dismissLoading();
        CustomToast.showToast(this, getString(R.string.common_requst_net_error));
    }

    @Override
    public void onUpgradeFinished(String deviceId) {

    }

    @Override
    public void onDeviceStatusChanged(String deviceId, boolean online, String userId) {
        // Only updates for this device change its status: online sets 1 and the reporting user id,
        // which restartDevice requires; offline sets 0. Views are not redrawn here, so the network
        // row changes on the next refreshViews.
        if (deviceInfo != null && !isDestroyed) {
            if (deviceId != null && deviceId.equals(deviceInfo.getDeviceId())) {
                upgrade.setVisibility(View.GONE);
                if (online) {
                    deviceInfo.setStatus(1);
                    deviceInfo.setDeviceUserId(userId);
                } else {
                    deviceInfo.setStatus(0);
                }
            }
        }
    }
}
