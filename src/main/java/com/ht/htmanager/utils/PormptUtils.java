/*
 * Turns a failed Command's exception into user feedback, choosing a handler by exception type. The
 * three business exception types share doBusPrompt, which branches on msgCode; door-magnetic
 * errors go to doDoorMagneticPrompt, and anything else gets a generic network toast. Toasts appear
 * only when cmd.isWaiting() and cmd.isShowToast() are both true. Codes 401 and 402 also queue the
 * command for re-login through TaskManager, while 408 and two 501 business codes become Handler
 * messages to the application. The static isShowBusCode flag appends the business code to business
 * toast text.
 */
package com.ht.htmanager.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.R;
import com.ht.htmanager.controller.DoorMagneticException;
import com.ht.htmanager.controller.TJsonException;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.UploadException;
import com.ht.htmanager.controller.command.Command;

import org.apache.thrift.TApplicationException;

public class PormptUtils {

    /** 是否在提示中显示服务逻辑代码 */
    public static boolean isShowBusCode = false;

    /**
     * The checks run in this order, and a null e matches none of them, so it falls through to
     * doOtherPrompt.
     */
    public void doPrompt(Command cmd, Exception e) {
        if (e instanceof TApplicationException) {
            TApplicationException exception = (TApplicationException) e;
            doBusPrompt(cmd, exception.getMsgCode(), exception.getBusCode(), exception.getErrorMessage());

        } else if (e instanceof UploadException) {
            UploadException exception = (UploadException) e;
            doBusPrompt(cmd, exception.getMsgCode(), exception.getBusCode(), exception.getErrorMessage());

        } else if (e instanceof TJsonException) {// JSON 异常
            TJsonException exception = (TJsonException) e;
            doBusPrompt(cmd, exception.getMsgCode(), exception.getBusCode(), exception.getErrorMessage());

        } else if (e instanceof DoorMagneticException) {// 门磁异常
            DoorMagneticException exception = (DoorMagneticException) e;
            // The status and status code fill the msgCode and busCode positions; only busCode
            // affects the outcome there.
            doDoorMagneticPrompt(cmd, exception.getStatus(), exception.getStatusCode(), exception.getErrorMesage());

        } else {// 其他异常
            doOtherPrompt(cmd);
        }
    }

    private void doBusPrompt(Command cmd, int msgCode, int busCode, String message) {
        LogUtils.v("testuser", "--------------------------- >>>> 业务异常需要处理！");
        if (msgCode == 400) {
            // A 400 toasts only when busCode is 0: with message "X" and isShowBusCode false,
            // busCode 0 shows "X" and busCode 5 shows nothing.
            if (cmd.isWaiting() && 0 == busCode && cmd.isShowToast()) {
                CustomToast.showToast(
                        cmd.getContext(),
                        isShowBusCode ? message
                                + cmd.getContext().getResources()
                                .getString(R.string.service_error_code) + busCode : message);
            }
        } else if (msgCode == 401) {// 401：提示未登录并重新登录
            // Nothing happens unless the command is waiting; in that case the toast is optional,
            // but the re-login request is always queued.
            if (cmd.isWaiting()) {
                if (cmd.isShowToast()) {
                    CustomToast.showToast(cmd.getContext(),
                            isShowBusCode ? cmd.getContext().getResources()
                                    .getString(R.string.service_error_code_no_login)
                                    + cmd.getContext().getResources()
                                    .getString(R.string.service_error_code) + busCode :
                                    cmd.getContext().getResources().getString(R.string.service_error_code_no_login));
                }
                TaskManager.getInstance().addRequestLoginCmd(cmd);
            }

        } else if (msgCode == 402) {// 402：与 401 一样，提示未登录并重新登录
            // Same handling as 401.
            if (cmd.isWaiting()) {
                if (cmd.isShowToast()) {
                    CustomToast.showToast(cmd.getContext(),
                            isShowBusCode ? cmd.getContext().getResources()
                                    .getString(R.string.service_error_code_no_login)
                                    + cmd.getContext().getResources()
                                    .getString(R.string.service_error_code) + busCode : cmd.getContext().getResources()
                                    .getString(R.string.service_error_code_no_login));
                }
                // 重新登录
                TaskManager.getInstance().addRequestLoginCmd(cmd);
            }

        } else if (msgCode == 408) {// 408：通过应用的 Handler 通知处理
            // Requires the command's application to be a BaseApplication; otherwise the cast throws.
            Context ac = cmd.getContext();
            // Without a context nothing is sent; otherwise a message with what 1002 carries the
            // command in obj to the application's handler.
            if (ac != null) {
                Handler handler = ((BaseApplication) ac.getApplicationContext()).getHandler();
                Message msg = handler.obtainMessage();
                msg.what = 1002;
                msg.obj = cmd;
                handler.sendMessage(msg);
            }

        } else if (msgCode == 501) {// 501 不弹出提示，下面按 busCode 单独处理

        } else {// 其他业务异常
            // Any msgCode not listed above shows a toast whenever the command is waiting and
            // allows toasts, whatever busCode is.
            if (cmd.isWaiting() && cmd.isShowToast()) {
                CustomToast.showToast(
                        cmd.getContext(),
                        isShowBusCode ? message
                                + cmd.getContext().getResources()
                                .getString(R.string.service_error_code) + busCode : message);
            }
        }

        // Runs after the chain above. For 501, busCode 1970001 sends what 1002, as a 408 does, and
        // 1960006 sends what 1003. Any other busCode gives neither a toast nor a message.
        if (msgCode == 501) {// 501：按 busCode 通过应用的 Handler 通知处理
            if (busCode == 1970001) {
                Context ac = cmd.getContext();
                if (ac != null) {
                    Handler handler = ((BaseApplication) ac.getApplicationContext()).getHandler();
                    Message msg = handler.obtainMessage();
                    msg.what = 1002;
                    msg.obj = cmd;
                    handler.sendMessage(msg);
                }

            } else if (busCode == 1960006) {
                Context ac = cmd.getContext();
                if (ac != null) {
                    Handler handler = ((BaseApplication) ac.getApplicationContext()).getHandler();
                    Message msg = handler.obtainMessage();
                    msg.what = 1003;
                    msg.obj = cmd;
                    handler.sendMessage(msg);
                }
            }
        }
    }

    private void doDoorMagneticPrompt(Command cmd, int msgCode, int busCode, String message) {
        LogUtils.v("testuser", "--------------------------- >>>> 门磁业务异常需要处理！msgCode = " + msgCode
                + " , busCode = " + busCode + " , message = " + message);
        // busCode -302 never shows a toast; with isShowBusCode true, message "M" and busCode 7
        // show "M", then the service_error_code string, then "7".
        if (-302 != busCode && cmd.isWaiting() && cmd.isShowToast()) {
            CustomToast.showToast(
                    cmd.getContext(),
                    isShowBusCode ? message
                            + cmd.getContext().getResources().getString(R.string.service_error_code)
                            + busCode
                            : message);
        }
    }

    private void doOtherPrompt(Command cmd) {
        LogUtils.v("testuser", "--------------------------- >>>> 网络异常需要处理！");
        // Shows only the fixed network_signal_difference string; isShowBusCode has no effect here.
        if (cmd.isWaiting() && cmd.isShowToast()) {
            CustomToast.showToast(cmd.getContext(),
                    cmd.getContext().getResources().getString(R.string.network_signal_difference));
        }
    }
}
