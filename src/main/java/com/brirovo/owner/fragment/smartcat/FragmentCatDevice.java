/*
 * Shows the name, Wi‑Fi state and battery level of one smart cat-eye device, and turns taps on its
 * menu rows into new screens, a reconnect prompt or a call to the service phone. The host passes
 * device data in through updateDeviceInfo, which fills deviceInfo and redraws the header. Each
 * redraw registers for a deviceinfo_result message and calls sdkClient.b. onSuccess or onFailure
 * then fills in the battery level, and onSuccess may start the firmware upgrade check. devst
 * messages, EventBus missed-call events and upgrade-helper callbacks update deviceInfo or the
 * visitor-records badge while the fragment lives.
 */
package com.brirovo.owner.fragment.smartcat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.AlarmMessageActivity;
import com.brirovo.owner.activity.smartcat.ElecCatEyeActivity;
import com.brirovo.owner.activity.smartcat.EnterActivity;
import com.brirovo.owner.activity.smartcat.MyCaptureActivity;
import com.brirovo.owner.activity.smartcat.SmartCatSettingsActivity;
import com.brirovo.owner.activity.smartcat.VideoCallActivity;
import com.brirovo.owner.activity.smartcat.VisitorMessageActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.SmartCatUpgradeHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.brirovo.owner.model.smartcat.SmartCatDetailInfo;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;
import com.brirovo.owner.model.smartcat.SmartCatMissedCall;
import com.brirovo.owner.view.MyCenterItem;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Description:智能猫眼 设备页面
 */
public class FragmentCatDevice extends MmOwnerBaseFragment implements View.OnClickListener,
        SmartCatUpgradeHelper.UpgradeCallback, SmartCatManager.JsonCallback {

    @Bind(R.id.iv_wifi_status)
    ImageView ivWifiStatus;
    @Bind(R.id.tv_battery_num)
    TextView tvBatteryNum;
    @Bind(R.id.tv_device_name)
    TextView tvDeviceName;
    @Bind(R.id.mv_start_cat_eye)
    MyCenterItem mvStartCatEye;
    @Bind(R.id.mv_alert_msg)
    MyCenterItem mvAlertMsg;
    @Bind(R.id.mv_visitor_records)
    MyCenterItem mvVisitorRecords;
    @Bind(R.id.mv_img_records)
    MyCenterItem mvImgRecords;
    @Bind(R.id.tv_wifi_status)
    TextView tvWifiStatus;
    @Bind(R.id.iv_battery)
    ImageView ivBattery;
    @Bind(R.id.mv_contact_phone)
    MyCenterItem mvContactPhone;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @Bind(R.id.mv_smart_cat_settings)
    MyCenterItem mvSmartCatSettings;

    private String TAG = "FragmentCatDevice";

    /**
     * Local copy of the device's basic fields. It is created empty in onCreate, filled by
     * updateDeviceInfo, and changed by devst messages and onDeviceStatusChanged. Throughout this
     * class a status of 0 means disconnected.
     */
    private SmartCatDetailInfo deviceInfo;

    /**
     * Not created here: onCreateView takes the shared static ElecCatEyeActivity.loadingDialog. The
     * first updateDeviceInfo shows it and the reply handlers dismiss it.
     */
    private CustomDialog confirmDialog;

    /**
     * Created lazily by checkUpdate, at most once per fragment instance, and destroyed in
     * onDestroy.
     */
    private SmartCatUpgradeHelper updateHelper;

    private c sdkClient;

    /**
     * Read from the logged-in user in initViews. It stays null when nobody is logged in, and
     * callPropertyPhone treats null like a blank number.
     */
    private String servicePhone;
    /**
     * The last parsed deviceinfo_result reply, with the local basic fields copied over it. It is
     * null until the first reply arrives, and it is preferred over deviceInfo when settings are
     * opened.
     */
    private SmartCatDetailInfo remoteDetailInfo;

    /**
     * The devst callback added here is removed only in onDestroy, so status messages are received
     * for the whole fragment lifetime. deviceInfo starts as an empty object, so the click and
     * refresh code does not find it null before updateDeviceInfo runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deviceInfo = new SmartCatDetailInfo();
        sdkClient = SmartCatManager.getInstance().getSdk();
        SmartCatManager.getInstance().addCallback("devst", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmartCatManager.getInstance().removeCallback("devst", this);
        if (updateHelper != null) {
            updateHelper.destroy();
            updateHelper = null;
        }
    }

    /**
     * Views are bound before registering on EventBus, so onEventMainThread cannot run against
     * unbound fields. The matching unregister and unbind happen in onDestroyView, in the reverse
     * order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initTitleBar(true, true, false);
        ElecCatEyeActivity activity = (ElecCatEyeActivity) getActivity();
        confirmDialog = ElecCatEyeActivity.loadingDialog;
        initFragment(inflater, R.layout.fragment_cat_device, getString(R.string.elec_cat_eye));
        ButterKnife.bind(this, mMainView);
        EventBus.getDefault().register(this);
        return mMainView;
    }


    @Override
    protected void initViews() {
        mvStartCatEye.setTvItemMyCenterText(getString(R.string.start_cat_eye));
        mvAlertMsg.setTvItemMyCenterText(getString(R.string.cat_alert_msg));
        mvVisitorRecords.setTvItemMyCenterText(getString(R.string.cat_visitor_records));
        mvImgRecords.setTvItemMyCenterText(getString(R.string.smart_cat_img_records));
        mvSmartCatSettings.setTvItemMyCenterText(getString(R.string.cat_img_settings));

        mvContactPhone.setTvItemMyCenterText(getString(R.string.cat_contact_phone));

        // With no logged-in user, servicePhone keeps its previous value, which is null on first
        // creation, and the contact row's right text is set from that value.
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            servicePhone = userInfo.getDfetServicePhone();
        }
        mvContactPhone.setTvItemMyCenterRightText(servicePhone, false);


        mvStartCatEye.setOnClickListener(this);
        mvAlertMsg.setOnClickListener(this);
        mvVisitorRecords.setOnClickListener(this);
        mvImgRecords.setOnClickListener(this);
        mvSmartCatSettings.setOnClickListener(this);
        mvContactPhone.setOnClickListener(this);
    }

    /**
     * Stops listening for a pending deviceinfo_result reply while the fragment is stopped. The
     * next refreshDeviceView adds the callback again.
     */
    @Override
    public void onStop() {
        super.onStop();
        SmartCatManager.getInstance().removeCallback("deviceinfo_result", this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mv_start_cat_eye://启动猫眼
                // Status 0 means the device is offline, so the user is asked to reconnect instead
                // of starting the video call. Starting the call also needs a device user id;
                // without one the tap does nothing.
                if (deviceInfo.getStatus() == 0) {
                    //设备未连接
                    showConnectDialog();
                } else {
                    //点击进入视频猫眼界面
                    if (deviceInfo != null && deviceInfo.getDeviceUserId() != null) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            StatReporter.reportView(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-start", activity);
                        }

                        ActivityUtil.startActivityByAnim(getActivity(),
                                VideoCallActivity.createIntent(getActivity(), deviceInfo.getDeviceUserId()));


                    }
                }

                break;
            case R.id.mv_alert_msg://报警消息

                if (deviceInfo != null) {
                ActivityUtil.startActivityByAnim(getActivity(),
                        AlarmMessageActivity.createIntent(getActivity(), deviceInfo.getDeviceId(),
                                deviceInfo.getDeviceNickname()));
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-alert", activity);
                    }
                }
                break;
            case R.id.mv_visitor_records://访客记录
                if (deviceInfo != null) {
                    ActivityUtil.startActivityByAnim(getActivity(),
                            VisitorMessageActivity.newIntent(getActivity(), deviceInfo.getDeviceId(),
                                    deviceInfo.getDeviceNickname()));
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-visit-record", activity);
                    }
                }
                break;
            case R.id.mv_img_records://图片录像

                if (deviceInfo != null) {
                    ActivityUtil.startActivityByAnim(getActivity(),
                            MyCaptureActivity.createIntent(getActivity(), deviceInfo.getDeviceUserId()));
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-shot", activity);
                    }
                }

                break;
            case R.id.mv_smart_cat_settings://设置
                // remoteDetailInfo holds the detail fields of the last reply together with the
                // current local basics, and is passed with true. Before any reply arrives, the
                // local deviceInfo is passed with false.
                if (remoteDetailInfo != null) {
                    ActivityUtil.startActivity(getActivity(), SmartCatSettingsActivity.createIntent(getActivity(), remoteDetailInfo, true));
                } else if (deviceInfo != null) {
                    ActivityUtil.startActivity(getActivity(), SmartCatSettingsActivity.createIntent(getActivity(), deviceInfo, false));
                }
                break;
            case R.id.mv_contact_phone:

                callPropertyPhone();

                break;
            default:
                break;
        }
    }

    /**
     * Confirming opens EnterActivity and finishes the host activity, which leaves this device
     * screen. Cancelling only closes the dialog.
     */
    private void showConnectDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(getActivity());
        dialog.setContent(getString(R.string.my_information_need_conn));
        dialog.setIsCancelable(true);
        dialog.setTitle(getString(R.string.cat_device_dis_conn));
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.cat_device_to_conn));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                ActivityUtil.startActivity(getActivity(), EnterActivity.class);
                getActivity().finish();
            }
        });
        dialog.show();
    }


    /**
     * Reports the tap first. It then either shows a toast when no service phone is known, or opens
     * the call confirmation. Each button of that confirmation reports a cancel or confirm event
     * after the helper's own handling through super.
     */
    private void callPropertyPhone() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-lxwy", activity);
        }

        if (StringUtils.isBlank(servicePhone)) {
            CustomToast.showToast(getActivity(), getString(R.string.no_phone_for_this_estate));
        } else {
            CommonActionHelper actionHelper = new CommonActionHelper(activity);

            actionHelper.showCallConfirmDialog(new CommonActionHelper.DialButtonCallback(activity, servicePhone) {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                    if (activity != null) {
                        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-lxwy-qx", activity);
                    }
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    if (activity != null) {
                        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "cat-eye-lxwy-qd", activity);
                    }
                }
            });
        }
    }

    /**
     * 把设备基本信息拷贝到目标对象中
     */
    private void copyDeviceInfo(SmartCatDeviceInfo from, SmartCatDeviceInfo to) {
        // Copies onto an existing object instead of replacing it, so fields not copied here, such
        // as the battery level parsed into remoteDetailInfo, keep their values. A null on either
        // side, as before the first reply, makes this a no-op.
        if (from == null || to == null) {
            return;
        }
        to.setDeviceId(from.getDeviceId());
        to.setDeviceName(from.getDeviceName());
        to.setDeviceUserId(from.getDeviceUserId());
        to.setDeviceNickname(from.getDeviceNickname());
        to.setNid(from.getNid());
        to.setStatus(from.getStatus());
        to.setRemoteupg(from.getRemoteupg());
    }

    // 外界设置
    public void updateDeviceInfo(SmartCatDeviceInfo deviceInfo) {
        if (this.deviceInfo == null) {
            this.deviceInfo = new SmartCatDetailInfo();
        }

        // Copies the same seven basic fields as copyDeviceInfo; the battery level and other detail
        // fields of deviceInfo keep their old values. The parameter is read without a null check,
        // so callers must pass a device.
        this.deviceInfo.setDeviceId(deviceInfo.getDeviceId());
        this.deviceInfo.setDeviceName(deviceInfo.getDeviceName());
        this.deviceInfo.setDeviceUserId(deviceInfo.getDeviceUserId());
        this.deviceInfo.setDeviceNickname(deviceInfo.getDeviceNickname());
        this.deviceInfo.setNid(deviceInfo.getNid());
        this.deviceInfo.setStatus(deviceInfo.getStatus());
        this.deviceInfo.setRemoteupg(deviceInfo.getRemoteupg());

        // The stored missed-call flag for this device drives the visitor-records badge: when the
        // flag is set, clearRedPoint is false and updateRedPoint shows the unread icon. Exceptions
        // are swallowed, so a failure in refreshDeviceView, for example when called before the
        // views are bound, still reaches the dialog handling below.
        try {
            boolean clearRedPoint = !DeviceSpStore.isDeviceFlagSet("smart_cat_missed_call",
                    this.deviceInfo.getDeviceId(), false);
            updateRedPoint(this.deviceInfo.getDeviceId(), clearRedPoint);

            refreshDeviceView();
        } catch (Exception ignore) {
        }

        // On the first call (isFirstShow 0), the shared loading dialog is shown after
        // refreshDeviceView has sent its request, and onSuccess or onFailure later dismisses it.
        // On later calls the dialog is only dismissed if it is still showing.
        if (confirmDialog != null) {
            boolean showTag;
            showTag = confirmDialog.isShowing();
            if (isFirstShow == 0) {
                confirmDialog.show();
            } else {
                if (showTag) {
                    confirmDialog.dismiss();
                }
            }
        }

        isFirstShow = 1;
    }

    // 远程升级标志为 1 或 2 时检查固件更新
    private void checkUpdate(final String deviceId, final String deviceUid, final String remoteUpg) {
        boolean doCheckUpdate = false;
        // Example: remoteUpg "1" or "2" asks DeviceSpStore whether a check is due for this device.
        // Any other value, including null, skips the check entirely.
        boolean needRemoteUpdate = "2".equals(remoteUpg) || "1".equals(remoteUpg);
        LogUtils.d("silence", "----猫眼--doCheckUpdate----");
        if (needRemoteUpdate) {
            doCheckUpdate = DeviceSpStore.isUpgradeCheckDue(deviceId);
            LogUtils.d("silence", "----猫眼--doCheckUpdate----" + doCheckUpdate);
        }
        if (doCheckUpdate) {
            // The helper is built once and then reused. If no activity is attached, none is
            // created and this check is skipped until a later reply.
            if (updateHelper == null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    updateHelper = new SmartCatUpgradeHelper((MmOwnerBaseActivity) activity, deviceId,
                            deviceUid, ((MmOwnerBaseActivity) activity).eventStartTime);
                    updateHelper.setListener(this);
                }
            }

            if (updateHelper != null) {
                updateHelper.showUpgradeConfirm();
            }
        }
    }

    // 刷新视图， 只关注几个关键的东西
    private void refreshDeviceView() {

        rlBg.setVisibility(View.GONE);
        rlFragment.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(deviceInfo.getDeviceNickname())) {
            String nickName = DeviceSpStore.getDefaultNickname(getActivity());
            tvDeviceName.setText(nickName);
        } else {
            tvDeviceName.setText(deviceInfo.getDeviceNickname());
        }

        // Offline hides the battery widgets here. Online does not show them here; that happens in
        // refreshBatteryView after a matching reply, or in onFailure with the cached value.
        if (deviceInfo.getStatus() == 0) {
            ivWifiStatus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_cy_wifiunlink));
            tvWifiStatus.setText(R.string.cat_device_conn_fail);
            ivBattery.setVisibility(View.INVISIBLE);
            tvBatteryNum.setVisibility(View.INVISIBLE);
        } else {
            ivWifiStatus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_cy_wifilink));
            tvWifiStatus.setText(R.string.cat_device_conn_success);
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        // The result callback is added and activated before sdkClient.b is called with the device
        // user id. onSuccess removes it on the first deviceinfo_result message, so each refresh
        // listens for one reply.
        SmartCatManager.getInstance().addCallback("deviceinfo_result", this);
        SmartCatManager.getInstance().activateCallback("deviceinfo_result", this);
        sdkClient.b(deviceInfo.getDeviceUserId());
    }

    /**
     * Example: status 1 with battery level 75 shows both battery widgets and the text 75%. Status
     * 0 hides them whatever the level.
     */
    private void refreshBatteryView() {
        if (deviceInfo.getStatus() == 0) {
            ivBattery.setVisibility(View.INVISIBLE);
            tvBatteryNum.setVisibility(View.INVISIBLE);
        } else {
            ivBattery.setVisibility(View.VISIBLE);
            tvBatteryNum.setVisibility(View.VISIBLE);
            tvBatteryNum.setText(deviceInfo.getBatteryLevel() + "%");
        }
    }

    @Override
    public void onSuccess(JSONObject obj) {
        if (obj != null) {
            String method = obj.optString("method");
            if ("deviceinfo_result".equals(method)) {

                // Removed first, so only one reply per request is handled. The parsed reply
                // becomes remoteDetailInfo and then receives the local basic fields, so its
                // status, ids and nickname follow deviceInfo while its detail fields come from the
                // reply.
                SmartCatManager.getInstance().removeCallback("deviceinfo_result", this);
                SmartCatDetailInfo remoteInfo = SmartCatDetailInfo.parseJson(obj);
                remoteDetailInfo = remoteInfo;
                copyDeviceInfo(deviceInfo, remoteDetailInfo);

                // The battery level is taken only when the reply's from field equals the current
                // device id. It is also saved in Hawk so that onFailure can show it later.
                if (remoteInfo != null && deviceInfo.getDeviceId() != null &&
                        deviceInfo.getDeviceId().equals(remoteInfo.getFrom())) {
                    deviceInfo.setBatteryLevel(remoteInfo.getBatteryLevel());

                    Hawk.put("SmartCatDeviceBatteryLevel", Integer.valueOf(remoteInfo.getBatteryLevel()));

                    refreshBatteryView();

                    LogUtils.e(TAG, " 设备详情 = " + deviceInfo.toString());
                }

                // The upgrade check runs for every deviceinfo_result reply, whether or not its
                // sender matched, and uses the local device fields.
                checkUpdate(deviceInfo.getDeviceId(),
                        deviceInfo.getDeviceUserId(), deviceInfo.getRemoteupg());
            }
            //在线状态变化
            else if ("devst".equals(method)) {

                // Changes are applied only when bid equals the shown device's id; a missing bid
                // becomes the empty string. The view is redrawn in either case, and each redraw
                // registers for another deviceinfo_result reply.
                String bid = obj.optString("bid", "");
                if (bid != null && bid.equals(deviceInfo.getDeviceId())) {
                    deviceInfo.setDeviceNickname(obj.optString("name"));
                    deviceInfo.setDeviceUserId(obj.optString("uid"));
                    deviceInfo.setStatus(obj.optInt("status"));

                    copyDeviceInfo(deviceInfo, remoteDetailInfo);
                }

                try {
                    refreshDeviceView();
                } catch (Exception ignore) {
                }
            }
        }
        // Any reply, even a null or unrelated one, closes the loading dialog.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
    }

    /**
     * 0 until updateDeviceInfo has run once and 1 afterwards. Only updateDeviceInfo reads or
     * writes it.
     */
    int isFirstShow = 0;

    @Override
    public void onFailure(JSONObject obj) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }

        LogUtils.e(String.valueOf(obj));

        // A failed detail request for an online device still shows a battery level: the last value
        // saved by onSuccess, or 90 if Hawk has nothing stored. Any method name starting with
        // deviceinfo_result qualifies.
        if (obj != null && obj.optString("method") != null
                && obj.optString("method").startsWith("deviceinfo_result")
                && deviceInfo.getStatus() != 0) {
            ivBattery.setVisibility(View.VISIBLE);
            tvBatteryNum.setVisibility(View.VISIBLE);

            int defValue = 90;

            int tempBatteryLevel = Hawk.get("SmartCatDeviceBatteryLevel", Integer.valueOf(defValue)).intValue();
            tvBatteryNum.setText(tempBatteryLevel + "%");
        }
    }

    // ===============EventBus======================
    public void onEventMainThread(EventParamWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        // Only event id 3 is handled, through handleMissedCall, which passes the entity's
        // clearRedPoint flag straight into updateRedPoint. Other ids are ignored.
        switch (wrapper.eventId) {
            case 3:
                handleMissedCall(wrapper);
                break;

            default:
                break;
        }
    }


    private void handleMissedCall(EventParamWrapper<SmartCatMissedCall> event) {
        SmartCatMissedCall entity = event.entity;
        if (entity != null) {
            updateRedPoint(entity.deviceId, entity.clearRedPoint);
        }

    }

    /**
     * Events for other devices are ignored. mvVisitorRecords is null after ButterKnife.unbind, so
     * a call without bound views changes nothing. A true flag sets the suffix image to -1; a false
     * flag shows the unread icon at size 6 by 6.
     */
    private void updateRedPoint(String deviceId, boolean isShow) {
        if (deviceInfo == null || deviceId == null || !deviceId.equals(deviceInfo.getDeviceId())) {
            return;
        }

        LogUtils.d("silence", "----clearRedPoint-----" + isShow);
        if (mvVisitorRecords == null) {
            return;
        }
        if (isShow) {
            mvVisitorRecords.setTvItemMyCenterSuffixImage(-1);
        } else {
            mvVisitorRecords.setTvItemMyCenterSuffixImage(R.mipmap.icon_my_center_item_unread);
            mvVisitorRecords.setTvItemMyCenterSuffixImageSize(6, 6);
        }
    }

    // ===============EventBus==========end============

    @Override
    public void onDestroyView() {
        // Unregistering from EventBus before unbinding keeps onEventMainThread away from the
        // cleared view fields. The deviceinfo_result callback is also dropped here, while devst
        // stays registered until onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        SmartCatManager.getInstance().removeCallback("deviceinfo_result", this);
        ButterKnife.unbind(this);
    }

    // ========UpgradeCallback========================
    @Override
    public void onUpgradeFinished(String deviceId) {
    }

    /**
     * Mirrors the online state and user id into deviceInfo, and into remoteDetailInfo once a reply
     * has been parsed, without redrawing the view. Going offline keeps the old user id. Ids other
     * than the shown device's are ignored.
     */
    @Override
    public void onDeviceStatusChanged(String deviceId, boolean isOnline, String uid) {
        if (deviceInfo == null || !deviceInfo.getDeviceId().equals(deviceId)) {
            return;
        }
        if (isOnline) {
            deviceInfo.setStatus(1);
            deviceInfo.setDeviceUserId(uid);

            if (remoteDetailInfo != null) {
                remoteDetailInfo.setStatus(1);
                remoteDetailInfo.setDeviceUserId(uid);
            }
        } else {
            deviceInfo.setStatus(0);
            if (remoteDetailInfo != null) {
                remoteDetailInfo.setStatus(0);
            }
        }
    }

    // ========UpgradeCallback=======end================
}
