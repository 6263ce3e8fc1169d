/*
 * Part of the backend stand-in: the account services. On the dev sso-api host
 * (DevDomains.API_HOST_SSO) the single sign-on service of pub_sso.thrift: register by phone with
 * an SMS code, login with the password, logout. On the dev user-api host (DevDomains.API_HOST_USER)
 * the account parts of the user service (pub_user.thrift): passwords, push registration id, last
 * community. Logout closes the session whose token the request names. Passwords arrive as the app
 * sends them, in plain text, and are kept that way. A refused request is msgCode 501 with the
 * busCode LoginRegisterActivity tells apart (0 where it names none).
 */
package standin.backend;

import com.alrebex.pub.sso.thrift.ISsoServiceLoginWithUserInfo;
import com.alrebex.pub.sso.thrift.ISsoServiceLogout;
import com.alrebex.pub.sso.thrift.ISsoServiceRegisterByPhoneWithUserInfo;
import com.alrebex.pub.sso.thrift.TUserInfo;
import com.alrebex.pub.user.thrift.IUserServiceExistPasswordByMobile;
import com.alrebex.pub.user.thrift.IUserServiceResetPassword;
import com.alrebex.pub.user.thrift.IUserServiceResetPasswordByMobile;
import com.alrebex.pub.user.thrift.IUserServiceUpdateLastCommunityId;
import com.alrebex.pub.user.thrift.IUserServiceUpdateRegisterId;

public final class AccountEndpoints implements Endpoints {

    static final String HOST = "dev.sso-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/sso/registerByPhoneWithUserInfo", new ISsoServiceRegisterByPhoneWithUserInfo.Processor<>(params -> {
            String mobile = params.get("loginName");
            String password = params.get("password");
            if (mobile == null || !mobile.matches("1\\d{10}") || password == null || password.isEmpty()) {
                throw new Failure(501, 0, "请填写手机号和密码");
            }
            synchronized (store) {
                if (store.userByLoginName(mobile) != null) {
                    throw new Failure(501, 1010001, "该手机号已注册");
                }
                if (!store.useSmsCode(mobile, params.get("verifyCode"))) {
                    throw new Failure(501, 0, "验证码错误");
                }
                Store.User user = store.addUser(mobile, password);
                String communityId = params.get("communityId");
                if (communityId != null && communityId.matches("\\d+")) {
                    user.lastCommunityId = Integer.parseInt(communityId);
                }
                return userInfo(user, store.openSession(user));
            }
        }));
        server.thrift(HOST, "/sso/loginWithUserInfo", new ISsoServiceLoginWithUserInfo.Processor<>(params -> {
            Store.User user = store.userByLoginName(params.get("loginName"));
            if (user == null) {
                throw new Failure(501, 1010007, "该手机号未注册");
            }
            if (user.password == null || user.password.isEmpty()) {
                throw new Failure(501, 1010008, "该账号未设置密码");
            }
            String token = store.signIn(user.loginName, params.get("password"));
            if (token == null) {
                throw new Failure(501, 1010002, "账号或密码错误");
            }
            return userInfo(user, token);
        }));
        // The session closed is the one of the params' userLoginToken (else the request's token header).
        server.thrift(HOST, "/sso/logout", new ISsoServiceLogout.Processor<>(params -> {
            String token = params == null ? null : params.get("userLoginToken");
            return store.signOut(token != null && !token.isEmpty() ? token : Store.requestToken());
        }));

        String user = UserEndpoints.HOST;
        server.thrift(user, "/user/existPasswordByMobile", new IUserServiceExistPasswordByMobile.Processor<>(mobile -> {
            Store.User u = store.userByLoginName(mobile);
            return u != null && u.password != null && !u.password.isEmpty();
        }));
        server.thrift(user, "/user/resetPassword", new IUserServiceResetPassword.Processor<>((oldPassword, newPassword) -> {
            Store.User u = store.caller();
            synchronized (store) {
                if (oldPassword == null || !oldPassword.equals(u.password)) {
                    throw new Failure(501, 0, "原密码错误");
                }
                u.password = checked(newPassword);
            }
            return true;
        }));
        server.thrift(user, "/user/resetPasswordByMobile", new IUserServiceResetPasswordByMobile.Processor<>((mobile, smsCode, newPassword) -> {
            Store.User u = store.userByLoginName(mobile);
            if (u == null) {
                throw new Failure(501, 1010007, "该手机号未注册");
            }
            synchronized (store) {
                String password = checked(newPassword);
                if (!store.useSmsCode(mobile, smsCode)) {
                    throw new Failure(501, 0, "验证码错误");
                }
                u.password = password;
            }
            return true;
        }));
        server.thrift(user, "/user/updateRegisterId", new IUserServiceUpdateRegisterId.Processor<>(registerId -> {
            Store.User u = store.caller();
            synchronized (store) {
                u.registerId = registerId;
            }
            return true;
        }));
        server.thrift(user, "/user/updateLastCommunityId", new IUserServiceUpdateLastCommunityId.Processor<>(communityId -> {
            Store.User u = store.caller();
            synchronized (store) {
                u.lastCommunityId = communityId;
            }
            return true;
        }));
    }

    private static String checked(String password) throws Failure {
        if (password == null || password.isEmpty()) {
            throw new Failure(501, 0, "请填写密码");
        }
        return password;
    }

    /** A user as login and register return it, with the session's token. */
    static TUserInfo userInfo(Store.User user, String token) {
        TUserInfo info = new TUserInfo();
        info.setUserId(user.userId);
        info.setLoginName(user.loginName);
        info.setMobile(user.mobile);
        info.setToken(token);
        info.setNickName(user.nickName);
        info.setRealName(user.realName);
        info.setAvatarUrl(user.avatarUrl);
        info.setSex(user.sex);
        info.setLastCommunityId(user.lastCommunityId);
        info.setRegisterId(user.registerId);
        info.setCreateTime(user.createTime);
        return info;
    }
}
