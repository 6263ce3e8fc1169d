package com.brirovo.owner.activity.tabhome;

import static com.brirovo.owner.activity.tabhome.RepairJobsTest.loggedIn;
import static com.brirovo.owner.activity.tabhome.RepairJobsTest.star;
import static com.brirovo.owner.activity.tabhome.RepairJobsTest.store;
import static com.brirovo.owner.activity.tabhome.RepairJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiHouseActivity;
import com.brirovo.owner.activity.tabhome.butler.ButlerCommentListActivity;
import com.brirovo.owner.activity.tabhome.butler.MyButlerActivity;
import com.brirovo.owner.activity.tabhome.butler.PublishCommentActivity;
import com.brirovo.owner.activity.tabhome.expresscabinet.ExpressCabinetActivity;
import com.brirovo.owner.activity.tabhome.expresscabinet.ExpressInBoxActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderDetailsActivity;
import com.brirovo.owner.activity.tabhome.ownervoice.VoiceDetailsActivity;
import com.brirovo.owner.activity.tabhome.ownervoice.VoiceListActivity;
import com.brirovo.owner.activity.tabhome.ownervoice.VoicePublishActivity;
import com.brirovo.owner.activity.tabhome.ownervoice.VoiceTypeSelectActivity;
import com.brirovo.owner.activity.tabhome.villagebroadcast.VillageBroadcastListActivity;
import com.brirovo.owner.activity.tabhome.villagebroadcast.VillageBroadcastTypeSelectActivity;
import com.brirovo.owner.activity.tabme.MessageRemindActivity;
import com.brirovo.owner.activity.tabme.NeighborNotificationActivity;
import com.brirovo.owner.activity.tabme.ServiceNotificationActivity;
import com.brirovo.owner.manager.RedPointManager;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.Store;

/** Owner voice, estate broadcast, butler and satisfaction, express cabinet, messages. */
@RunWith(RobolectricTestRunner.class)
public class PropertyServicesJobsTest {

    private static Store.Message message(int id) {
        for (Store.Message m : store().messages) {
            if (m.messageId == id) {
                return m;
            }
        }
        return null;
    }

    /** Posts praise, sees it listed, replies on an earlier voice that the property answered. */
    @Test
    public void ownerVoiceJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_5));
        host.waitFor(VoiceListActivity.class);
        host.runUntil(() -> host.texts().contains("楼上深夜还在装修施工"));
        host.click(R.id.tv_titlebar_right);
        host.waitFor(VoicePublishActivity.class);
        host.clickText(text(R.string.voice_praise)).type(R.id.et_desc, "新来的园丁很用心").click(R.id.tv_titlebar_right);
        host.waitFor(VoiceListActivity.class);
        host.runUntil(() -> host.texts().contains("新来的园丁很用心"));
        Store.Voice voice = store().voices.get(store().voices.size() - 1);
        assertEquals(4, voice.complainantType);
        assertEquals(5001, voice.houseId);
        assertEquals(1001, voice.comunityId);

        host.clickText("建议在南门加装一个快递柜");
        host.waitFor(VoiceDetailsActivity.class);
        host.runUntil(() -> host.texts().contains("物业:感谢建议，下个月会在南门安装"));
        host.type(R.id.et_input, "谢谢，很期待").click(R.id.tv_send);
        host.runUntil(() -> host.texts().contains("我:谢谢，很期待"));
        List<Store.VoiceReply> replies = store().voices.get(0).replies;
        assertEquals(2, replies.size());
        assertEquals(1, replies.get(1).replyType);
        assertEquals("谢谢，很期待", replies.get(1).replyContent);
    }

    /** The voice list filtered to the other estate; a blank voice cannot be posted. */
    @Test
    public void ownerVoiceFilterAndBlankVoice() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_5));
        host.waitFor(VoiceListActivity.class);
        host.click(R.id.tv_font_filter);
        host.waitFor(VoiceTypeSelectActivity.class);
        host.clickText("广州湖景苑").click(R.id.tv_titlebar_right);
        host.waitFor(VoiceListActivity.class);
        host.runUntil(() -> !host.texts().contains("建议在南门加装一个快递柜"));
        assertTrue(host.texts().contains("楼上深夜还在装修施工"));

        host.click(R.id.tv_titlebar_right);
        host.waitFor(VoicePublishActivity.class);
        host.type(R.id.et_desc, "   ");
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        assertEquals(2, store().voices.size());
    }

    /** The live broadcasts of my estate, filtered by type, then those of my other estate. */
    @Test
    public void estateBroadcastJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_0));
        host.waitFor(VillageBroadcastListActivity.class);
        host.runUntil(() -> host.texts().contains("停水通知"));
        assertTrue(host.texts().contains("消防演练通知"));
        assertFalse(host.texts().contains("电梯停运通知（已撤回）"));
        assertEquals(null, message(9002));

        host.click(R.id.tv_titlebar_right);
        host.waitFor(VillageBroadcastTypeSelectActivity.class);
        host.clickText(text(R.string.event));
        host.waitFor(VillageBroadcastListActivity.class);
        host.runUntil(() -> !host.texts().contains("停水通知") && host.texts().contains("消防演练通知"));
        assertTrue(host.texts().contains("消防演练通知"));

        host.click(R.id.rl_estate_select);
        host.waitFor(SelectBusiHouseActivity.class);
        host.runUntil(() -> host.texts().contains("[广州]湖景苑"));
        host.clickText("[广州]湖景苑");
        host.waitFor(VillageBroadcastListActivity.class);
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.type_all));
        host.runUntil(() -> host.texts().contains("电梯维保通知"));
        assertFalse(host.texts().contains("消防演练通知"));
    }

    /**
     * My butler from the home page, his ratings, and my own rating of him; then the satisfaction
     * survey the home page offers.
     */
    @Test
    public void butlerAndSatisfactionJob() {
        AppHost host = loggedIn();
        host.click(R.id.iv_home_housekeeper);
        host.waitFor(MyButlerActivity.class);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("陈管家", "1栋、2栋", "13900000001")));
        host.click(R.id.rl_comment_list);
        host.waitFor(ButlerCommentListActivity.class);
        host.runUntil(() -> host.texts().contains("回复及时，非常热心"));
        assertTrue(host.texts().contains("走廊灯一天就修好了"));
        host.back();

        host.click(R.id.tv_evaluate);
        host.waitFor(PublishCommentActivity.class);
        star(host, R.id.rb_attitude, 5);
        star(host, R.id.rb_respond, 4);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        star(host, R.id.rb_skill, 5);
        int comments = store().butlerComments.size();
        host.type(R.id.et_words, "这绝对不是诈骗").click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.sensitive_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(comments, store().butlerComments.size());
        host.type(R.id.et_words, "有事找他总是在").click(R.id.tv_titlebar_right);
        host.waitFor(MyButlerActivity.class);
        host.runUntil(() -> !host.view(R.id.tv_evaluate).isShown());
        Store.ButlerComment comment = store().butlerComments.get(store().butlerComments.size() - 1);
        assertEquals(10001, comment.userId);
        assertEquals(20001, comment.butlerId);
        assertEquals(4, comment.responseScore);
        assertEquals("有事找他总是在", comment.comment);
        host.back();

        host.runUntil(() -> host.view(R.id.iv_home_questionnaire_survey).isShown());
        host.click(R.id.iv_home_questionnaire_survey);
        SatisFactionActivity survey = host.waitFor(SatisFactionActivity.class);
        WebView web = ((PullToRefreshHtSafeWebView) survey.findViewById(R.id.satis_WebView)).getRefreshableView();
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/question/list?questionId=61&communityId=1001"));
    }

    /** The parcels in the cabinet with their pickup codes, then what waits in a box and what was collected. */
    @Test
    public void expressCabinetJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_10));
        host.waitFor(ExpressCabinetActivity.class);
        host.runUntil(() -> host.texts().contains("602318"));
        assertTrue(host.texts().contains(text(R.string.express_in_box_num, "ZT9876543210")));
        host.click(R.id.tv_in_box);
        ExpressInBoxActivity box = host.waitFor(ExpressInBoxActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.express_in_box_num, "ZT9876543210")));
        for (Fragment page : box.getSupportFragmentManager().getFragments()) {
            List<String> texts = AppHost.texts(page.getView());
            boolean waiting = page.getArguments().getInt("status") == 0;
            assertEquals(waiting, texts.contains(text(R.string.express_in_box_num, "SF1234567890")));
            assertEquals(!waiting, texts.contains(text(R.string.express_in_box_num, "ZT9876543210")));
        }
    }

    /** A parcel picked up meanwhile leaves the waiting page on a pull-down refresh, which then shows it empty. */
    @Test
    public void expressInBoxRefreshedEmpty() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_10));
        host.waitFor(ExpressCabinetActivity.class);
        host.runUntil(() -> host.texts().contains("602318"));
        host.click(R.id.tv_in_box);
        ExpressInBoxActivity box = host.waitFor(ExpressInBoxActivity.class);
        String parcel = text(R.string.express_in_box_num, "SF1234567890");
        Fragment waiting = box.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("status") == 0).findFirst().get();
        host.runUntil(() -> AppHost.texts(waiting.getView()).contains(parcel));
        synchronized (store()) {
            store().parcels.forEach(p -> p.actionType = 1);
        }
        ((PullToRefreshBase<?>) waiting.getView().findViewById(R.id.listView)).setRefreshing();
        host.runUntil(() -> AppHost.texts(waiting.getView()).contains(text(R.string.empty_list_express_in_box)));
        assertFalse(AppHost.texts(waiting.getView()).contains(parcel));
    }

    /**
     * The message centre's unread counts; the service messages, read and opened, then cleared.
     */
    @Test
    public void messageCentreJob() {
        AppHost host = loggedIn();
        host.click(R.id.rl_home_right);
        host.waitFor(MessageCenterActivity.class);
        assertEquals(2, RedPointManager.getUnReadCountByType(7) + RedPointManager.getUnReadCountByType(8));
        host.click(R.id.my_center_item_message_server);
        host.waitFor(ServiceNotificationActivity.class);
        host.runUntil(() -> host.texts().contains("您的门锁维修单待付款"));
        assertTrue(host.texts().contains("您报修的大堂灯已处理完毕"));
        host.runUntil(() -> message(9203).isRead == 1);
        assertEquals(1, message(9202).isRead);
        assertEquals(0, RedPointManager.getUnReadCountByType(7) + RedPointManager.getUnReadCountByType(8));

        host.clickText("您的门锁维修单待付款");
        host.waitFor(FamilyOrderDetailsActivity.class);
        host.runUntil(() -> host.texts().contains("门窗维修 更换门锁"));
        host.back();
        host.waitFor(ServiceNotificationActivity.class);
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.public_clear));
        host.runUntil(() -> host.texts().contains(text(R.string.has_no_any_message)) || message(9202) == null);
        assertEquals(null, message(9202));
        assertEquals(null, message(9203));
    }

    /** The neighbour messages are read as they are listed; the reminders are switched off. */
    @Test
    public void notificationListsAndReminders() {
        AppHost host = loggedIn();
        host.click(R.id.rl_home_right);
        host.waitFor(MessageCenterActivity.class);
        host.click(R.id.my_center_item_message_center_neighbor);
        host.waitFor(NeighborNotificationActivity.class);
        host.runUntil(() -> host.texts().contains("周六中心花园有邻里集市"));
        host.runUntil(() -> message(9201).isRead == 1);
        host.back();
        host.waitFor(MessageCenterActivity.class);
        assertEquals(0, RedPointManager.getUnReadCountByType(2));
        host.back();

        host.clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_setting));
        host.click(R.id.my_center_item_new_message);
        host.waitFor(MessageRemindActivity.class);
        host.click(R.id.sw_remind);
        assertFalse(Hawk.get("sw_remind", true));
        assertFalse(Hawk.get("sw_remind_voice", true));
        assertFalse(host.view(R.id.sw_remind_voice).isShown());
    }
}
