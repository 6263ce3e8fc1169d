/*
 * Handles a push saying a smart cat device was removed. handle first asks removeDeviceById to drop
 * the matching entry from the list SmartCatUpgradeHelper.getDevices returns, and only when that
 * reports no removal does it look at the app's activity stack. If the top activity's class name
 * contains "smartcat", a confirm dialog is shown. Its button finishes every activity in
 * MmOwnerApplication.mActivityList whose class name contains "smartcat".
 */
package com.brirovo.owner.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.SmartCatUpgradeHelper;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 小智猫被删除推送处理类
 *
 */
public class SmartCatRemovalHandler implements PushHandler {

    @Override
    public void handle(Context context, JSONObject jsonObject) {
        // The boolean result picks the path: true ends handling quietly, while false falls through
        // to the top-screen dialog check.
        boolean isRemoved = removeDeviceById("");
        // 如果在小智猫界面，且未移除成功则弹出提示
        if (!isRemoved) {
            showDeletedDialogIfTopSmartCat();
        }
    }

    private static boolean removeDeviceById(String deviceId) {
        // Stays false for a null or empty id, a null or empty device list, or a list with no entry
        // whose getDeviceId equals the id.
        boolean isRemoved = false;
        if (!TextUtils.isEmpty(deviceId)) {
            List<SmartCatDeviceInfo> devices = SmartCatUpgradeHelper.getDevices();
            if (devices != null && devices.size() > 0) {
                for (int i = 0; i < devices.size(); i++) {
                    SmartCatDeviceInfo deviceInfo = devices.get(i);
                    if (deviceInfo != null && deviceId.equals(deviceInfo.getDeviceId())) {
                        // Removes by index and then breaks, so only the first matching device is
                        // dropped and the loop never reads indexes shifted by the removal.
                        devices.remove(i);
                        isRemoved = true;
                        break;
                    }
                }
            }
        }
        return isRemoved;
    }

    /**
     * 如果当前在小智猫界面则显示被删除提示
     */
    public static void showDeletedDialogIfTopSmartCat() {
        List<Activity> activityList = MmOwnerApplication.mActivityList;
        if (activityList != null && activityList.size() > 0) {
            // The last entry of mActivityList is taken as the screen on top; a null or empty list
            // shows nothing.
            Activity activity = activityList.get(activityList.size() - 1);
            String className = activity.getClass().getName();
            // This is a plain substring test on the fully qualified class name, so a match in
            // either the package or the simple name counts.
            if (className.contains("smartcat")) {
                showSmartCatDeletedDialog(activity);
            }
        }
    }

    private static void showSmartCatDeletedDialog(final Activity activity) {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setContent(activity.getString(R.string.smart_cat_deleted_dialog_content));
        dialog.setConfirmBtnText(activity.getString(R.string.confirm));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // mActivityList is read again at click time, so each smartcat screen still in the
                // list is finished, not only the activity that showed the dialog.
                List<Activity> activityList = MmOwnerApplication.mActivityList;
                if (activityList != null && activityList.size() > 0) {
                    for (Activity act : activityList) {
                        if (act.getClass().getName().contains("smartcat")) {
                            act.finish();
                        }
                    }
                }
            }
        });
        dialog.show();
    }
}
