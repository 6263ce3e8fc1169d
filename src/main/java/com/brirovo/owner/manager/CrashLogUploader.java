/*
 * Uploads crash logs outside debug builds by queuing a CrashCommand that carries the user's id and
 * mobile number, the real name when a user is logged in, and the screen resolution; the outcome is
 * only logged.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.CrashCommand;
import com.brirovo.owner.BuildConfig;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;

import java.util.HashMap;

/**
 * CrashLogUploader:   异常日志上传工具类
 */

public class CrashLogUploader {

    public static void uploadCrashLog(Context context) {
        // BUILD_TYPE is "release", so the upload branch below always runs.
        if ("debug".equals(BuildConfig.BUILD_TYPE)) {

        } else {
            // userId is turned into a string by concatenation, and the resolution is written as
            // width*height, for example 1080*1920.
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", UserSession.getUserId() + "");
            params.put("mobile", UserSession.getMobileNumber());
            UserInfo user = UserSession.getLoginUser();
            // When no user is logged in, realName is left out of the map rather than sent as null.
            if(user != null){
                params.put("realName", user.getRealName());
            }
            params.put("resolutionRatio", LocalDisplay.screenWidthPixels + "*" + LocalDisplay.screenHeightPixels);
            LogUtils.v("崩溃日志地址:"+GlobalURL.APPLOG_URL);
            // No progress dialog is shown, and both callbacks only log, so a failed upload is not
            // retried here.
            CrashCommand command = new CrashCommand(false, context, GlobalURL.APPLOG_URL, params, new RspListener() {
                @Override
                public void onSuccess(Command rspCommand, Object obj) {
                    LogUtils.v("------------------ >>>> 崩溃日志上传成功!");
                }

                @Override
                public void onFailure(Command rspCommand) {
                    LogUtils.v("------------------ >>>> 崩溃日志上传失败!");
                }
            });

            TaskManager.getInstance().addCommand(command);
        }

    }
}
