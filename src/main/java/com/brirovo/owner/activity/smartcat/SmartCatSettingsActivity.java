/*
 * Screen for editing a smart cat device's settings: alarm on/off, alarm time and sensitivity, door
 * bell light, and a local message push flag. On create it sends two deviceApi requests and shows a
 * loading dialog; replies arrive through onSuccess, which marks slots in stepDone and copies the
 * reply into the fields and widgets. checkAllStepsDone closes the dialog once all three slots are
 * true. Saving marks unchanged settings as done at once and sends a request only for each changed
 * one, then finishes the activity when all replies are in. A 15 second handler message shows a
 * network error toast if replies do not arrive in time.
 */
package com.brirovo.owner.activity.smartcat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.smartcat.SmartCatDetailInfo;
import com.brirovo.owner.view.SwitchItemView;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

public class SmartCatSettingsActivity extends MmOwnerBaseActivity
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener, HandlerHelper.OnHandleMessage, SmartCatManager.JsonCallback,
        SwitchItemView.OnSwitchItemStateChangedListener {

    /**
     * Delayed message that serves as the timeout for both the initial load and a save. Its handler
     * only closes the dialog and shows a toast; it does not finish the activity.
     */
    private static final int MESSAGE_WHAT_SAVE_SETTING_FAIL = 101;
    /**
     * Delayed message that reruns onProgressChanged so the time tip is placed again.
     */
    private static final int MESSAGE_WHAT_DETECT_SHOW_WHICH_LINE = 102;
    private SmartCatDetailInfo entity;
    private c deviceApi;
    @Bind(R.id.cat_exception_detect)
    SwitchItemView catExceptionDetect;
    @Bind(R.id.seekbar)
    SeekBar seekbar;
    @Bind(R.id.door_bell_switcher)
    SwitchItemView doorBellSwitcher;
    @Bind(R.id.message_push)
    SwitchItemView messagePush;
    @Bind(R.id.restore_default_settings)
    TextView restoreDefaultSettings;
    @Bind(R.id.smart_detect_container)
    LinearLayout smartDetectContainer;

    @Bind(R.id.high)
    RadioButton high;
    @Bind(R.id.low)
    RadioButton low;
    @Bind(R.id.switcher)
    RadioGroup switcher;

    @Bind(R.id.time_tip)
    TextView timeTip;
    @Bind(R.id.time_tip_container)
    LinearLayout timeTipContainer;

    @Bind(R.id.line_above_message_push)
    View lineAboveMessagePush;

    private CustomDialog loadingDialog;
    private boolean completeDetail;
    private HandlerHelper handler;

    /**
     * One slot for each kind of device reply: 0 for the alarm enable state, 1 for alarm time and
     * sensitivity, 2 for the door bell light. The loading dialog stays open until every slot is
     * true.
     */
    private final boolean[] stepDone = new boolean[3];
    /**
     * savedSenseTime holds the value last read from the device, and senseTime holds the value
     * being edited. saveSettings sends an update only if the two differ.
     */
    private int savedSenseTime = 5, senseTime = savedSenseTime;
    private boolean highSensitivitySaved = true;
    private boolean highSensitivity = highSensitivitySaved;
    /**
     * Set in onDestroy and checked by onSuccess and onProgressChanged, so late replies and posted
     * runnables do not touch views after destruction.
     */
    private volatile boolean destroyed;

    private boolean alarmEnabled;
    private boolean doorBellEnabled;

    /**
     * messagePushSaved starts as true and is used as the default when no stored flag exists for
     * the device.
     */
    private boolean messagePushSaved = true, messagePushEnabled;

    /**
     * These four values come from the alarm reply. They are passed back unchanged in deviceApi.a
     * together with the edited time and sensitivity.
     */
    private int ringtone = 1;
    private int volume = 3;
    private int captureNum = 3;
    private int imageFormat = 0;

    /**
     * Set only by saveSettings. It makes checkAllStepsDone finish the activity instead of just
     * closing the loading dialog.
     */
    private boolean finishWhenDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        entity = (SmartCatDetailInfo) getIntent().getSerializableExtra("entity");
        // If there is no entity, the activity finishes before the handler or callbacks are set up,
        // which is why onDestroy checks handler for null.
        if (entity == null) {
            finish();
            return;
        }

        handler = new HandlerHelper(this, this);

        resetStepFlags();

        final SmartCatManager smartCatManager = SmartCatManager.getInstance();
        deviceApi = smartCatManager.getSdk();
        // Callbacks are registered before the requests go out, so an early reply is not missed.
        // onDestroy unregisters all five names.
        smartCatManager.registerCallback("alarm_enable_result", this);
        smartCatManager.registerCallback("deviceinfo_result", this);
        smartCatManager.registerCallback("alarm_get_result", this);
        smartCatManager.registerCallback("db_light_enable_result", this);

        deviceApi.c(entity.getDeviceUserId());
        deviceApi.b(entity.getDeviceUserId());
        // Timeout for the initial load. It is cancelled once every reply is in.
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_SAVE_SETTING_FAIL, 15000);
        // Clears the step flags again right before showing the dialog. The initial load now waits
        // for the deviceinfo reply, which sets slots 0 and 2, and an alarm reply, which sets slot
        // 1.
        stepDone[0] = false;
        stepDone[1] = false;
        stepDone[2] = false;
        showLoading();

        // The alarm_set_result callback is only needed for saves, but it is registered here so it
        // is in place for the whole life of the activity.
        smartCatManager.registerCallback("alarm_set_result", this);

        completeDetail = getIntent().getBooleanExtra("complete_detail", false);
        this.initTitleBar(true, true, true);
        // Goes last, after entity and handler are assigned, because initViews reads both:
        // applyAlarmState posts through handler.
        this.initActivity(R.layout.activity_smart_cat_settings, getString(R.string.cat_img_settings),
                savedInstanceState);
    }

    @Override
    protected void onDestroy() {

        destroyed = true;

        // Pending timeout and reposition messages are removed, so neither runs on a destroyed
        // activity.
        if (handler != null) {
            handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
            handler.removeMessages(MESSAGE_WHAT_DETECT_SHOW_WHICH_LINE);
        }

        final SmartCatManager smartCatManager = SmartCatManager
                .getInstance();
        smartCatManager.unregisterCallback("deviceinfo_result", this);
        smartCatManager.unregisterCallback("alarm_enable_result", this);
        smartCatManager.unregisterCallback("alarm_get_result", this);
        smartCatManager.unregisterCallback("db_light_enable_result", this);
        smartCatManager.unregisterCallback("alarm_set_result", this);

        dismissLoading();

        super.onDestroy();
    }

    /**
     * Builds the launch intent. entity must be non-null, or onCreate finishes right away.
     * complete_detail is stored in completeDetail.
     */
    public static Intent createIntent(Context context, SmartCatDetailInfo info,
                                      boolean completeDetail) {
        Intent intent = new Intent(context, SmartCatSettingsActivity.class);
        intent.putExtra("entity", info);
        intent.putExtra("complete_detail", completeDetail);
        return intent;
    }

    private void resetStepFlags() {
        if (stepDone != null) {
            for (int i = 0, len = stepDone.length; i < len; i++)
                stepDone[i] = false;
        }
    }

    @Override
    protected void initViews() {

        // Places a Save label in the title bar. setRightViewOnClick routes its clicks to
        // saveSettings.
        setRightViewText(R.string.common_save);

        catExceptionDetect.setLabel(getString(R.string.cat_exception_detect));
        catExceptionDetect.setTextSize(16);
        catExceptionDetect.setOnSwitchItemStateChangedListener(this);

        seekbar.setEnabled(true);
        // Progress runs from 0 to 20. onProgressChanged maps that range onto six alarm times.
        seekbar.setMax(20);
        seekbar.setOnSeekBarChangeListener(this);
        // Delayed by 500 ms so the tip views have been measured before the first placement. Note
        // that it sets the raw savedSenseTime as the progress value.
        seekbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                seekbar.setProgress(savedSenseTime);
                onProgressChanged(seekbar, savedSenseTime, false);
            }
        }, 500);

        switcher.setOnCheckedChangeListener(this);
        high.setChecked(true);

        doorBellSwitcher.setLabel(getString(R.string.door_bell_switcher));
        doorBellSwitcher.setTextSize(16);
        doorBellSwitcher.setOnSwitchItemStateChangedListener(this);

        messagePush.setLabel(getString(R.string.message_push));
        messagePush.setTextSize(16);
        messagePush.setOnSwitchItemStateChangedListener(this);

        // The message push row and the divider above it are shown only while the stored sw_remind
        // flag is true, which is the default when no value is stored.
        final boolean remindEnabled = Hawk
                .get("sw_remind", true);
        if (remindEnabled) {
            messagePush.setVisibility(View.VISIBLE);
            lineAboveMessagePush.setVisibility(View.VISIBLE);
        } else {
            lineAboveMessagePush.setVisibility(View.GONE);
            messagePush.setVisibility(View.GONE);
        }

        // Reads this device's stored push flag, falling back to true. The edited value starts out
        // equal to the saved one.
        messagePushSaved = DeviceSpStore.isDeviceFlagSet(
                "smart_cat_message_push_key", entity.getDeviceId(), messagePushSaved);
        messagePushEnabled = messagePushSaved;
        messagePush.toggle(messagePushSaved, true);

        restoreDefaultSettings.setOnClickListener(this);

        // The toggles start from the values passed in the intent. The deviceinfo reply later
        // overwrites them through applyDeviceInfo.
        final boolean alarmEnableStatus = entity.getAlarmEnable() == 1;
        catExceptionDetect.toggle(alarmEnableStatus, false);
        applyAlarmState(alarmEnableStatus);
        alarmEnabled = alarmEnableStatus;

        final boolean doorBellStatus = entity.getDbLightEnable() == 1;
        doorBellSwitcher.toggle(doorBellStatus, false);
        doorBellEnabled = doorBellStatus;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setRightViewOnClick(View rightView) {
        super.setRightViewOnClick(rightView);
        saveSettings();
    }

    @Override
    public void onSwitchItemStateChanged(SwitchItemView switchItemView, boolean open) {
        if (switchItemView == catExceptionDetect) {
            applyAlarmState(open);
        } else if (switchItemView == doorBellSwitcher) {
            doorBellEnabled = open;
        } else if (switchItemView == messagePush) {
            messagePushEnabled = open;
        }
    }

    /**
     * Sets alarmEnabled and enables or disables the time and sensitivity controls to match. When
     * enabling, it also schedules a reposition 400 ms later, since the tip may have been laid out
     * while disabled.
     */
    private void applyAlarmState(boolean enabled) {
        alarmEnabled = enabled;
        if (enabled) {
            seekbar.setEnabled(true);

            switcher.setEnabled(true);
            high.setEnabled(true);
            low.setEnabled(true);

            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_DETECT_SHOW_WHICH_LINE, 400);
        } else {
            seekbar.setEnabled(false);

            switcher.setEnabled(false);
            high.setEnabled(false);
            low.setEnabled(false);
        }
    }

    // 接口回调
    @Override
    public void onSuccess(JSONObject object) {
        if (destroyed)
            return;

        if (null != object) {
            LogUtils.d("silence", "onSuccess-------" + object);
            final String method = object.optString("method");
            final String from = object.optString("from");
            if (from != null && from.equals(entity.getDeviceUserId())) {
                if ("alarm_enable_result".equals(method)) {
                    LogUtils.d("silence", "设置智能人体侦测");
                    stepDone[0] = true;
                    handleAlarmEnableResult(object);
                } else if ("alarm_get_result".equals(method)) {
                    LogUtils.d("silence", "监控灵敏度获取和自动报警信息获取");
                    // Cancels the initial-load timeout once the device info reply is also in.
                    if (stepDone[0] && stepDone[2])
                        handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
                    stepDone[1] = true;
                    handleAlarmGetResult(object);
                } else if ("db_light_enable_result".equals(method)) {
                    LogUtils.d("silence", "设置门铃灯");
                    stepDone[2] = true;
                    handleDoorBellResult(object);
                } else if ("alarm_set_result".equals(method)) {
                    LogUtils.d("silence", "设置自动报警和监控灵敏度信息");
                    // A save reply uses the same handler as the initial get, so the saved time and
                    // sensitivity are refreshed from what the device reports.
                    stepDone[1] = true;
                    handleAlarmGetResult(object);
                } else if ("deviceinfo_result".equals(method)) {
                    LogUtils.d("silence", "获取设备详情信息");
                    // One device info reply fills both the alarm enable slot and the door bell
                    // slot, because applyDeviceInfo reads both values from it.
                    stepDone[0] = true;
                    stepDone[2] = true;
                    applyDeviceInfo(object);
                }
            }
        }
        checkAllStepsDone();
    }

    @Override
    public void onFailure(final JSONObject object) {
        LogUtils.d("silence", "onFailure------------");
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Returns while any slot is still false. When all are true, it cancels the timeout and closes
     * the dialog, and after a save it also finishes. When push is turned off, it first cancels
     * notification 10802.
     */
    private void checkAllStepsDone() {
        if (stepDone != null) {
            for (int i = 0, len = stepDone.length; i < len; i++) {
                if (!stepDone[i])
                    return;
            }
        }
        if (handler != null)
            handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        if (finishWhenDone) {
            if (!messagePushEnabled) {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(10802);
            }
            finish();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (destroyed)
            return;
        int value;
        if(progress>=17)
            value = 20;
        else if(progress>=13)
            value = 15;
        else if(progress>=8)
            value = 10;
        else if(progress>=4)
            value = 5;
        else if(progress>=2)
            value = 3;
        else
            value = 1;
        LogUtils.d("silence","progress==="+progress+";;;;;value=="+value);
        senseTime = value;
        timeTip.setText(getString(R.string.alarm_time_format,value));
        // Moves the tip along the bar in proportion to progress. With container width 600, tip
        // width 100 and progress 10: 10 × 500 / 20 = 250, and scrollTo(-250) shifts the tip 250 px
        // to the right.
        int offset = (int) (1.0F * progress
                * (timeTipContainer.getMeasuredWidth() - timeTip.getMeasuredWidth()) / seekBar
                .getMax());
        offset = -offset;
        timeTipContainer.scrollTo(offset, 0);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the high button counts as low sensitivity. saveSettings sends 1 for
        // high and 2 for low.
        if (R.id.high == checkedId) {
            highSensitivity = true;
        } else {
            highSensitivity = false;
        }
    }

    @Override
    public void onClick(View v) {
        alarmEnabled = true;
        senseTime = 5;
        highSensitivity = true;
        doorBellEnabled = true;
        saveSettings();
        StatReporter.reportAction(eventStartTime,
                "cat-eye-set-save", this);
    }

    private void saveSettings() {
        // Each setting counts as done unless it differs from what the device last reported. For
        // every changed setting, the timeout is restarted and a request is sent, so the 15 seconds
        // count from the last request. If nothing changed, checkAllStepsDone finishes the activity
        // at once.
        finishWhenDone = true;

        handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
        final boolean alarmEnabledSaved = entity.getAlarmEnable() == 1;
        stepDone[0] = true;
        if (alarmEnabledSaved != alarmEnabled) {
            final int enable = alarmEnabled ? 1 : 0;
            stepDone[0] = false;
            showLoading();
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_SAVE_SETTING_FAIL, 15000);
            LogUtils.d("silence", "开始设置智能人体侦测开关" + enable);
            deviceApi.b(entity.getDeviceUserId(), enable);
        } else {
            LogUtils.d("silence", "不需要设置智能人体侦测开关");
        }

        stepDone[1] = true;
        final boolean shouldUpdateAlarm = savedSenseTime != senseTime || highSensitivitySaved != highSensitivity;
        if (shouldUpdateAlarm) {
            final String did = entity.getDeviceUserId();
            final int senseTimeValue = senseTime;
            final int senseSensitivity = highSensitivity ? 1 : 2;
            stepDone[1] = false;
            showLoading();
            handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_SAVE_SETTING_FAIL, 15000);
            deviceApi.a(did, senseTimeValue, senseSensitivity, ringtone, volume,
                    captureNum, imageFormat);
        } else {
            LogUtils.d("silence", "不需要设置报警时间和监控灵敏度");
        }

        stepDone[2] = true;
        final boolean doorBellEnabledSaved = entity.getDbLightEnable() == 1;
        if (doorBellEnabledSaved != doorBellEnabled) {
            int enable = doorBellEnabled ? 1 : 0;
            stepDone[2] = false;
            showLoading();
            handler.removeMessages(MESSAGE_WHAT_SAVE_SETTING_FAIL);
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_SAVE_SETTING_FAIL, 15000);
            LogUtils.d("silence", "开始设置门铃灯开关");
            deviceApi.c(entity.getDeviceUserId(), enable);
        } else {
            LogUtils.d("silence", "不需要设置门铃灯开关");
        }

        // The push flag is kept only in local storage, so it is saved right away and needs no
        // reply step.
        DeviceSpStore.saveDeviceFlag(
                "smart_cat_message_push_key", entity.getDeviceId(), messagePushEnabled, true);
        messagePushSaved = messagePushEnabled;
        messagePush.toggle(messagePushSaved, true);
        checkAllStepsDone();
    }

    /**
     * If parseJson returns null, nothing changes. Otherwise the device's alarm and door bell
     * values replace the entity's values and the edited values, and the toggles are updated.
     */
    private void applyDeviceInfo(JSONObject object) {
        final SmartCatDetailInfo newEntity = SmartCatDetailInfo
                .parseJson(object);
        if (newEntity != null) {
            entity.setAlarmEnable(newEntity.getAlarmEnable());
            entity.setDbLightEnable(newEntity.getDbLightEnable());
            boolean alarmEnableStatus = entity.getAlarmEnable() == 1;
            catExceptionDetect.toggle(alarmEnableStatus, true);
            applyAlarmState(alarmEnableStatus);
            alarmEnabled = alarmEnableStatus;

            final boolean doorBellStatus = entity.getDbLightEnable() == 1;
            doorBellSwitcher.toggle(doorBellStatus, true);
            doorBellEnabled = doorBellStatus;
        }
    }

    private void handleAlarmEnableResult(JSONObject object) {
        // Only result 1 counts as success, and then the entity takes the requested state. On
        // failure finishWhenDone is cleared, so the activity stays open after the dialog closes,
        // although slot 0 is still marked done.
        if (object.optInt("result") == 1) {
            catExceptionDetect.toggle(alarmEnabled, true);
            // 更新本地的值
            if (alarmEnabled) {
                entity.setAlarmEnable(1);
            } else {
                entity.setAlarmEnable(0);
            }
        } else {
            finishWhenDone = false;
            CustomToast.showToast(this, getString(R.string.network_error));
        }
    }

    private void handleAlarmGetResult(JSONObject object) {

        // 监控灵敏度获取
        final int sense = object.optInt("sense_sensitivity");
        if (sense == 1) {
            highSensitivitySaved = true;
        } else {
            highSensitivitySaved = false;
        }
        highSensitivity = highSensitivitySaved;
        if (highSensitivitySaved) {
            high.setChecked(true);
        } else {
            low.setChecked(true);
        }

        // 自动报警时间获取
        savedSenseTime = object.optInt("sense_time", 5);
        seekbar.setProgress(savedSenseTime);
        senseTime = savedSenseTime;

        // 获取camera的拍照张数和图片类型
        captureNum = object.optInt("capture_num", 3);
        ringtone = object.optInt("ringtone", 1);
        volume = object.optInt("volume", 3);
        imageFormat = object.optInt("format", 0);

        LogUtils.d("silence", "captureNum=" + captureNum + " ringTone="
                + ringtone + " volume=" + volume + " format=" + imageFormat);
    }

    private void handleDoorBellResult(JSONObject object) {
        // Same pattern as handleAlarmEnableResult: on success the entity takes doorBellEnabled; on
        // failure a toast is shown and the activity is kept open.
        if (object.optInt("result") == 1) {
            doorBellSwitcher.toggle(doorBellEnabled, true);
            // 更新本地的值
            if (doorBellEnabled) {
                entity.setDbLightEnable(1);
            } else {
                entity.setDbLightEnable(0);
            }
        } else {
            finishWhenDone = false;
            CustomToast.showToast(this, getString(R.string.network_error));
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_WHAT_SAVE_SETTING_FAIL:
                dismissLoading();
                CustomToast.showToast(this, getString(R.string.network_error));
                break;
            case MESSAGE_WHAT_DETECT_SHOW_WHICH_LINE:
                // The delayed reposition uses senseTime as the progress value.
                onProgressChanged(seekbar, senseTime, false);
                break;
        }
    }
}
