package com.brirovo.owner.activity.tabneighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Social;
import standin.backend.Store;

/** The neighbourhood: the club feed and the market, posting, a post's detail, users, rob-floor, votes, photos, messages. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourJobsTest {

    static AppHost loggedIn() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
        return host;
    }

    static Store store() {
        return AppHost.backend().store;
    }

    static String text(int id) {
        return AppHost.app().getString(id);
    }

    static Social.Post post(int id) {
        for (Social.Post p : store().social.posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    static Social.Post lastPost() {
        List<Social.Post> posts = store().social.posts;
        return posts.get(posts.size() - 1);
    }

    /** The club list of the user's estate, from the find tab. */
    static ClubListActivity club(AppHost host) {
        host.click(R.id.tab_box_find).click(R.id.mc_item_club);
        ClubListActivity club = host.waitFor(ClubListActivity.class);
        host.runUntil(() -> host.texts().contains("#邻里闲聊#"));
        return club;
    }

    /** Lets the app's double-tap guard (ClickUtil: 500 ms of real time) pass. */
    static void waitRealTime(AppHost host) {
        long start = System.currentTimeMillis();
        host.runUntil(() -> System.currentTimeMillis() - start > 600);
    }

    /** The phone's gallery: the photos the test took. */
    public static class Gallery extends ContentProvider {
        static final List<File> photos = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < photos.size(); i++) {
                cursor.addRow(new Object[] {photos.get(i).getPath(), photos.get(i).getName(), 1700000000L - i, (long) i + 1});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Takes n photos with the phone and picks them from the album into the photo grid of the screen shown. */
    static void pickPhotos(AppHost host, int n) throws IOException {
        Gallery.photos.clear();
        for (int i = 0; i < n; i++) {
            File photo = new File(AppHost.app().getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Gallery.photos.add(photo);
        }
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        AdapterView<?> grid = host.view(R.id.image_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.run(Duration.ofMillis(500)).clickText(text(R.string.open_album));
        if (host.dialog() != null) {
            host.click(R.id.baselib_dialog_confirm);
        }
        host.waitFor(OpenPhotoActivity.class);
        host.runUntil(() -> checkmarks(host).size() == n);
        for (View check : checkmarks(host)) {
            check.performClick();
        }
        host.click(R.id.btn_finish);
    }

    static List<View> checkmarks(AppHost host) {
        List<View> found = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), view -> view.getId() == R.id.checkmark, found);
        return found;
    }

    /** The shown views that match, in layout order. */
    static void collect(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (match.test(view) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    /** The club feed shows the estate's posts and labels; a label opens its posts; the market lists the items on sale. */
    @Test
    public void feedClubAndMarketJob() {
        AppHost host = loggedIn();
        club(host);
        assertTrue(host.texts().containsAll(List.of("广州·锦绣花园", "#周末跑步#", "#萌宠#")));
        host.clickText("#邻里闲聊#");
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> host.texts().contains("周末小区跳蚤市场，欢迎大家来摆摊"));
        assertTrue(host.texts().contains("求推荐附近靠谱的家电维修师傅"));
        assertFalse(host.texts().contains("环湖跑步，北门集合"));
        host.back().back();

        host.click(R.id.mc_item_market);
        host.waitFor(MarketListActivity.class);
        host.runUntil(() -> host.texts().contains("儿童绘本"));
        // The oldest item lies below the newer ones and their pictures.
        swipeToEnd(host);
        host.runUntil(() -> host.texts().contains("电饭煲，九成新"));
        assertTrue(host.texts().containsAll(List.of("¥99.00", "¥299.00", "儿童绘本")));
        host.clickText("电饭煲，九成新");
        host.waitFor(ProductDetailOfPost.class);
        host.runUntil(() -> host.texts().contains("只用过两次，带包装盒"));
    }

    /** A label with no posts yet still shows its name in the title bar. */
    @Test
    public void emptyLabelShowsItsNameJob() {
        AppHost host = loggedIn();
        club(host);
        host.clickText("#萌宠#");
        host.waitFor(LabelDynamicListActivity.class);
        host.run(Duration.ofSeconds(1));
        assertEquals("萌宠", String.valueOf(((android.widget.TextView) host.view(R.id.tv_titlebar_left)).getText()));
    }

    /** One's own market item: taken off sale from its detail, it leaves the market and stays among one's goods. */
    @Test
    public void marketItemTakeDownJob() {
        AppHost host = loggedIn();
        host.click(R.id.tab_box_find).click(R.id.mc_item_market);
        host.waitFor(MarketListActivity.class);
        host.runUntil(() -> host.texts().contains("台灯"));
        host.clickText("台灯");
        host.waitFor(ProductDetailOfPost.class);
        host.runUntil(() -> host.texts().contains("暖光，两档亮度"));
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.house_rent_txt_xijia));
        host.click(R.id.baselib_dialog_confirm);
        host.waitFor(MarketListActivity.class);
        assertEquals(Social.TAKEN_DOWN, post(7103).status);
        host.runUntil(() -> !host.texts().contains("台灯") && host.texts().contains("电饭煲，九成新"));
        assertFalse(host.texts().contains("台灯"));
        assertTrue(host.texts().contains("电饭煲，九成新"));
        host.click(R.id.rl_center);
        host.waitFor(UserCenterActivity.class);
        host.runUntil(() -> host.texts().containsAll(List.of(text(R.string.mn_goods_sold), "暖光，两档亮度")));
    }

    /**
     * Publishes a note under a label with a photo from the album; it is stored with the uploaded
     * picture and heads the feed, whose row shows the picture. A text with a sensitive word is
     * marked and not sent.
     */
    @Test
    public void publishNoteJob() throws IOException {
        AppHost host = loggedIn();
        club(host);
        host.click(R.id.rl_publish).click(R.id.baselib_dialog_confirm);
        host.waitFor(PublishNoteActivity.class);
        host.runUntil(() -> host.texts().contains("#萌宠#"));
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        int before = store().social.posts.size();
        host.type(R.id.et_words, "丢了一只猫，是诈骗吗？").click(R.id.tv_titlebar_right);
        host.runUntil(() -> text(R.string.sensitive_alert).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, store().social.posts.size());

        host.type(R.id.et_words, "1栋楼下有一只灰猫").clickText("#萌宠#");
        pickPhotos(host, 1);
        host.waitFor(PublishNoteActivity.class);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(ClubListActivity.class);
        host.runUntil(() -> host.texts().contains("1栋楼下有一只灰猫"));
        Social.Post p = lastPost();
        assertEquals("1栋楼下有一只灰猫", p.content);
        assertEquals(13, p.labelId);
        assertEquals(10001, p.userId);
        assertEquals(1001, p.communityId);
        assertTrue(p.imageUrl, p.imageUrl.startsWith("http://") && store().files.size() == 1);
        host.runUntil(() -> photoShown(host, "1栋楼下有一只灰猫"));
    }

    /** Whether the row of the list shown that holds this text shows its photo, loaded from the server. */
    static boolean photoShown(AppHost host, String content) {
        List<View> photos = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), view -> view.getId() == R.id.iv_one_img, photos);
        for (View photo : photos) {
            View row = photo;
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            if (AppHost.texts(row).contains(content)) {
                return ((ImageView) photo).getDrawable() instanceof GlideBitmapDrawable;
            }
        }
        return false;
    }

    /**
     * Publishes a market item of a chosen type: it can be sent only with three photos; it is
     * stored in cents under its type, on sale, and shows in the market; its detail shows the photos.
     */
    @Test
    public void publishMarketItemJob() throws IOException {
        AppHost host = loggedIn();
        host.click(R.id.tab_box_find).click(R.id.mc_item_market);
        host.waitFor(MarketListActivity.class);
        host.click(R.id.rl_publish);
        host.waitFor(com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity.class);
        host.type(R.id.tv_title, "婴儿推车").type(R.id.tv_original_price, "800")
                .type(R.id.tv_current_price, "250.5").type(R.id.et_words, "可折叠，带防雨罩");
        host.click(R.id.rl_please_choose);
        host.waitFor(com.brirovo.owner.activity.tabneighbor.market.SelectMarketTypeActivity.class);
        host.runUntil(() -> host.texts().contains("母婴用品"));
        host.clickText("母婴用品");
        host.waitFor(com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity.class);
        assertTrue(host.texts().contains("母婴用品"));
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        pickPhotos(host, 3);
        host.waitFor(com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity.class);
        assertTrue(host.view(R.id.tv_titlebar_right).isEnabled());
        waitRealTime(host);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(MarketListActivity.class);
        host.runUntil(() -> host.texts().contains("婴儿推车"));
        assertTrue(host.texts().contains("¥250.50"));
        Social.Post p = lastPost();
        assertEquals(Social.MARKET, p.labelType);
        assertEquals(3, p.labelId);
        assertEquals(25050, p.sellingPrice);
        assertEquals(80000, p.originalPrice);
        assertEquals(Social.ON_SALE, p.status);
        assertEquals(3, p.imageUrl.split("#_#").length);

        host.clickText("婴儿推车");
        host.waitFor(ProductDetailOfPost.class);
        host.runUntil(() -> host.texts().contains("可折叠，带防雨罩"));
        host.runUntil(() -> detailPhotosShown(host) == 3);
    }

    /** How many photos the market goods' detail shows: rows of its photo list laid out with a size and a picture loaded from the server. */
    static int detailPhotosShown(AppHost host) {
        ViewGroup list = host.view(R.id.rv_product_img);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView photo = (ImageView) list.getChildAt(i).findViewById(R.id.iv_img);
            if (photo.getWidth() > 0 && photo.getHeight() > 0 && photo.getDrawable() instanceof GlideBitmapDrawable) {
                shown++;
            }
        }
        return shown;
    }

    /** Waits for the dialog that shows this text and confirms it. */
    static void confirm(AppHost host, String shown) {
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(shown));
        host.click(R.id.baselib_dialog_confirm);
    }

    /** Opens a post from the list shown and waits until its detail has come (the post was seen once more). */
    static void openFromList(AppHost host, int id, String content) {
        int seen = post(id).browse;
        host.clickText(content);
        host.waitFor(NoteDetailActivity.class);
        host.runUntil(() -> post(id).browse > seen);
        waitRealTime(host);
    }

    /** Opens a post of a label from the club list. */
    static NoteDetailActivity openPost(AppHost host, String label, String content) {
        club(host);
        host.clickText(label);
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> host.texts().contains(content));
        host.clickText(content);
        NoteDetailActivity detail = host.waitFor(NoteDetailActivity.class);
        host.runUntil(() -> host.texts().contains(content));
        return detail;
    }

    static Social.Comment comment(String content) {
        for (Social.Comment c : store().social.comments) {
            if (c.content.equals(content)) {
                return c;
            }
        }
        return null;
    }

    /**
     * A neighbour's post: praise it and take the praise back; comment on it, reply to another's
     * comment, delete one's own comment; the author gets a message for each praise and comment.
     */
    @Test
    public void commentsAndPraiseJob() {
        AppHost host = loggedIn();
        openPost(host, "#邻里闲聊#", "求推荐附近靠谱的家电维修师傅");
        host.runUntil(() -> host.texts().contains("南门那家店不错"));
        host.click(R.id.ll_praise);
        host.runUntil(() -> post(7002).praiserIds.contains(10001L));
        waitRealTime(host);
        host.click(R.id.ll_praise);
        host.runUntil(() -> post(7002).praiserIds.isEmpty());

        host.click(R.id.ll_comment);
        host.type(R.id.et_input, "公交站旁那家也可以").click(R.id.tv_publish);
        host.runUntil(() -> host.texts().contains("公交站旁那家也可以"));
        Social.Comment mine = comment("公交站旁那家也可以");
        assertEquals(0, mine.pid);
        assertEquals(10001, mine.userId);

        host.clickText("南门那家店不错");
        host.type(R.id.et_input, "哪一家？").click(R.id.tv_publish);
        host.runUntil(() -> comment("哪一家？") != null);
        assertEquals(8001, comment("哪一家？").pid);

        host.clickText("公交站旁那家也可以");
        host.clickText(text(R.string.common_delete));
        host.runUntil(() -> comment("公交站旁那家也可以") == null);
        host.runUntil(() -> !host.texts().contains("公交站旁那家也可以"));
        int[] types = store().social.messages.stream().filter(m -> m.toUserId == 10002).mapToInt(m -> m.type).toArray();
        assertEquals("[1, 2, 2]", java.util.Arrays.toString(types));
        assertEquals(1, store().social.messages.stream().filter(m -> m.toUserId == 10012).count());
    }

    /**
     * Reports a neighbour's post with a reason; joins and leaves a neighbour's activity; deletes
     * one's own coming activity with a reason from the list, and a plain post of one's own.
     */
    @Test
    public void reportDeleteAndSignUpJob() {
        AppHost host = loggedIn();
        openPost(host, "#邻里闲聊#", "求推荐附近靠谱的家电维修师傅");
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.report));
        host.waitFor(NoteReportDeleteActivity.class);
        assertFalse(host.view(R.id.right_menu).isEnabled());
        String fraud = AppHost.app().getResources().getStringArray(R.array.report_items)[2];
        host.clickText(fraud).click(R.id.right_menu);
        host.runUntil(() -> !store().social.informs.isEmpty());
        assertEquals(fraud, store().social.informs.get(0).reason);
        assertEquals(7002, store().social.informs.get(0).postId);
        confirm(host, text(R.string.common_report_successfully));
        host.waitFor(NoteDetailActivity.class);
        host.back().back();

        host.clickText("#周末跑步#");
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> host.texts().contains("环湖跑步，北门集合"));
        host.clickText("环湖跑步，北门集合");
        host.waitFor(NoteDetailActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.participant_in)));
        host.click(R.id.participant_container);
        host.runUntil(() -> host.texts().contains(text(R.string.participanted)));
        assertTrue(post(7003).applicantIds.contains(10001L));
        host.click(R.id.participant_container);
        host.runUntil(() -> host.texts().contains(text(R.string.participant_in)));
        assertFalse(post(7003).applicantIds.contains(10001L));
        host.back();

        openFromList(host, 7008, "会所桌游之夜");
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.common_delete));
        host.waitFor(NoteReportDeleteActivity.class);
        host.runUntil(() -> host.texts().contains("发错了"));
        host.clickText("发错了").click(R.id.right_menu);
        host.runUntil(() -> post(7008).deleted);
        assertEquals("发错了", post(7008).deleteReason);
        confirm(host, text(R.string.common_delete_successfully));
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> !host.texts().contains("会所桌游之夜"));
        assertFalse(host.texts().contains("会所桌游之夜"));
        host.back();

        host.clickText("#邻里闲聊#");
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> host.texts().contains("周末小区跳蚤市场，欢迎大家来摆摊"));
        openFromList(host, 7001, "周末小区跳蚤市场，欢迎大家来摆摊");
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.common_delete));
        host.runUntil(() -> post(7001).deleted);
        confirm(host, text(R.string.common_delete_successfully));
        host.waitFor(LabelDynamicListActivity.class);
    }

    /**
     * The user centre lists one's posts and goods and the count of new messages; a neighbour's
     * centre lists theirs. Blacklisting the neighbour (from their centre) hides their posts from
     * the feed; the blacklist screen lists them and takes them off again.
     */
    @Test
    public void userCentreAndBlacklistJob() {
        AppHost host = loggedIn();
        club(host);
        host.click(R.id.rl_center);
        host.waitFor(UserCenterActivity.class);
        host.runUntil(() -> host.texts().contains("会所桌游之夜"));
        assertTrue(host.texts().containsAll(List.of("阿伟", String.format(text(R.string.new_msg_tips), 1))));
        swipeToEnd(host);
        assertTrue(host.texts().contains("周末小区跳蚤市场，欢迎大家来摆摊"));
        host.back();

        host.clickText("#邻里闲聊#");
        host.waitFor(LabelDynamicListActivity.class);
        host.runUntil(() -> host.texts().contains("求推荐附近靠谱的家电维修师傅"));
        host.clickText("求推荐附近靠谱的家电维修师傅");
        host.waitFor(NoteDetailActivity.class);
        host.click(R.id.publisher_name);
        host.waitFor(UserCenterActivity.class);
        host.runUntil(() -> host.texts().contains("打扫之后的2号楼道"));
        swipeToEnd(host);
        assertTrue(host.texts().contains("环湖跑步，北门集合"));
        assertFalse(host.texts().contains("会所桌游之夜"));
        host.clickText(text(R.string.neighboor_tab_title_market));
        host.runUntil(() -> host.texts().contains("只用过两次，带包装盒"));
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.add_black_list));
        host.click(R.id.baselib_dialog_confirm);
        confirm(host, text(R.string.add_black_list_success));
        assertEquals(10002, store().social.blacklist.get(0).blackUserId);
        assertEquals(10001, store().social.blacklist.get(0).userId);
        host.back().back().back();
        host.waitFor(ClubListActivity.class);
        pullDown(host);
        host.runUntil(() -> !host.texts().contains("小芳"));

        host.click(R.id.rl_center);
        host.waitFor(UserCenterActivity.class);
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.black_list_title));
        host.waitFor(BlackListActivity.class);
        host.runUntil(() -> host.texts().contains("小芳"));
        host.click(R.id.iv_remove_black);
        host.runUntil(() -> store().social.blacklist.isEmpty());
        host.runUntil(() -> host.texts().contains(text(R.string.no_black_list)));
    }

    /** One's posts deleted elsewhere: a pull-down on one's centre empties its list and shows the empty panel. */
    @Test
    public void userCentreRefreshedEmptyJob() {
        AppHost host = loggedIn();
        club(host);
        host.click(R.id.rl_center);
        host.waitFor(UserCenterActivity.class);
        host.runUntil(() -> host.texts().contains("会所桌游之夜"));
        post(7001).deleted = true;
        post(7008).deleted = true;
        pullDown(host, R.id.pull_zoom_listview);
        host.runUntil(() -> host.texts().contains(text(R.string.action_public)));
        assertTrue(host.texts().contains(text(R.string.action_public)));
        assertFalse(host.texts().contains("会所桌游之夜"));
    }

    /** Pulls the top screen's list down with a finger until it refreshes. */
    static void pullDown(AppHost host) {
        pullDown(host, R.id.pullAndUpToRefreshView);
    }

    static void pullDown(AppHost host, int id) {
        View list = host.view(id);
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int y = 150; y <= 700; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 750, MotionEvent.ACTION_UP, x, 700, 0));
        host.run(Duration.ofMillis(500));
    }

    /** Swipes the top screen's list to its end, as a person scrolls to what lies below. */
    static void swipeToEnd(AppHost host) {
        List<View> lists = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), view -> view instanceof android.widget.AbsListView, lists);
        android.widget.AbsListView list = (android.widget.AbsListView) lists.get(0);
        list.setSelection(list.getCount() - 1);
        host.run(Duration.ofMillis(500));
    }

    static boolean shows(AppHost host, String part) {
        return host.texts().stream().anyMatch(t -> t.contains(part));
    }

    /** Runs until the top screen shows a text holding this part. */
    static void await(AppHost host, String part) {
        host.runUntil(() -> shows(host, part));
        assertTrue(part + " not in " + host.texts(), shows(host, part));
    }

    /**
     * The rob-floor round: posting takes the next floor, whose prize then shows in the ticker;
     * the earlier round lists its floors and its winners.
     */
    @Test
    public void robFloorJob() {
        AppHost host = loggedIn();
        club(host);
        host.click(R.id.rl_rob_floor);
        host.waitFor(RobFloorListActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.rob_floor_no_prize_list)));
        host.click(R.id.btn_to_publish);
        host.waitFor(PublishPicActivity.class);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        host.type(R.id.et_words, "一楼是我的").click(R.id.tv_titlebar_right);
        host.waitFor(RobFloorListActivity.class);
        await(host, "一楼是我的");
        Social.Post p = lastPost();
        assertEquals(Social.ROB_FLOOR, p.labelType);
        assertEquals(41, p.labelId);
        assertEquals(1, p.floor);
        await(host, "一张电影票");

        store().social.activities.stream().filter(a -> a.id == 41).findFirst().get().status = 2;
        int posts = store().social.posts.size();
        host.click(R.id.tv_titlebar_right);
        host.runUntil(() -> text(R.string.rob_floor_can_not_publish).equals(ShadowToast.getTextOfLatestToast()));
        host.top(RobFloorListActivity.class);
        assertEquals(posts, store().social.posts.size());

        host.click(R.id.ll_before_activity);
        host.waitFor(RobFloorBeforeListActivity.class);
        await(host, "二楼是我的");
        assertTrue(shows(host, "沙发！"));
        await(host, "邻居4抢到了第2楼 一袋大米");
    }

    /**
     * A vote and a photo wall from their posts in the feed: each shows its activity and takes an
     * entry with a photo (none: it cannot be sent), filed under the activity.
     */
    @Test
    public void voteAndPhotoWallJob() throws IOException {
        AppHost host = loggedIn();
        club(host);
        host.clickText("小芳" + text(R.string.join) + "最整洁楼道" + text(R.string.activity_slogan_vote));
        host.waitFor(VoteActivity.class);
        confirm(host, text(R.string.to_vote_warm_content));
        assertTrue(host.texts().contains("最整洁楼道"));
        host.click(R.id.tv_titlebar_right);
        host.waitFor(PublishPicActivity.class);
        pickPhotos(host, 1);
        host.waitFor(PublishPicActivity.class);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(VoteActivity.class);
        host.runUntil(() -> lastPost().labelType == 3);
        assertEquals(31, lastPost().labelId);
        assertEquals("最整洁楼道", lastPost().labelName);
        host.run(Duration.ofSeconds(2));
        host.top(VoteActivity.class);
        host.back();

        host.waitFor(ClubListActivity.class);
        host.clickText("小芳" + text(R.string.join) + "阳台花园" + text(R.string.activity_slogan_photo_wall));
        host.waitFor(PhotoWallActivity.class);
        host.runUntil(() -> host.texts().contains("阳台花园"));
        host.click(R.id.tv_titlebar_right);
        host.waitFor(PublishPicActivity.class);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        pickPhotos(host, 1);
        host.waitFor(PublishPicActivity.class);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(PhotoWallActivity.class);
        host.runUntil(() -> lastPost().labelType == 2);
        assertEquals(21, lastPost().labelId);
        assertEquals(2, store().files.size());
    }

    /**
     * The new messages from the user centre's banner: fetched once and kept on the phone; the
     * message list shows them, opens the post, and clears them.
     */
    @Test
    public void messagesJob() {
        AppHost host = loggedIn();
        club(host);
        host.click(R.id.rl_center);
        host.waitFor(UserCenterActivity.class);
        host.runUntil(() -> host.texts().contains(String.format(text(R.string.new_msg_tips), 1)));
        host.click(R.id.layout_msg_tips);
        host.waitFor(MessageActivity.class);
        host.runUntil(() -> host.texts().contains("小芳"));
        assertTrue(host.texts().contains("周末小区跳蚤市场，欢迎大家来摆摊"));
        assertEquals(1, store().social.messages.get(0).status);
        host.back();

        host.click(R.id.tv_titlebar_right).clickText(text(R.string.msg_list));
        host.waitFor(MessageActivity.class);
        host.runUntil(() -> host.texts().contains("小芳"));
        host.clickText("小芳");
        host.waitFor(NoteDetailActivity.class);
        host.runUntil(() -> host.texts().contains("周末小区跳蚤市场，欢迎大家来摆摊"));
        host.back();
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.clear_all_msg));
        host.runUntil(() -> !host.texts().contains("小芳"));
        host.back();
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.msg_list));
        host.waitFor(MessageActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.no_msg)));
        assertFalse(host.texts().contains("小芳"));
    }

    /**
     * Photos: two picked from the album, one opened full screen and deleted there; the note goes
     * out with the other one.
     */
    @Test
    public void photosJob() throws IOException {
        AppHost host = loggedIn();
        host.parcelIntents = true;
        club(host);
        host.click(R.id.rl_publish).click(R.id.baselib_dialog_confirm);
        host.waitFor(PublishNoteActivity.class);
        pickPhotos(host, 2);
        host.waitFor(PublishNoteActivity.class);
        waitRealTime(host);
        AdapterView<?> grid = host.view(R.id.image_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.waitFor(DisplayPhotoActivity.class);
        // The title bar's button reads 删除 as well: the 删除 of the sheet it opens is tapped.
        host.click(R.id.tv_titlebar_right).runUntil(() -> host.dialog() != null);
        assertTrue(com.brirovo.owner.activity.tabmall.MallJobsTest.textView(host.dialog().getWindow().getDecorView(), "删除").performClick());
        host.run(Duration.ofMillis(500)).click(R.id.ll_left);
        host.waitFor(PublishNoteActivity.class);
        host.type(R.id.et_words, "两张晚霞，留下一张").click(R.id.tv_titlebar_right);
        host.waitFor(ClubListActivity.class);
        host.runUntil(() -> "两张晚霞，留下一张".equals(lastPost().content));
        assertEquals(1, lastPost().imageUrl.split("#_#").length);
        assertEquals(1, store().files.size());
    }

    /**
     * The album as it opens by default, with the camera shown: its first cell offers the camera,
     * and a tap on it asks the phone's camera app for a photo.
     */
    @Test
    public void albumCameraCellJob() {
        AppHost host = loggedIn();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AppHost.app().startActivity(new Intent(AppHost.app(), OpenPhotoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.waitFor(OpenPhotoActivity.class);
        AdapterView<?> grid = host.view(R.id.grid);
        host.runUntil(() -> grid.getChildCount() > 0);
        assertEquals(List.of(text(R.string.open_camera)), AppHost.texts(grid.getChildAt(0)));
        host.clickText(text(R.string.open_camera));
        List<Intent> sent = host.outside();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.get(sent.size() - 1).getAction());
    }
}
