/*
 * Posts the command's request over HTTP, parses the JSON reply into the command's model class and
 * returns it when status is not 0. A status of 0 becomes a DoorMagneticException carrying the
 * reply's status, code and message. Code -302 additionally posts message 1001 with the command to
 * the application's handler. Every failure, including that exception, is shown through PormptUtils
 * and then rethrown to the caller.
 */
package com.ht.htmanager.controller.operation;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.DoorMagneticException;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.DoorMagneticCommand;
import com.ht.htmanager.controller.model.DoorMagneticBaseModel;
import com.ht.htmanager.utils.HttpUtils;
import com.ht.htmanager.utils.PormptUtils;

/**
 * 处理门禁的业务
 */
public class DoorMagneticOperation implements Operation {

    @Override
    public Object doOperate(Command command) throws Exception {
        DoorMagneticCommand doorMagneticCommand = (DoorMagneticCommand) command;
        try {
            HttpUtils http = new HttpUtils();
            String result = http.post(doorMagneticCommand.getUrl(), doorMagneticCommand.getRequestHeader(),
                    doorMagneticCommand.getRequestParams());
            LogUtils.v("------------------ >>>> 门磁结果:" + result);

            // The command's model class must extend DoorMagneticBaseModel, or this cast fails.
            DoorMagneticBaseModel model = (DoorMagneticBaseModel) GsonUtil.jsonToBean(result,
                    doorMagneticCommand.getModelClazz());
            if (model.getStatus() == 0) {
                if (model.getStatusCode() == -302) {
                    // The command's context is cast to Activity and its application to
                    // BaseApplication, so the -302 path needs such a context to reach the handler.
                    Activity activity = (Activity) doorMagneticCommand.getContext();
                    if (activity != null) {
                        BaseApplication application = (BaseApplication) activity.getApplication();
                        Handler handler = application.getHandler();
                        Message msg = handler.obtainMessage();
                        msg.what = 1001;
                        msg.obj = doorMagneticCommand;
                        handler.sendMessage(msg);
                    }
                }

                // The exception is thrown even after the -302 message is sent, so the caller still
                // sees the failure.
                DoorMagneticException d = new DoorMagneticException();
                d.setStatus(model.getStatus());
                d.setStatusCode(model.getStatusCode());
                LogUtils.v("jdoe", "--------------------------- >>>> model.getMessage() = " + model.getMessage());
                d.setErrorMesage(model.getMessage());

                throw d;
            }

            return model;
        } catch (DoorMagneticException e) {
            new PormptUtils().doPrompt(doorMagneticCommand, e);
            throw e;
        } catch (Exception e) {
            new PormptUtils().doPrompt(doorMagneticCommand, e);
            throw e;
        }
    }
}
