package com.brirovo.owner.activity.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.familyrepair.EvaluationServiceActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderDetailsActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyRepairActivity;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairApplyActivity;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairDetailActivity;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairFilterActivity;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairListActivity;
import com.brirovo.owner.activity.tabme.MyAllOrderActivity;
import com.brirovo.owner.activity.tabneighbor.OpenPhotoActivity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.ht.baselib.views.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.backend.Store;

/** Home repair and public-area repair, from the home page's grid and the member's orders. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    static AppHost loggedIn() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
        return host;
    }

    static Store store() {
        return AppHost.backend().store;
    }

    static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    /** Taps a wheel of the dialog shown steps items below its middle, as a person picks that item. */
    static void tapWheel(AppHost host, int id, int steps) {
        WheelView wheel = host.view(id);
        float y = wheel.getHeight() / 2f + steps * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        host.run(Duration.ofMillis(300));
    }

    /** Taps the n-th star of a rating bar. */
    static void star(AppHost host, int id, int n) {
        ((ViewGroup) host.view(id)).getChildAt(n - 1).performClick();
        host.run(Duration.ofMillis(200));
    }

    /** The phone's gallery: one photo, taken by the test. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {photo.getPath(), photo.getName(), 1700000000L, 1L});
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

    /** Adds a photo from the gallery to the photo grid of the screen shown, as a person does. */
    static void pickPhoto(AppHost host) {
        try {
            Gallery.photo = new File(AppHost.app().getCacheDir(), "stairs.jpg");
            try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        AdapterView<?> grid = host.view(R.id.image_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.run(Duration.ofMillis(500)).clickText(text(R.string.open_album));
        host.click(R.id.baselib_dialog_confirm);
        host.waitFor(OpenPhotoActivity.class);
        host.runUntil(() -> host.top().findViewById(R.id.checkmark) != null);
        host.click(R.id.checkmark).click(R.id.btn_finish);
    }

    static Store.RepairOrder order(long id) {
        for (Store.RepairOrder o : store().repairOrders) {
            if (o.repairServiceId == id) {
                return o;
            }
        }
        return null;
    }

    /** The member's home-repair orders, from the me tab. */
    static FamilyOrderActivity myRepairOrders(AppHost host) {
        host.clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order));
        host.waitFor(MyAllOrderActivity.class);
        host.click(R.id.mc_family_order);
        FamilyOrderActivity orders = host.waitFor(FamilyOrderActivity.class);
        host.runUntil(() -> host.texts().contains("更换门锁"));
        return orders;
    }

    /**
     * Books the repair of a tap (under warranty: the house was handed over 200 days ago), sees it
     * booked with its progress, finds it in my orders and cancels it there.
     */
    @Test
    public void homeRepairJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_2));
        host.waitFor(FamilyRepairActivity.class);
        assertFalse(host.view(R.id.btn_repair_apply).isEnabled());
        host.click(R.id.layout_repair_type).click(R.id.button_confirm);
        host.runUntil(() -> host.view(R.id.tv_free_tips).isShown());
        host.click(R.id.layout_repair_time).click(R.id.button_confirm);
        host.type(R.id.et_repair_description, "厨房水龙头漏水").click(R.id.btn_repair_apply);
        host.waitFor(FamilyOrderDetailsActivity.class);
        host.runUntil(() -> host.texts().contains("水电维修 更换水龙头"));
        assertTrue(host.texts().contains(text(R.string.order_status_yycg)));
        Store.RepairOrder order = store().repairOrders.get(store().repairOrders.size() - 1);
        assertEquals(1, order.status);
        assertEquals(1011, order.categoryId);
        assertEquals(1, order.repairServiceType);
        assertEquals("厨房水龙头漏水", order.userDescription);
        assertEquals("13800000001", order.contactPhoneNumber);

        host.back();
        myRepairOrders(host);
        assertTrue(host.texts().contains("更换水龙头"));
        host.clickText("更换水龙头");
        host.waitFor(FamilyOrderDetailsActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.order_cancle)));
        host.click(R.id.tv_titlebar_right).click(R.id.baselib_dialog_confirm);
        host.runUntil(() -> host.texts().contains(text(R.string.order_status_yqx)));
        assertEquals(6, order.status);
    }

    /**
     * Pays a repair waiting for payment: online the cashier opens with the fees and the order
     * stays unpaid; then in cash. Rates a finished repair.
     */
    @Test
    public void homeRepairPayAndRateJob() {
        AppHost host = loggedIn();
        myRepairOrders(host);
        host.clickText(text(R.string.home_repair_will_pay));
        host.waitFor(FamilyOrderDetailsActivity.class);
        host.runUntil(() -> host.texts().contains("¥80.00"));
        host.click(R.id.btn_order_pay_online);
        host.waitFor(CashierDeskActivity.class);
        assertEquals("HR7001", order(7001).payOrderId);
        assertEquals(4, order(7001).status);
        host.back();
        host.waitFor(FamilyOrderDetailsActivity.class);
        host.click(R.id.btn_order_pay_cash).click(R.id.baselib_dialog_confirm);
        host.runUntil(() -> host.texts().contains(text(R.string.order_status_xjzf)));
        assertEquals(7, order(7001).status);
        assertEquals(1, order(7001).payMode);

        host.back();
        host.waitFor(FamilyOrderActivity.class);
        host.clickText(text(R.string.home_repair_will_evaluat));
        host.waitFor(EvaluationServiceActivity.class);
        host.click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.home_repair_grade_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(1, order(7002).hasFeedback);
        star(host, R.id.rb_evaluation, 4);
        host.type(R.id.et_evaluation, "干活利索").click(R.id.tv_titlebar_right);
        host.waitFor(FamilyOrderActivity.class);
        assertEquals(2, order(7002).hasFeedback);
        assertEquals(4.0, order(7002).rank, 0);
        assertEquals("干活利索", order(7002).feedbackDescription);
        assertFalse(host.texts().contains(text(R.string.home_repair_will_evaluat)));
    }

    /** A door lock is out of warranty (6 months): the prices of its category are offered. */
    @Test
    public void repairPricesJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_2));
        host.waitFor(FamilyRepairActivity.class);
        host.click(R.id.layout_repair_type);
        tapWheel(host, R.id.wheelView_first_category, 1);
        host.click(R.id.button_confirm);
        host.runUntil(() -> host.view(R.id.tv_price_tips).isShown());
        assertEquals("更换门锁", host.<android.widget.TextView>view(R.id.tv_repair_name).getText().toString());
        host.click(R.id.tv_price_tips);
        host.waitFor(RepairPriceActivity.class);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("更换门锁", "80.00元/把", "窗户密封", "40.00元/扇")));
    }

    /**
     * Reports a broken light in a public area, sees it first in the list, filters the list to
     * finished reports and opens one.
     */
    @Test
    public void publicRepairJob() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_3));
        host.waitFor(PublicRepairListActivity.class);
        host.runUntil(() -> host.texts().contains("B梯经常停在两层之间"));
        host.click(R.id.tv_titlebar_right);
        host.waitFor(PublicRepairApplyActivity.class);
        host.run(Duration.ofSeconds(1)).click(R.id.rl_pub_type);
        tapWheel(host, R.id.wheelView_date, 1);
        host.click(R.id.button_confirm);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        host.type(R.id.et_words, "楼梯灯坏了").type(R.id.et_address, "1栋楼梯间");
        pickPhoto(host);
        host.click(R.id.tv_titlebar_right);
        host.waitFor(PublicRepairListActivity.class);
        host.runUntil(() -> host.texts().contains("楼梯灯坏了"));
        Store.PubRepair report = store().pubRepairs.get(store().pubRepairs.size() - 1);
        String url = report.imgUrls.split("#_#")[0];
        assertTrue(url, store().files.containsKey(java.net.URI.create(url).getPath()));
        assertEquals("楼梯灯坏了", report.repairContent);
        assertEquals(2, report.categoryId);
        assertEquals(1001, report.comunityId);
        assertEquals("1栋楼梯间", report.reportLocation);
        assertEquals(1, report.repairStatus);

        host.click(R.id.rlFilter);
        host.waitFor(PublicRepairFilterActivity.class);
        host.clickText(text(R.string.public_repair_finish)).click(R.id.tv_titlebar_right);
        host.waitFor(PublicRepairListActivity.class);
        host.runUntil(() -> !host.texts().contains("楼梯灯坏了"));
        assertTrue(host.texts().contains("大堂的灯不亮了"));
        host.clickText("大堂的灯不亮了");
        host.waitFor(PublicRepairDetailActivity.class);
        host.runUntil(() -> host.texts().contains("大堂的灯不亮了"));
        assertTrue(host.texts().contains("020-81110004"));
    }

    /** Filtering my reports to an estate and status without any shows the app's hint. */
    @Test
    public void publicRepairFilterWithoutReports() {
        AppHost host = loggedIn();
        host.clickText(text(R.string.gridview_3));
        host.waitFor(PublicRepairListActivity.class);
        host.click(R.id.rlFilter);
        host.waitFor(PublicRepairFilterActivity.class);
        host.clickText("湖景苑").clickText(text(R.string.public_repair_accepting)).click(R.id.tv_titlebar_right);
        host.waitFor(PublicRepairListActivity.class);
        host.runUntil(() -> text(R.string.public_repair_no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(R.string.public_repair_no_data), ShadowToast.getTextOfLatestToast());
    }
}
