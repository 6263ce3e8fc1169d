package com.brirovo.owner.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.FeedbackActivity;
import com.brirovo.owner.activity.tabme.ServiceFeedbackActivity;
import com.brirovo.owner.activity.tabme.SettingActivity;
import com.brirovo.owner.helper.UserSession;
import com.ht.baselib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.backend.Store;

/**
 * The account jobs on the login screens: register by SMS code, log in and out, an expired
 * token, and a forgotten password reset by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void registerByPhoneAndSmsCode() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.toLogin();
        host.click(R.id.tv_fast_register).type(R.id.et_account, "13900000009").click(R.id.btn_get_auth_code);
        assertEquals(text(R.string.success_get_auth_code), ShadowToast.getTextOfLatestToast());
        // The user reads the code of the SMS the stand-in "sent".
        host.type(R.id.et_auth_code, store.smsCode("13900000009")).type(R.id.et_pwd, "abc12345");
        // Typing does not give back the get-code button while its countdown runs.
        assertFalse(host.view(R.id.btn_get_auth_code).isEnabled());
        host.click(R.id.chk_agreement);
        tapLater(host, R.id.btn_register);
        host.waitFor(MainActivity.class);

        Store.User user = store.userByLoginName("13900000009");
        assertEquals("abc12345", user.password);
        assertNull("the code is used up", store.smsCode("13900000009"));
        String token = UserSession.getUserToken();
        assertSame(user, store.session(token));
        assertEquals(user.userId, UserSession.getUserId());
        assertEquals(token, ((BaseApplication) AppHost.app()).getThriftHeaderMap().get("x-security-token"));
    }

    /** Logging out closes the stand-in's session and the local one; logging in opens a new one. */
    @Test
    public void logOutThenLogInWithThePassword() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.logIn("13800000001", "secret01");
        String token = UserSession.getUserToken();
        assertNotNull(store.session(token));

        host.click(R.id.tab_box_me).click(R.id.my_center_item_setting);
        host.waitFor(SettingActivity.class);
        host.click(R.id.my_center_item_login_out);
        host.waitFor(LoginRegisterActivity.class);
        host.runUntil(() -> store.session(token) == null);
        assertNull(store.session(token));
        assertFalse(UserSession.isLogin());

        waitRealTime(host);
        host.logIn("13800000001", "secret01");
        String again = UserSession.getUserToken();
        assertNotEquals(token, again);
        assertEquals(10001, store.session(again).userId);
        assertEquals(again, ((BaseApplication) AppHost.app()).getThriftHeaderMap().get("x-security-token"));
    }

    /** A request refused with msgCode 401 (the session expired) ends the local session and opens login. */
    @Test
    public void expiredTokenSendsBackToLogin() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.logIn("13800000001", "secret01");
        store.signOut(UserSession.getUserToken());

        host.click(R.id.tab_box_me).click(R.id.my_center_item_feedback);
        host.waitFor(ServiceFeedbackActivity.class);
        host.click(R.id.my_center_item_feedback);
        host.waitFor(FeedbackActivity.class);
        host.type(R.id.et_my_information_nickname, "电梯太慢了").click(R.id.tv_titlebar_right);
        host.waitFor(LoginRegisterActivity.class);
        assertEquals(text(R.string.service_error_code_no_login), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLogin());
        assertTrue(store.feedbacks.isEmpty());
    }

    @Test
    public void loginAndRegisterRefusals() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.toLogin();
        // A malformed number is refused on the screen, without a request.
        host.type(R.id.et_account, "1380000").type(R.id.et_pwd, "secret01").click(R.id.btn_login);
        assertEquals(text(R.string.please_input_phone1), ShadowToast.getTextOfLatestToast());

        waitRealTime(host);
        host.type(R.id.et_account, "13800000001").type(R.id.et_pwd, "wrong99").click(R.id.btn_login);
        host.runUntil(() -> text(R.string.login_fail_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(R.string.login_fail_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLogin());

        waitRealTime(host);
        host.type(R.id.et_account, "13900000001").type(R.id.et_pwd, "secret01").click(R.id.btn_login);
        assertDialog(host, R.string.login_fail_no_register);

        // Registering a number that has an account: the dialog offers to log in instead.
        host.dialog().dismiss();
        host.click(R.id.tv_fast_register).type(R.id.et_account, "13800000002");
        tapLater(host, R.id.btn_get_auth_code);
        host.type(R.id.et_auth_code, store.smsCode("13800000002")).type(R.id.et_pwd, "abc12345");
        host.click(R.id.chk_agreement);
        tapLater(host, R.id.btn_register);
        assertDialog(host, R.string.register_fail_had_registered);
        host.click(R.id.baselib_dialog_confirm);
        assertEquals(android.view.View.VISIBLE, host.view(R.id.btn_login).getVisibility());
        assertEquals("secret02", store.userByLoginName("13800000002").password);
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void resetForgottenPasswordBySms() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.toLogin();
        host.type(R.id.et_account, "13800000002").click(R.id.tv_forget_pwd);
        host.waitFor(ResetPwdFirstActivity.class);
        host.click(R.id.btn_get_auth_code);
        host.runUntil(() -> store.smsCode("13800000002") != null);
        // A wrong code is refused before the second step.
        host.type(R.id.et_auth_code, "000000x").click(R.id.tv_titlebar_right);
        host.runUntil(() -> text(R.string.error_auth_code).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(R.string.error_auth_code), ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_auth_code, store.smsCode("13800000002"));
        // Typing does not give back the get-code button while its countdown runs.
        assertFalse(host.view(R.id.btn_get_auth_code).isEnabled());
        host.click(R.id.tv_titlebar_right);
        host.waitFor(ResetPwdSecondActivity.class);
        host.type(R.id.et_new_pwd, "newpass22").type(R.id.et_sure_pwd, "newpass22").click(R.id.tv_titlebar_right);
        host.waitFor(LoginRegisterActivity.class);
        assertEquals("newpass22", store.userByLoginName("13800000002").password);
        assertEquals("13800000002", host.<android.widget.TextView>view(R.id.et_account).getText().toString());

        waitRealTime(host);
        host.logIn("13800000002", "newpass22");
        assertEquals(10002, UserSession.getUserId());
    }

    private static String text(int id) {
        return AppHost.app().getString(id);
    }

    private static void assertDialog(AppHost host, int content) {
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(content)));
        Dialog dialog = host.dialog();
        assertNotNull(dialog);
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(text(content)));
    }

    /** Taps a button the app guards against double taps (ClickUtil: 500 ms of real time). */
    private static void tapLater(AppHost host, int id) {
        waitRealTime(host);
        host.click(id);
    }

    private static void waitRealTime(AppHost host) {
        long start = System.currentTimeMillis();
        host.runUntil(() -> System.currentTimeMillis() - start > 600);
    }
}
