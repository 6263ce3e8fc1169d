/*
 * Displays a pushed magnetic alarm as a dialog. start launches this activity in a new task with
 * the alarm under in_magnetic_entity, and the static isPushing flag blocks further launches until
 * onDestroy clears it. shouldShowPush also reports false while the flag is set or when the user is
 * not a logged-in owner. onCreate sets empty content and builds the dialog on the most recent
 * activity in the application's list; dismissing the dialog finishes this activity without
 * animation. Dialing or choosing undefense records the alarm on a background executor, and
 * undefense also asks the manager to clear the alarm, with a toast on failure.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.database.AlarmDatabaseHelper;
import com.brirovo.owner.database.model.AlarmEntity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.doormagnetic.MagneticPushInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>
 * FileName: MagneticPushActivity.java
 */

public class MagneticPushActivity extends MagneticBaseActivity implements DialogInterface.OnDismissListener {
    /**
     * Set by start and onCreate and cleared in onDestroy. While it is true, start does nothing and
     * shouldShowPush returns false.
     */
    static boolean isPushing;
    /**
     * The alarm most recently passed to showAlarmDialog. The dialog buttons read this field when
     * pressed, not the alarm current when the dialog was built.
     */
    private static MagneticPushInfo pushInfo;
    /**
     * Shared dialog; while it is non-null, showAlarmDialog reuses it instead of building another,
     * and onDestroy dismisses and clears it.
     */
    private static CustomDialog alarmDialog = null;
    /**
     * Formats the alarm time as 24-hour hours, minutes and seconds in the default locale and time
     * zone.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Shared listener for clear-alarm requests. A false Boolean result, an error, or a failure
     * other than the ignored business code each show the unalarm-failed toast on the application
     * context.
     */
    private static RspExListener unalarmListener = new RspExListener() {
        @Override
        public void onSuccess(Command command, Object rsp) {
            // Only a Boolean response is checked; null or any other type shows nothing.
            if (rsp != null && rsp instanceof Boolean) {
                boolean result = (boolean) rsp;

                if (!result) {
                    Context context = MmOwnerApplication.getInstance();
                    String toast = context.getString(R.string.magnetic_unalarm_failed);
                    CustomToast.showToast(context, toast);
                }
            }
        }

        @Override
        public void onFailure(Command command) {
            boolean isErrorCode302 = false;
            if (command != null) {
                Object errorObject = command.getRspObject();
                if (errorObject != null && errorObject instanceof ErrorModel) {
                    int busCode = ((ErrorModel) errorObject).getBusCode();
                    //-302 需要忽略
                    if (busCode == -302) {
                        isErrorCode302 = true;
                    }
                }
            }
            if (!isErrorCode302) {
                Context context = MmOwnerApplication.getInstance();
                String toast = context.getString(R.string.magnetic_unalarm_failed);
                CustomToast.showToast(context, toast);
            }
        }

        @Override
        public void onError(Command command) {
            Context context = MmOwnerApplication.getInstance();
            String toast = context.getString(R.string.magnetic_unalarm_failed);
            CustomToast.showToast(context, toast);
        }
    };
    /**
     * Cached pool that creates threads as needed and runs the database writes and clear requests
     * off the calling thread.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here too, so a launch that bypasses start still blocks further pushes.
        isPushing = true;

        // The empty FrameLayout is the whole content; the dialog is what the user sees.
        FrameLayout frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
        LogUtils.d("silence", "MagneticPushActivity---onCreate");
        showAlarmFromIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alarmDialog != null) {
            alarmDialog.dismiss();
        }
        alarmDialog = null;
        isPushing = false;
    }

    @Override
    protected void initViews() {
        //do nothing
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    /**
     * Closing the alarm dialog closes this activity, and overridePendingTransition(0, 0) removes
     * the exit animation.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns true only when the Intent carries a non-null alarm under in_magnetic_entity and the
     * dialog path was entered.
     */
    private static boolean showAlarmFromIntent(Intent intent, DialogInterface.OnDismissListener listener) {
        if (intent != null && intent.hasExtra("in_magnetic_entity")) {
            MagneticPushInfo info = (MagneticPushInfo) intent.getSerializableExtra("in_magnetic_entity");
            if (info != null) {
                showAlarmDialog(info, listener);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the dialog on the last activity in BaseApplication.mActivityList. pushInfo is set
     * before the dialog check, so an alarm arriving while a dialog exists replaces only what the
     * buttons record, not the text shown.
     */
    private static void showAlarmDialog(MagneticPushInfo info, DialogInterface.OnDismissListener listener) {
        final List<Activity> activityList = BaseApplication.mActivityList;
        final Activity ownerActivity = activityList.get(activityList.size() - 1);
        LogUtils.d("silence", "ownerActivity-------" + ownerActivity);
        pushInfo = info;
        if (activityList != null && activityList.size() > 0) {
            if (alarmDialog == null && ownerActivity != null) {
                // The push's own phone number comes first, then a stored region field. If both are
                // empty, the listener is told of a dismissal with a null dialog, which finishes
                // this activity without showing anything.
                String tmpPhone = info.phone;
                if (TextUtils.isEmpty(tmpPhone)) {
                    tmpPhone = UserSession.getRegionField(7);
                }
                LogUtils.d("silence", "phoneNumber===" + tmpPhone);
                if (TextUtils.isEmpty(tmpPhone)) {
                    if (listener != null) {
                        listener.onDismiss(null);
                    }
                    return;
                }
                final String phoneNumber = tmpPhone;
                alarmDialog = CustomDialog.newConfirmInstance(ownerActivity);
                if (listener != null) {
                    alarmDialog.setOnDismissListener(listener);
                }
                alarmDialog.setTitle(ownerActivity.getString(R.string.magnetic_device_alarm));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(info.time);
                // Content is the formatted alarm line (time followed by scene name) plus the
                // exception notice. begin and end cover only the notice, which is coloured red;
                // for example, a 20-character line and a 6-character notice colour characters 20
                // to 26.
                String alram = ownerActivity.getString(R.string.magnetic_alarm_push_format, timeFormat.format(calendar.getTime()) + info.sceneName);
                String exception = ownerActivity.getString(R.string.magnetic_alarm_exception);
                String content = alram + exception;
                int begin = alram.length();
                int end = begin + exception.length();
                alarmDialog.setSpannableContent(SpannableUtils.setTextForeground(content, begin, end, ownerActivity.getResources().getColor(R.color.common_red)));
                // Cancel is the undefense button and confirm the dialed button, each coloured in
                // full.
                String cancelButtonText = ownerActivity.getString(R.string.magnetic_undefense);
                alarmDialog.setSpannableCancelBtnText(SpannableUtils.setTextForeground(cancelButtonText, 0, cancelButtonText.length(), ownerActivity.getResources().getColor(R.color.base_titlebar_bg)));
                String confirmButtonText = ownerActivity.getString(R.string.magnetic_alarm_dialed);
                alarmDialog.setSpannableConfirmBtnText(SpannableUtils.setTextForeground(confirmButtonText, 0, confirmButtonText.length(), ownerActivity.getResources().getColor(R.color.common_red)));


                // Confirm opens the dialer with the number and records the alarm as handled.
                // Cancel records it as unhandled and requests clearing. Both read pushInfo at
                // press time.
                alarmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        DeviceUtils.forwardToDial(ownerActivity, phoneNumber);
                        recordAlarm(pushInfo, false, ownerActivity);
                    }

                    @Override
                    public void onNegative(CustomDialog dialog) {
                        super.onNegative(dialog);
                        recordAlarm(pushInfo, true, ownerActivity);
                    }

                });
            }
            LogUtils.d("silence", "dialog != null && !dialog.isShowing()===");
            if (alarmDialog != null && !alarmDialog.isShowing()) {
                alarmDialog.show();
            }
        }
    }

    /**
     * Runs on the executor and inserts an alarm row with the push's time, scene id and formatted
     * scene name. Status is 0 for undefense and 1 for dialing. The clear request for undefense is
     * sent only after the insert, and an exception in either step is printed and swallowed.
     */
    private static void recordAlarm(final MagneticPushInfo info, final boolean unalarm, final Context context) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    AlarmDatabaseHelper databaseHelper = AlarmDatabaseHelper.getInstance(context);
                    AlarmEntity alarmEntity = new AlarmEntity();
                    alarmEntity.setOccurTime(info.time);
                    alarmEntity.setDeviceId(info.sceneId);
                    alarmEntity.setAlarmContent(context.getString(R.string.magnetic_alarm_db_content_format, info.sceneName));
                    if (unalarm) {
                        alarmEntity.setHandleStatus(0);
                    } else {
                        //handleStatus=1，点击电话接听才算处理了！
                        alarmEntity.setHandleStatus(1);
                    }
                    databaseHelper.insertAlarm(alarmEntity);
                    if (unalarm) {
                        CommonThrifParam param = new CommonThrifParam();
                        param.rspListener = unalarmListener;
                        param.context = context;

                        DoorMagneticManager.clearAlarm(param, info.gatewayId, info.sceneId);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns without launching while isPushing is set. Otherwise it sets the flag before
     * starting, so a second call that arrives before onCreate is also dropped.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, MagneticPushInfo entity) {
        if (isPushing) {
            return;
        }
        isPushing = true;
        Intent intent = new Intent(context, MagneticPushActivity.class);
        intent.putExtra("in_magnetic_entity", entity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * False for anyone but a logged-in owner; otherwise true only while no alarm screen is active.
     */
    public static boolean shouldShowPush() {
        if (!UserSession.isOwner() || !UserSession.isLogin()) {
            LogUtils.d("silence", "不是登录或者不是认证用户，，忽略该消息");
            return false;
        }
        return !isPushing;
    }
}
