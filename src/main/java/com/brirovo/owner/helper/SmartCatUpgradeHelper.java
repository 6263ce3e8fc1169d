/*
 * Runs one device's upgrade flow through dialogs and SmartCatManager events. The constructor
 * registers for "upgrade_result" and "devst" events; startUpgrade calls g(deviceUid) on the object
 * from getSdk() and arms a three-minute timeout, and either an "upgrade_result" event or the
 * timeout ends in a result dialog; destroy unregisters and silences later dialogs. The static
 * UpgradeTask, started through checkUpgradeState, parses device lists or records upgrade times via
 * DeviceSpStore and posts a MainParamEvent carrying the badge flag. The upgrading flag and devices
 * list are static, shared by every instance.
 */
package com.brirovo.owner.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.ElecCatEyeActivity;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class SmartCatUpgradeHelper implements HandlerHelper.OnHandleMessage, SmartCatManager.JsonCallback {

    /**
     * Runs off the main thread: with a device-list JSON it looks for upgradeable devices, without
     * one it may record a finish time for deviceId, and in both cases it may post the badge event.
     */
    public static class UpgradeTask extends AsyncTask {

        private JSONObject deviceListJson;
        private boolean persist;
        private String deviceId;
        private boolean notifyListeners;

        public UpgradeTask(JSONObject obj, String devId, boolean persist, boolean notifyListeners) {
            this.deviceListJson = obj;
            this.deviceId = devId;
            this.persist = persist;
            this.notifyListeners = notifyListeners;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return checkUpgradeAvailable();
        }

        /**
         * Example: when one device has remoteupg "1" and was never seen before, it gets a "0"
         * record, which hasExpiredTimestamp treats as expired, so the result is true. If every
         * stored record is newer than the interval, an upgradeable device still yields false until
         * five hours have passed.
         */
        protected Void checkUpgradeAvailable() {
            boolean upgradeAvailable = false;
            if (deviceListJson != null) {
                List<SmartCatDeviceInfo> deviceList = SmartCatDeviceInfo.parseDeviceListResponse(deviceListJson);
                if (deviceList != null) {
                    // Hands the parsed list to onProgressUpdate, which runs on the main thread and
                    // refills the static devices list.
                    publishProgress(deviceList);
                    int sz = deviceList.size();
                    for (int i = 0; i < sz; i++) {
                        SmartCatDeviceInfo device = deviceList.get(i);
                        String id = device.getDeviceId();
                        String remoteUpgrade = device.getRemoteupg();
                        if (("2".equals(remoteUpgrade)) || ("1".equals(remoteUpgrade))) {
                            upgradeAvailable = true;
                        }
                        // With replaceOld false, "0" is written only for devices that have no
                        // record yet, and any existing timestamp is kept.
                        DeviceSpStore.saveDeviceValue(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP, id, "0", false);
                    }
                    if (upgradeAvailable) {
                        upgradeAvailable = DeviceSpStore.hasExpiredTimestamp(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(deviceId)) {
                    // 每次检查完成后记录时间，记录完成时间判断是否需要检查
                    String value = "" + System.currentTimeMillis();
                    LogUtils.d("silence", "set time===" + value);
                    if (persist) {
                        DeviceSpStore.saveDeviceValue(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP, deviceId, value, true);
                    }
                }
                // 任一设备距上次记录时间超过检查间隔时才需要提示
                upgradeAvailable = DeviceSpStore.hasExpiredTimestamp(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP);
            }
            // Skipped while ElecCatEyeActivity is alive or notifyListeners is false; otherwise
            // upgrading and the posted extraFlag both take the result.
            if (notifyListeners && !ElecCatEyeActivity.isInstanceAlive()) {
                // 通知主界面更新猫眼升级角标
                upgrading = upgradeAvailable;
                ParamsBean bean = new ParamsBean();
                bean.dealType = "red_smart_cat_updatable";
                bean.extraFlag = upgradeAvailable;
                MainParamEvent event = new MainParamEvent(bean);
                EventBus.getDefault().post(event);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            try {
                if (values != null && values.length > 0) {
                    Object first = values[0];
                    // A list in the first slot replaces the contents of the shared devices list.
                    if (first != null && first instanceof List<?>) {
                        List<SmartCatDeviceInfo> list = (List<SmartCatDeviceInfo>) first;
                        if (list != null) {
                            devices.clear();
                            devices.addAll(list);
                        }
                    }
                }
                // Also accepts three strings, device id, time and "true"/"false", and saves that
                // time, with the third deciding whether an existing record is replaced.
                if (values != null && values.length == 3) {
                    String devId = (String) values[0];
                    String curTime = (String) values[1];
                    boolean persist = Boolean.valueOf((String) values[2]);
                    LogUtils.d("silence", "set time===" + curTime);
                    DeviceSpStore.saveDeviceValue(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP, devId, curTime, persist);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onProgressUpdate(values);
        }

    }

    public interface UpgradeCallback {
        public void onUpgradeFinished(String deviceId);

        public void onDeviceStatusChanged(String deviceId, boolean isOnline, String uid);
    }

    /**
     * Written from the task's background thread and from finishUpgrade; volatile makes each write
     * visible across threads.
     */
    private static volatile boolean upgrading;
    /**
     * Filled only in onProgressUpdate; getDevices hands out this same list, not a copy.
     */
    private static final List<SmartCatDeviceInfo> devices;
    private Context context;
    private String deviceId;
    private String deviceUid;
    private long startTime;
    private UpgradeCallback listener;
    private boolean cancelled;

    /**
     * Delivers the timeout message to onHandleMessage.
     */
    private HandlerHelper handler;
    private c sdk;
    private CustomDialog loadingDialog;
    private CustomDialog confirmDialog;
    private CustomDialog upgradeDialog;

    static {
        upgrading = false;
        devices = new ArrayList<SmartCatDeviceInfo>();
    }

    /**
     * Registers this instance for "upgrade_result" and "devst" events, which arrive in onSuccess;
     * destroy removes both registrations.
     */
    public SmartCatUpgradeHelper(Context context, String devId, String devUid, long startTime) {
        super();
        cancelled = false;
        this.context = context;
        this.deviceId = devId;
        this.deviceUid = devUid;
        this.startTime = startTime;
        this.handler = new HandlerHelper(null, this);
        this.sdk = SmartCatManager.getInstance().getSdk();
        SmartCatManager.getInstance().unregisterListener("upgrade_result", this);
        SmartCatManager.getInstance().registerListener("upgrade_result", this);
        SmartCatManager.getInstance().registerListener("devst", this);
    }

    public void setListener(UpgradeCallback listener) {
        this.listener = listener;
    }

    public static List<SmartCatDeviceInfo> getDevices() {
        return devices;
    }

    /**
     * Setting cancelled makes onSuccess ignore events and showResultDialog return early; dialogs
     * are dismissed and nulled so a later showUpgradeConfirm or startUpgrade builds new ones.
     */
    public void destroy() {
        cancelled = true;
        handler.removeMessages(101);
        SmartCatManager.getInstance().unregisterListener("upgrade_result", this);
        SmartCatManager.getInstance().unregisterListener("devst", this);
        dismissLoading();
        loadingDialog = null;
        dismissConfirm();
        confirmDialog = null;
        dismissUpgradeDialog();
        upgradeDialog = null;
    }

    public void startUpgrade() {
        // The loading dialog is built once and reused on retries.
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(this.context);
            loadingDialog.setContent(getText(R.string.hardware_upgrading));
            loadingDialog.setIsCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        this.sdk.g(deviceUid);
        // Removing any pending message first restarts the 180,000 ms window on a retry instead of
        // leaving an earlier timeout to fire.
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, 180000L); // 3分钟超时认为下载超时
    }

    /**
     * Every message counts as the timeout, since 101 is the only one sent: the loading dialog
     * closes, the listener hears the upgrade finished, and the result dialog shows code 0, the
     * retry case.
     */
    @Override
    public void onHandleMessage(Message msg) {
        // 超时认为出现异常，升级失败
        dismissLoading();
        if (listener != null) {
            listener.onUpgradeFinished(deviceId);
        }
        showResultDialog(0);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissConfirm() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Any open result dialog is closed and dropped before the cancelled check, so after destroy
     * nothing is shown. Codes 1 and 2 show the in-progress text with one confirm button, 3 shows
     * the second failure text, and every other code shows the failure text with later/now buttons.
     */
    private void showResultDialog(final int resultCode) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = null;
        String title = "";
        if (cancelled) {
            return;
        }
        String content = "";
        switch (resultCode) {
        default:
            title = "";
            content = getText(R.string.smart_cat_failed_upgrade_content);
            break;
        case 1:
        case 2:
            title = getText(R.string.hardware_upgrading_title);
            content = getText(R.string.hardware_upgrading_content);

            break;
        case 3:
            title = getText(R.string.smart_cat_failed_upgrade);
            content = getText(R.string.smart_cat_failed_upgrade_content2);
            break;
        }
        confirmDialog = CustomDialog.newConfirmInstance(this.context);
        confirmDialog.setTitle(title);
        confirmDialog.setContent(content);
        confirmDialog.setIsCancelable(true);
        switch (resultCode) {
        default:
            confirmDialog.setCancelBtnText(getText(R.string.try_again_later));
            confirmDialog.setConfirmBtnText(getText(R.string.try_again_now));
            break;
        case 1:
        case 2:
            confirmDialog.setConfirmBtnText(getText(R.string.common_confirm));
            break;
        case 3:
            confirmDialog.setConfirmBtnText(getText(R.string.common_confirm));
        }
        confirmDialog.setIsCiphertext(false);
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Only code 0, the timeout, restarts the upgrade from the confirm button; other
                // codes in the default case just close.
                if (resultCode == 0) {
                    startUpgrade();
                }
            }
        });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void dismissUpgradeDialog() {
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }
    }

    /**
     * Runs UpgradeTask without JSON and without notifying, so a time is recorded only when persist
     * is true; the badge is then cleared directly with extraFlag false and upgrading reset.
     */
    private void finishUpgrade(boolean persist) {
        checkUpgradeState(null, deviceId, persist, false);
        ParamsBean bean = new ParamsBean();
        bean.dealType = "red_smart_cat_updatable";
        bean.extraFlag = false;
        MainParamEvent event = new MainParamEvent(bean);
        EventBus.getDefault().post(event);
        upgrading = false;
    }

    /**
     * Built once; both buttons clear the badge without recording a time, and the confirm button
     * also starts the upgrade and reports the action with startTime.
     */
    public void showUpgradeConfirm() {
        if (upgradeDialog == null) {
            upgradeDialog = CustomDialog.newConfirmInstance(this.context);
            upgradeDialog.setTitle(getText(R.string.smart_cat_need_upgrade));
            upgradeDialog.setIsCancelable(true);
            upgradeDialog.setCancelBtnText(getText(R.string.common_later));
            upgradeDialog.setConfirmBtnText(getText(R.string.upgrade_right_now));
            upgradeDialog.setIsCiphertext(false);
            upgradeDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    finishUpgrade(false);
                    startUpgrade();
                    StatReporter.reportAction(startTime, "cat-eye-pop-update", context);
                }

                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                    finishUpgrade(false);
                }
            });
        }
        if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
        }

    }

    private String getText(int resId) {
        return this.context.getString(resId);
    }

    /**
     * For "upgrade_result", codes 1 and 2 record the finish time through finishUpgrade(true) and
     * tell the listener the device is offline; for any code the timeout is cancelled and the
     * result dialog shown. A "devst" event for this device updates deviceUid, used by the next
     * startUpgrade, only when a listener is set.
     */
    @Override
    public void onSuccess(JSONObject jsonObject) {
        if (this.cancelled || jsonObject == null) {
            return;
        }
        String method = jsonObject.optString("method");
        if ("upgrade_result".equals(method)) {
            int resultCode = jsonObject.optInt("result");
            if (resultCode == 1 || resultCode == 2) {
                finishUpgrade(true);
                if (listener != null) {
                    listener.onDeviceStatusChanged(deviceId, false, "");
                }
            }
            handler.removeMessages(101);
            dismissLoading();
            showResultDialog(resultCode);
        } else if ("devst".equals(method)) {
            String bid = jsonObject.optString("bid", "");
            if (bid != null && bid.equals(deviceId)) {
                if (listener != null) {
                    deviceUid = jsonObject.optString("uid");
                    // Any nonzero status counts as online, and the first online event unregisters
                    // "devst", so later status changes are not reported.
                    boolean isOnline = jsonObject.optInt("status", 0) == 0 ? false : true;
                    if (isOnline) {
                        SmartCatManager.getInstance().unregisterListener("devst", this);
                        listener.onDeviceStatusChanged(deviceId, isOnline, deviceUid);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(JSONObject jsonObject) {
    }

    /**
     * AsyncTask.execute must run on the main thread, so calls from other threads are posted to the
     * main looper; refreshList becomes the task's notifyListeners flag.
     */
    public static void checkUpgradeState(final JSONObject obj, final String devId, final boolean persist,
                                         final boolean refreshList) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new UpgradeTask(obj, devId, persist, refreshList).execute();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new UpgradeTask(obj, devId, persist, refreshList).execute();
                }
            });
        }
    }
}
