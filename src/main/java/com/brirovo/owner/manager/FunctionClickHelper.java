/*
 * Handles taps on home and "more" grid items. handleGridItemClick logs the item, reports a stat
 * event, and on the first tap of a new function records it in Hawk and posts a MainParamEvent. It
 * then opens the item's Intent or Activity class. Unless the item's visible value skips checks,
 * opening goes through dispatchFunctionClick, which compares what the item needs (nothing, login
 * or verification) with UserSession's role level and either starts the target or shows a confirm
 * dialog. The dialog's confirm button sends the user to HubActivity. The Class and Intent
 * overloads of dispatch and dialog mirror each other, so a change to one needs the same change in
 * the other.
 */
package com.brirovo.owner.manager;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 功能模块点击log事件工具类(如首页、更多)
 */

public class FunctionClickHelper {

    /**
     * 首页、更多模块item点击处理
     * @param activity
     * @param item
     */
    public static void handleGridItemClick(Activity activity,FragmentTab0GridViewItem item){
        // A null item is ignored without any feedback.
        if (item != null) {
            LogUtils.e("从配置中心获取的可用性: " + item.getVisible());
            //上报点击行为记录
            reportClickEvent(activity,item.getBuriedPointKey());
            // 首次点击新功能：记录已点击并发送提醒事件
            if (item.isNewFunction() && !Hawk.get(item.getNewFunctionHasClickKey(), false)) {
                // The clicked mark is stored under the item's own key before the event is posted,
                // so a later tap on the same item posts nothing.
                Hawk.put(item.getNewFunctionHasClickKey(),true);
                ParamsBean bean = new ParamsBean();
                bean.setObjectContent("new_function_click_remind");
                MainParamEvent event = new MainParamEvent(bean);
                EventBus.getDefault().post(event);
            }
            Class clazz = item.getClazz();
            Intent intent = item.getIntent();
            // When both are set, the Intent wins over the class; when neither is set, only the
            // "wait" toast is shown.
            if (clazz != null || intent != null) { //针对可用状态
                if (intent != null) {
                    startItemIntent(activity, item);
                } else {
                    // For class targets, visible 2 or 4 skips the login check, but startItemIntent
                    // skips it only for 2, so an Intent item with visible 4 still goes through
                    // dispatch.
                    if (item.getVisible() == 2 || item.getVisible() == 4) { //不用权限验证
                        ActivityUtil.startActivity(activity, clazz);
                    } else {
                        dispatchFunctionClick(activity,item.getNeedAuth(), clazz);
                    }
                }
            } else { //不可用点击提示
                CustomToast.showToast(activity, activity.getString(R.string.more_option_to_wait));
            }
        }
    }

    /**
     * 处理功能入口点击
     *
     * @param activity
     * @param currItemStatus 0不需要；1登录；2认证
     * @param intent
     */
    public static void dispatchFunctionClick(Activity activity,int currItemStatus,Intent intent){
        //登录状态(0和1为登录且认证;2为登录未认证;3为未登录)
        int userStatus = UserSession.getUserRoleLevel();
        // Example: an item that needs verification, tapped by a user at level 2, shows a dialog
        // with code 103, and confirming it opens HubActivity with needAuth true.
        LogUtils.e("dealFunctionClickEvent userStatus(0和1为登录且认证;2为登录未认证;3为未登录) is " + userStatus
                + ",currItemStatus(0不需要；1登录；2认证) is " + currItemStatus);
        // An unknown currItemStatus falls to default, and the tap then does nothing.
        switch (currItemStatus) {
            case FragmentTab0GridViewItem.NEED_NOTHING:
                //该功能不需要登录状态，则直接跳转
                ActivityUtil.startActivity(activity, intent);
                break;
            case FragmentTab0GridViewItem.NEED_LOGIN: {
                // Needing only login blocks just level 3, so levels 0, 1 and 2 go straight to the
                // target.
                if (userStatus == 3) {
                    // 显示去完成登录操作弹框
                    showAuthDialog(activity,
                            101,
                            intent,
                            activity.getString(R.string.option_need_login),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.login_right_now));
                } else {
                    ActivityUtil.startActivity(activity, intent);
                }
                break;
            }
            case FragmentTab0GridViewItem.NEED_AUTH: {
                // Level 3 gets the login dialog (code 104) and level 2 the verify dialog (code
                // 103); any other level opens the target.
                if (userStatus == 3) {
                    // 显示去完成登录操作弹框
                    showAuthDialog(activity,
                            104,
                            intent,
                            activity.getString(R.string.function_need_auth_to_login),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.login_right_now));
                } else if (userStatus == 2) {
                    // 显示去认证此功能去认证弹框
                    showAuthDialog(activity,
                            103,
                            intent,
                            activity.getString(R.string.function_open_to_local),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.verify_right_now));
                } else {
                    ActivityUtil.startActivity(activity, intent);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only visible 2 opens the Intent directly; every other value goes through the login and
     * verification check.
     */
    public static void startItemIntent(Activity activity,FragmentTab0GridViewItem item){
        if (item.getVisible() == 2) { //不用权限验证
            ActivityUtil.startActivity(activity, item.getIntent());
        } else {
            dispatchFunctionClick(activity,item.getNeedAuth(), item.getIntent());
        }
    }

    /**
     * 处理功能入口点击
     *
     * @param activity
     * @param currItemStatus 0不需要；1登录；2认证
     * @param clazz
     */
    public static void dispatchFunctionClick(Activity activity,int currItemStatus,Class clazz){
        //登录状态(0和1为登录且认证;2为登录未认证;3为未登录)
        int userStatus = UserSession.getUserRoleLevel();
        LogUtils.e("dealFunctionClickEvent userStatus(0和1为登录且认证;2为登录未认证;3为未登录) is " + userStatus
                + ",currItemStatus(0不需要；1登录；2认证) is " + currItemStatus);
        // Same decision table as the Intent overload, but it starts the Activity class instead.
        switch (currItemStatus) {
            case FragmentTab0GridViewItem.NEED_NOTHING:
                //该功能不需要登录状态，则直接跳转
                ActivityUtil.startActivity(activity, clazz);
                break;
            case FragmentTab0GridViewItem.NEED_LOGIN: {
                if (userStatus == 3) {
                    // 显示去完成登录操作弹框
                    showAuthDialog(activity,
                            101,
                            clazz,
                            activity.getString(R.string.option_need_login),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.login_right_now));
                } else {
                    ActivityUtil.startActivity(activity, clazz);
                }
                break;
            }
            case FragmentTab0GridViewItem.NEED_AUTH: {
                if (userStatus == 3) {
                    // 显示去完成登录操作弹框
                    showAuthDialog(activity,
                            104,
                            clazz,
                            activity.getString(R.string.function_need_auth_to_login),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.login_right_now));
                } else if (userStatus == 2) {
                    // 显示去认证此功能去认证弹框
                    showAuthDialog(activity,
                            103,
                            clazz,
                            activity.getString(R.string.function_open_to_local),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.verify_right_now));
                } else {
                    ActivityUtil.startActivity(activity, clazz);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 公共弹框信息，以及弹框点击跳转方法
     * @param activity
     * @param requestCode
     * @param clazz
     * @param content
     * @param cancel
     * @param confirm
     */
    public static void showAuthDialog(final Activity activity,
                                      final int requestCode, final Class clazz,
                                      String content, String cancel, String confirm) {
        // Only onPositive is overridden, so cancelling or dismissing the dialog starts nothing.
        CustomDialog roundDialog = CustomDialog.newConfirmInstance(activity);
        roundDialog.setContent(content);
        roundDialog.setIsCancelable(true);
        roundDialog.setCancelBtnText(cancel);
        roundDialog.setConfirmBtnText(confirm);
        roundDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Codes 101 and 104 open HubActivity for login and 103 opens it for verification.
                // Any other code opens clazz, but the callers in this file pass only 101, 103 and
                // 104.
                switch (requestCode) {
                    case 101: // 未登录
                        startHubActivity(activity,false);
                        break;
                    case 103: // 去认证
                        startHubActivity(activity,true);
                        break;
                    case 104: // 未登录
                        startHubActivity(activity,false);
                        break;
                    default:
                        ActivityUtil.startActivity(activity, clazz);
                        break;
                }
            }
        });
        roundDialog.show();
    }

    /**
     * 公共弹框信息，以及弹框点击跳转方法
     * @param activity
     * @param requestCode
     * @param intent
     * @param content
     * @param cancel
     * @param confirm
     */
    public static void showAuthDialog(final Activity activity,
                                final int requestCode, final Intent intent,
                                String content, String cancel, String confirm) {
        CustomDialog roundDialog = CustomDialog.newConfirmInstance(activity);
        roundDialog.setContent(content);
        roundDialog.setIsCancelable(true);
        roundDialog.setCancelBtnText(cancel);
        roundDialog.setConfirmBtnText(confirm);
        roundDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Same code mapping as the Class overload; the intent is started only for codes
                // other than 101, 103 and 104.
                switch (requestCode) {
                    case 101: // 未登录
                        startHubActivity(activity,false);
                        break;
                    case 103: // 去认证
                        startHubActivity(activity,true);
                        break;
                    case 104: // 未登录
                        startHubActivity(activity,false);
                        break;
                    default:
                        ActivityUtil.startActivity(activity, intent);
                        break;
                }
            }
        });
        roundDialog.show();
    }

    public static void startHubActivity(Activity activity,boolean needAuth) {
        // needAuth is true only on the verify path, code 103.
        Intent intent = HubActivity.createIntent(activity, null,needAuth);
        activity.startActivity(intent);
    }


    /**
     * 上报点击功能行为记录
     * @param buriedPointKey 功能事件上报码
     */
    public static void reportClickEvent(Activity activity,String buriedPointKey){
        // A blank key skips reporting. Otherwise activity must be an MmOwnerBaseActivity, or the
        // cast throws, because its eventStartTime is sent with the report.
        if (!StringUtils.isBlank(buriedPointKey)){
            StatReporter.report(((MmOwnerBaseActivity)activity).eventStartTime, buriedPointKey, "ACTION", "A01", activity);
        }
    }

}
