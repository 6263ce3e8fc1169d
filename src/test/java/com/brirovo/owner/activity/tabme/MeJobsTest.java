package com.brirovo.owner.activity.tabme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.LoginRegisterActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.MyVoucherListActivity;
import com.brirovo.owner.activity.tabme.usercenter.AccountSettingActivity;
import com.brirovo.owner.activity.tabme.usercenter.ChangeNickNameActivity;
import com.brirovo.owner.activity.tabme.usercenter.ChangePassWordActivity;
import com.brirovo.owner.activity.tabme.usercenter.ChooseInterestActivity;
import com.brirovo.owner.activity.tabme.usercenter.IdentityAuthApplyActivity;
import com.brirovo.owner.activity.tabme.usercenter.IdentityAuthGiveUpActivity;
import com.brirovo.owner.activity.tabme.usercenter.IdentityAuthViewOrEditActivity;
import com.brirovo.owner.activity.tabme.usercenter.MyInformationActivity;
import com.brirovo.owner.helper.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.backend.Store;

/**
 * The account jobs of the "me" tab: change the password, my information (avatar,
 * nickname, interests), identity (apply, view or edit, give up), settings, about and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Test
    public void changePasswordWhenLoggedIn() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.logIn("13800000002", "secret02");
        host.click(R.id.tab_box_me).click(R.id.my_center_item_setting);
        host.waitFor(SettingActivity.class);
        host.click(R.id.my_center_item_count_setting);
        host.waitFor(AccountSettingActivity.class);
        assertTrue(host.texts().contains("13800000002"));
        // The old password is checked on the phone first.
        host.click(R.id.my_center_item_account_setting_change_password);
        host.type(R.id.baselib_dialog_first, "secret03").click(R.id.baselib_dialog_confirm);
        assertEquals(text(R.string.my_information_change_password_error), ShadowToast.getTextOfLatestToast());
        host.type(R.id.baselib_dialog_first, "secret02").click(R.id.baselib_dialog_confirm);
        host.waitFor(ChangePassWordActivity.class);
        host.type(R.id.et_new_pwd, "change22").type(R.id.et_sure_pwd, "change22").click(R.id.tv_titlebar_right);
        host.waitFor(LoginRegisterActivity.class);
        assertEquals("change22", store.userByLoginName("13800000002").password);
        assertFalse(UserSession.isLogin());

        waitRealTime(host);
        host.logIn("13800000002", "change22");
        assertEquals(10002, UserSession.getUserId());
    }

    /** A tap on the voucher count of the "me" tab opens the voucher list, as its zone does. */
    @Test
    public void voucherCountOpensVoucherList() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.click(R.id.tab_box_me);
        host.runUntil(() -> ((TextView) host.view(R.id.tv_voucher_quantity)).getText().length() > 0);
        host.click(R.id.tv_voucher_quantity).waitFor(MyVoucherListActivity.class);
    }

    @Test
    public void myInformationAvatarNicknameAndInterests() throws IOException {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        Store.User user = store.userByLoginName("13800000001");
        host.logIn("13800000001", "secret01");
        host.click(R.id.tab_box_me).click(R.id.rl_my_center);
        host.waitFor(MyInformationActivity.class);
        host.runUntil(() -> host.texts().contains("跑步  烹饪"));
        assertTrue(host.texts().containsAll(Arrays.asList("阿伟", "13800000001", "跑步  烹饪")));

        // A new avatar from the camera, cropped by the phone's crop app, uploaded and set.
        host.click(R.id.rl_my_information_head);
        tapText(host, text(R.string.my_information_take_photo_msg));
        answerWithImage(host, MediaStore.ACTION_IMAGE_CAPTURE);
        answerWithImage(host, "com.android.camera.action.CROP");
        host.runUntil(() -> text(R.string.modify_header_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.avatarUrl, user.avatarUrl.startsWith("http://"));
        assertNotNull(store.files.get(Uri.parse(user.avatarUrl).getPath()));
        assertEquals(user.avatarUrl, UserSession.getLoginUser().getAvatarUrl());

        host.click(R.id.my_center_item_my_information_nickname);
        host.waitFor(ChangeNickNameActivity.class);
        host.type(R.id.et_my_information_nickname, "阿伟哥");
        waitRealTime(host);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(MyInformationActivity.class);
        assertEquals("阿伟哥", user.nickName);
        assertTrue(host.texts().contains("阿伟哥"));

        host.click(R.id.ll_interest);
        host.waitFor(ChooseInterestActivity.class);
        host.runUntil(() -> host.texts().contains("篮球"));
        tapText(host, "跑步");
        tapText(host, "篮球");
        host.click(R.id.tv_titlebar_right);
        host.waitFor(MyInformationActivity.class);
        assertEquals(Arrays.asList(2, 5), user.labelIds);
        assertTrue(host.texts().contains("篮球  烹饪"));
    }

    @Test
    public void identityApplyEditAndGiveUp() throws IOException {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        Store.User user = store.userByLoginName("13800000002");
        host.logIn("13800000002", "secret02");
        host.click(R.id.tab_box_me).click(R.id.rl_my_center);
        host.waitFor(MyInformationActivity.class);
        host.runUntil(() -> host.texts().contains("教师"));
        tapText(host, "教师");
        host.click(R.id.baselib_dialog_confirm);
        host.waitFor(IdentityAuthApplyActivity.class);
        host.type(R.id.et_words, "小学语文老师");
        for (int slot = 0; slot < 3; slot++) {
            GridView grid = host.view(R.id.image_grid);
            grid.performItemClick(grid.getChildAt(slot), slot, slot);
            host.run(Duration.ofMillis(500));
            tapText(host, text(R.string.open_camera));
            answerWithImage(host, MediaStore.ACTION_IMAGE_CAPTURE);
        }
        waitRealTime(host);
        host.click(R.id.tv_titlebar_right);
        host.runUntil(() -> !user.identities.isEmpty());
        Store.UserIdentity applied = user.identities.get(0);
        assertEquals(1, applied.identityId);
        assertEquals(1, applied.auditStatus);
        assertEquals("小学语文老师", applied.idenDesc);
        assertEquals(3, applied.pictures.size());
        for (String url : applied.pictures.values()) {
            assertNotNull(url, store.files.get(Uri.parse(url).getPath()));
        }
        confirmDialog(host, R.string.common_submit_successfully);
        host.waitFor(MyInformationActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.authing_for_you)));
        assertTrue(host.texts().containsAll(Arrays.asList("教师", text(R.string.authing_for_you))));

        // View it, edit the words and send it again (the photos stay).
        host.click(R.id.ll_auth);
        host.waitFor(IdentityAuthViewOrEditActivity.class);
        host.runUntil(() -> host.texts().contains("小学语文老师"));
        assertEquals("小学语文老师", host.<TextView>view(R.id.et_words).getText().toString());
        // Edit and submit share the app's double-tap guard, which reads the real clock: the last
        // tap on it was the submit above.
        waitRealTime(host);
        host.click(R.id.tv_titlebar_right);
        host.type(R.id.et_words, "中学语文老师");
        waitRealTime(host);
        host.click(R.id.tv_titlebar_right);
        host.runUntil(() -> "中学语文老师".equals(applied.idenDesc));
        assertEquals("中学语文老师", applied.idenDesc);
        confirmDialog(host, R.string.common_submit_successfully);
        host.waitFor(MyInformationActivity.class);

        host.click(R.id.ll_auth);
        host.waitFor(IdentityAuthViewOrEditActivity.class);
        host.click(R.id.btn_un_auth);
        host.waitFor(IdentityAuthGiveUpActivity.class);
        tapText(host, AppHost.app().getResources().getStringArray(R.array.give_up_auth_items)[0]);
        assertTrue(host.view(R.id.right_menu).isEnabled());
        host.click(R.id.right_menu);
        host.waitFor(MyInformationActivity.class);
        assertTrue(user.identities.isEmpty());
        host.runUntil(() -> host.texts().contains("教师") && !host.texts().contains(text(R.string.authing_for_you)));
        assertFalse(host.texts().contains(text(R.string.authing_for_you)));
    }

    @Test
    public void meTabSettingsAboutAndFeedback() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        host.logIn("13800000001", "secret01");
        host.click(R.id.tab_box_me);
        assertTrue(host.texts().containsAll(Arrays.asList("阿伟", "跑步  烹饪")));

        host.click(R.id.my_center_item_setting);
        host.waitFor(SettingActivity.class);
        host.click(R.id.my_center_item_about);
        host.waitFor(AboutActivity.class);
        assertFalse(host.<TextView>view(R.id.tv_version_name).getText().toString().isEmpty());
        host.back().back();

        host.click(R.id.my_center_item_feedback);
        host.waitFor(ServiceFeedbackActivity.class);
        host.click(R.id.my_center_item_feedback);
        host.waitFor(FeedbackActivity.class);
        host.type(R.id.et_my_information_nickname, "电梯太慢了").click(R.id.tv_titlebar_right);
        host.runUntil(() -> !store.feedbacks.isEmpty());
        Store.Feedback feedback = store.feedbacks.get(0);
        assertEquals("电梯太慢了", feedback.content);
        assertEquals(10001, feedback.userId);
        host.waitFor(ServiceFeedbackActivity.class);
        assertEquals(text(R.string.my_information_about_feedback_success), ShadowToast.getTextOfLatestToast());
    }

    private static String text(int id) {
        return AppHost.app().getString(id);
    }

    /** Waits for the dialog with this title or content and taps its confirm button. */
    private static void confirmDialog(AppHost host, int title) {
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(title)));
        host.click(R.id.baselib_dialog_confirm);
    }

    /** Taps the shown view (in the dialog shown last, else on the top screen) whose text is this. */
    private static void tapText(AppHost host, String text) {
        View view = host.dialog() == null ? null : find(host.dialog().getWindow().getDecorView(), text);
        if (view == null) {
            view = find(host.top().getWindow().getDecorView(), text);
        }
        assertNotNull("no " + text + " in " + host.texts(), view);
        // The tap reaches the innermost view that takes taps (a list row around its label...).
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.run(Duration.ofMillis(500));
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Plays the phone's camera or crop app: writes a picture where the app asked and answers OK. */
    private static void answerWithImage(AppHost host, String action) throws IOException {
        host.runUntil(() -> last(host, action) != null);
        Intent intent = last(host, action);
        assertNotNull("no " + action + " in " + host.outside(), intent);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        Files.write(file.toPath(), jpeg.toByteArray());
        host.answer(intent, Activity.RESULT_OK, null);
    }

    private static Intent last(AppHost host, String action) {
        List<Intent> sent = host.outside();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    /** Lets the app's double-tap guard (ClickUtil: 500 ms of real time) pass. */
    private static void waitRealTime(AppHost host) {
        long start = System.currentTimeMillis();
        host.runUntil(() -> System.currentTimeMillis() - start > 600);
    }
}
