/*
 * Shows one app-wide alarm confirm dialog on the activity at the end of
 * BaseApplication.mActivityList. If a dialog is already open on that same activity, it is kept;
 * otherwise a new one is built. Static fields hold the dialog, a weak reference to its host
 * activity and the latest alarm id, subject and detail. Each call overwrites the alarm fields, so
 * the confirm button always uses the most recent alarm. The dismiss listener and button callbacks
 * clear the dialog and host fields, so the next call builds a fresh dialog.
 */
package com.brirovo.owner.helper.alarm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.AlarmMessageActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class AlarmDialogHelper {

    /**
     * The one dialog shared by all calls; null means none is built, or the last one was dismissed,
     * answered or replaced.
     */
    private static CustomDialog alarmDialog;
    /**
     * Held weakly so a closed activity can still be collected; get() may return null, which the
     * host comparison below treats as a different host.
     */
    private static WeakReference<Activity> dialogActivity;

    /**
     * These three are overwritten on every call, even when no activity is available, and the
     * confirm button reads them only at click time.
     */
    private static String smartCatId;
    private static String alarmSubject;
    private static String alarmDetail;

    public static void showAlarm(String smartCatId,
                                 String alarmSubject,
                                 String alarmDetail) {

        AlarmDialogHelper.smartCatId = smartCatId;
        AlarmDialogHelper.alarmSubject = alarmSubject;
        AlarmDialogHelper.alarmDetail = alarmDetail;

        // The last entry is taken as the host; a null or empty list shows nothing.
        List<Activity> mActivityList = BaseApplication.mActivityList;
        if (mActivityList != null && mActivityList.size() > 0) {
            final Activity ownerActivity = mActivityList.get(mActivityList.size() - 1);
            LogUtils.d("silence", "---ownerActivity------" + ownerActivity.getClass().getSimpleName());
            if (alarmDialog != null && dialogActivity != null) {
                final Activity saveActivity = dialogActivity.get();

                // 弹框所在的界面已不是栈顶界面或已结束，关闭旧弹框
                if (saveActivity != ownerActivity || (saveActivity != null && saveActivity.isFinishing())) {
                    LogUtils.d("silence", "---saveActivity!=ownerActivity------");
                    // Exceptions from dismissing on a host that is going away are printed and
                    // ignored, so the replacement dialog is still built.
                    try {
                        alarmDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Clearing this makes the block below build a new dialog on ownerActivity.
                    alarmDialog = null;

                }

            }

            if (alarmDialog == null && ownerActivity != null) {
                dialogActivity = new WeakReference<>(ownerActivity);
                alarmDialog = CustomDialog.newConfirmInstance(ownerActivity);
                // Captured so the dismiss listener clears the statics only while they still point
                // to this dialog; a late dismiss of a replaced dialog leaves the newer one in
                // place.
                final CustomDialog builtDialog = alarmDialog;
                alarmDialog.setTitle(ownerActivity.getString(R.string.smart_cat_alarm_title));

                alarmDialog.setCancelBtnText(ownerActivity.getString(R.string.smart_cat_ignore));
                alarmDialog.setConfirmBtnText(ownerActivity.getString(R.string.smart_cat_handle_right_now));
                alarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        LogUtils.d("silence", "-----onDismiss-----");
                        if (alarmDialog == builtDialog) {
                            alarmDialog = null;
                            dialogActivity = null;
                        }

                    }
                });
                CustomDialog.ButtonCallback btnCallback =
                        new CustomDialog.ButtonCallback() {
                            @Override
                            public void onPositive(CustomDialog dialog) {
                                super.onPositive(dialog);
                                LogUtils.d("silence", "-----onPositive-----");
                                // State is cleared before starting the message screen, so a later
                                // alarm builds a new dialog instead of reusing this one.
                                alarmDialog = null;
                                dialogActivity = null;

                                UserInfo loginUser = UserSession.getLoginUser();
                                if (loginUser != null) {
                                    // Detail, subject and id are read from the static fields at
                                    // click time.
                                    String detail = AlarmDialogHelper.alarmDetail;
                                    Intent intent = AlarmMessageActivity
                                            .createIntentFromPush(ownerActivity,
                                                    AlarmDialogHelper.alarmSubject,
                                                    AlarmDialogHelper.smartCatId, detail,
                                                    detail.endsWith(loginUser.getSmartCatId()));
                                    ActivityUtil.startActivity(ownerActivity, intent);
                                }
                            }

                            @Override
                            public void onNegative(CustomDialog dialog) {
                                super.onNegative(dialog);
                                LogUtils.d("silence", "-----onNegative-----");
                                alarmDialog = null;
                                dialogActivity = null;
                            }
                        };
                alarmDialog.setBtnCallback(btnCallback);
            }
            LogUtils.d("silence", "即将判断，，，dialog != null && !dialog.isShowing()===");
            // A kept dialog is shown again only if hidden; since only the static fields changed,
            // its title and buttons stay as built.
            if (alarmDialog != null && !alarmDialog.isShowing()) {
                LogUtils.d("silence", "dialog != null && !dialog.isShowing()===");
                alarmDialog.show();
            }
        }

    }
}
