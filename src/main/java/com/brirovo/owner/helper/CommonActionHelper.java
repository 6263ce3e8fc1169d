/*
 * Bundles dialogs and navigation bound to the Activity given at construction. It offers a
 * call-confirm dialog that highlights the number and dials on confirm, a non-cancelable revocation
 * notice, two ways to open MainActivity, and clearing village broadcast messages through
 * HubManager. DialButtonCallback carries the activity and phone number into the dialog's confirm
 * handler, which dismisses the dialog and forwards to the dialer.
 */
package com.brirovo.owner.helper;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.manager.HubManager;

import java.util.ArrayList;

/**
 * 通用的类似拨打电话这类的需要
 *
 */
public class CommonActionHelper {

    private Activity activity;

    public CommonActionHelper(Activity activity) {
        this.activity = activity;
    }

    public void dialPhone(String phoneNumber) {
        // DialButtonCallback is declared abstract, so an empty anonymous subclass is needed to
        // instantiate it; it adds no behaviour.
        showCallConfirmDialog(new DialButtonCallback(activity, phoneNumber) {
        });
    }

    public void showCallConfirmDialog(DialButtonCallback callback) {
        // A blank number gets a toast and no dialog, so DialButtonCallback never dials an empty
        // number from here.
        if (StringUtils.isBlank(callback.phoneNumber)) {
            CustomToast.showToast(activity, activity.getString(R.string.phone_no_exit));
        } else {
            String content = activity.getString(R.string.common_call_tip_format, callback.phoneNumber);
            CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
            // Colours the last phoneNumber.length() characters, which assumes the format string
            // ends with the number. For example, "Call 12345" has length 10 and the number length
            // 5, so characters 5 to 10 are coloured.
            dialog.setSpannableContent(SpannableUtils.setTextForeground(content, content.length() - callback.phoneNumber.length(),
                    content.length(), activity.getResources().getColor(R.color.phone_num_color)));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(activity.getString(R.string.common_cancel));
            dialog.setConfirmBtnText(activity.getString(R.string.common_confirm));
            dialog.setBtnCallback(callback);
            dialog.show();
        }
    }

    public void showConfirmDialog(CustomDialog.ButtonCallback callback) {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setContent(activity.getString(R.string.magnetic_auth_revocation_tip));
        dialog.setIsCancelable(false);//防止点击外部区域，手机返回键关闭
        dialog.setConfirmBtnText(activity.getString(R.string.common_confirm));
        dialog.setBtnCallback(callback);
        dialog.show();
    }

    /**
     * 打开住户管理主界面快速跳转
     *
     * @param isSkipRegionManage true：直接跳转；  false：以新任务并清除栈顶的方式跳转
     */
    public void openMainActivity(boolean isSkipRegionManage) {
        // With false, NEW_TASK plus CLEAR_TOP removes activities above an existing MainActivity
        // instead of stacking a new copy; with true, MainActivity is started plainly.
        if (!isSkipRegionManage) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtil.startActivityByAnim(activity, intent);
        } else {
            ActivityUtil.startActivityByAnim(activity, MainActivity.class);
        }
    }

    /**
     * 清空小区广播
     *
     * @param title 需清空的标题
     */
    public void clearVillageBroadcast(String title) {
        // Only the village broadcast detail title triggers the call; any other title is ignored.
        if (activity.getResources().getString(R.string.village_broadcast_detail).equals(title)) {
            // The outcome is only logged, so callers get no signal of success or failure.
            HubManager.getInstance().updateMessageStatus(4, new ArrayList(), activity, new RspListener() {
                @Override
                public void onSuccess(Command command, Object responseObj) {
                    LogUtils.e("清空用户广播 成功");
                }

                @Override
                public void onFailure(Command command) {
                    LogUtils.e("清空用户广播 失败");
                }
            });
        }
    }

    public static abstract class DialButtonCallback extends CustomDialog.ButtonCallback {
        public Activity activity;
        public String phoneNumber;

        public DialButtonCallback(Activity activity, String phoneNumber) {
            this.activity = activity;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onPositive(CustomDialog dialog) {
            // The dialog is dismissed before dialing; a null dialog is tolerated.
            if (dialog != null) dialog.dismiss();
            DeviceUtils.forwardToDial(activity, phoneNumber);
        }
    }
}
