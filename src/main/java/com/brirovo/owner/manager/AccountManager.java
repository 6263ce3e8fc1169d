package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pub.sso.thrift.ISsoServiceLoginWithUserInfo;
import com.alrebex.pub.sso.thrift.ISsoServiceLogout;
import com.alrebex.pub.sso.thrift.ISsoServiceRegisterByPhoneWithUserInfo;
import com.alrebex.pub.sso.thrift.TUserInfo;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;

import java.util.Map;

import org.apache.thrift.TServiceClient;

/**
 * Register, login and logout on the SSO host. Each method queues a command on TaskManager; the
 * result (a TUserInfo for register and login) reaches the listener, tagged with the command id.
 */
public final class AccountManager {

    public static final String logTag = AccountManager.class.getSimpleName();

    /** params: loginName, password, countryCode, verifyCode, communityId. */
    public static void registerByPhone(CommonThrifParam param, final Map<String, String> params) {
        LogUtils.i(logTag, "registerByPhone：" + GlobalURL.REGISTER_URL);
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.REGISTER_URL,
                ISsoServiceRegisterByPhoneWithUserInfo.Client.class, new ClientUtils.Invoker() {

                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return this.request((ISsoServiceRegisterByPhoneWithUserInfo.Client) client);
                    }

                    public TUserInfo request(ISsoServiceRegisterByPhoneWithUserInfo.Client client) throws Exception {
                        return client.registerByPhoneWithUserInfo(params);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /** params: loginName, password. */
    public static void loginByUserInfo(CommonThrifParam param, final Map<String, String> params) {
        LogUtils.i(logTag, "loginWithUserInfo：" + GlobalURL.LOGIN_URL + "\n 参数：loginName=" + params.get("loginName"));
        ThriftCommand cmd = new ThriftCommand(param.commandId, param.showProgressDialog, param.context, GlobalURL.LOGIN_URL,
                ISsoServiceLoginWithUserInfo.Client.class, new ClientUtils.Invoker() {

                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return this.request((ISsoServiceLoginWithUserInfo.Client) client);
                    }

                    public TUserInfo request(ISsoServiceLoginWithUserInfo.Client client) throws Exception {
                        return client.loginWithUserInfo(params);
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * values holds "userLoginToken", the token of the session being closed; it goes with the
     * request, as the caller clears the session (and so the headers' token) right after queueing.
     */
    public static void logoutUser(int commandID, final Map<String, String> values, Context context, RspListener rspListener) {
        LogUtils.i(logTag, "logout：" + GlobalURL.LOGOUT_URL);
        ThriftCommand cmd = new ThriftCommand(commandID, false, context, GlobalURL.LOGOUT_URL,
                ISsoServiceLogout.Client.class, new ClientUtils.Invoker() {

                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return this.request((ISsoServiceLogout.Client) client);
                    }

                    public Boolean request(ISsoServiceLogout.Client client) throws Exception {
                        return client.logout(values);
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
