/*
 * Treats a finished network command whose error carries message code 401 or 402 as a lost login:
 * it can show a toast, logs the user out, broadcasts the logout on the EventBus and starts the hub
 * screen. The boolean result tells the caller whether the error was consumed here.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;

import de.greenrobot.event.EventBus;

/**
 * Description: 登陆失效 被踢 错误处理Handler
 */
public class AuthErrorHandler {

    /**
     * 处理登陆失效、被踢等网络错误
     * @param command   网络请求command
     * @param context   上下文
     * @return
     *          true:  是401/402错误，已处理完毕
     *          false: 其它错误
     */
    public static boolean handleAuthError(Command command, Context context, boolean showToast){
        // Every guard must hold: the command has finished, its response is an ErrorModel, and the
        // context is an Activity, because it is cast below to start the next screen. Any other
        // case returns false and changes nothing.
        if (context != null && command != null && !command.isWaiting()
                && command.getRspObject() != null
                && command.getRspObject() instanceof ErrorModel && context instanceof Activity) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            if (errorModel.getMsgCode() == 401 || errorModel.getMsgCode() == 402) {
                if(showToast){
                    CustomToast.showToast(context, context.getString(R.string.service_error_code_no_login));
                }
                LogUtils.d("devuser", "--------HubActivity");

                // Logout runs before the "logout_success" event is posted and before the hub
                // screen starts, so both happen after the session change.
                UserSession.logoutUser();
                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("logout_success");
                EventBus.getDefault().post(new MainParamEvent(paramsBean));

                Intent hubIntent = HubActivity.createIntent(context, null, false);
                ActivityUtil.startActivityByAnim((Activity)context, hubIntent);
                return true;
            }
        }
        return false;
    }
}
