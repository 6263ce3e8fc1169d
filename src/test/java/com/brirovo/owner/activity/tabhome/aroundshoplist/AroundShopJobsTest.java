package com.brirovo.owner.activity.tabhome.aroundshoplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiCityActivity;
import com.brirovo.owner.activity.livehere.SelectBusiEstateActivity;
import com.brirovo.owner.activity.tabme.MyAllOrderActivity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.backend.Store;

/**
 * Nearby shops and vouchers, from the Mall row of the find tab: shops of the chosen estate by
 * category and search, a shop's detail, map, album and upload; comments; buying a voucher through
 * the cashier (whose pay stand-ins never pay), my vouchers and voucher orders; refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class AroundShopJobsTest {

    /**
     * Shops in and around the chosen estate (锦绣花园, then 湖景苑), nearest first; the
     * category filter, search, a shop's detail, map and album, and a picture added to the album.
     */
    @Test
    public void shopsOfTheEstateJob() {
        AppHost host = toShops();
        // In the estate and 3.8 km away, as measured from the phone, which stands at the estate.
        shows(host, "好味餐厅(花园店)", "116m", "湖畔洗衣", "3.8km");
        assertFalse(host.texts().contains("远山农庄"));    // 50 km away
        host.click(R.id.tv_titlebar_title).waitFor(SelectBusiEstateActivity.class);
        host.runUntil(() -> host.texts().contains("湖景苑"));
        host.clickText("湖景苑").waitFor(AroundShopListActivity.class);
        host.runUntil(() -> host.texts().contains("广州湖景苑") && host.texts().contains("湖畔洗衣"));
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.indexOf("湖畔洗衣") < texts.indexOf("好味餐厅(花园店)"));   // nearest first
        host.click(R.id.btn_type);
        pick(host, "美食");
        host.runUntil(() -> !host.texts().contains("湖畔洗衣"));
        shows(host, "好味餐厅(花园店)", "美食 锦绣花园");

        host.click(R.id.tv_titlebar_right).waitFor(ShopListSearchActivity.class);
        host.runUntil(() -> firstSearchLoaded(host));
        host.type(R.id.et_search, "好味").click(R.id.img_search);
        host.runUntil(() -> host.dialog() == null && !host.texts().contains("湖畔洗衣"));
        assertTrue(host.texts().contains("好味餐厅(花园店)"));
        assertFalse(host.texts().contains("湖畔洗衣"));
        host.clickText("好味餐厅(花园店)").waitFor(AroundShopDetailActivity.class);
        host.runUntil(() -> host.texts().contains("天河区花园路3号"));
        shows(host, "020-83330001", "09:00-21:00", "老街粤菜", "50元代金券", "味道不错，上菜很快，周末人有点多。");

        host.click(R.id.tx_location).waitFor(LocationSourceActivity.class);
        host.run(Duration.ofSeconds(1));
        LatLng shown = ((MapView) host.view(R.id.map_view)).getMap().getCameraPosition().target;
        assertEquals(23.1405, shown.latitude, 1e-4);
        assertEquals(113.3310, shown.longitude, 1e-4);
        host.back().waitFor(AroundShopDetailActivity.class);

        // The album shows the pictures with status 1, not the removed one.
        AdapterView<?> cells = grid(host.view(R.id.lay_shop_info));
        cells.performItemClick(null, cells.getCount() - 1, 0);
        host.waitFor(AroundShopAlbumActivity.class);
        host.runUntil(() -> grid(host.view(R.id.image_grid_view)).getCount() == 2);

        Robolectric.buildContentProvider(Gallery.class).create("media");
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.open_album));
        host.waitFor(UploadAlbumActivity.class);
        host.runUntil(() -> grid(host.view(R.id.image_grid)).getChildCount() > 0);
        grid(host.view(R.id.image_grid)).getChildAt(0).findViewById(R.id.checkmark).performClick();
        host.click(R.id.btn_finish).waitFor(AroundShopAlbumActivity.class);
        host.runUntil(() -> grid(host.view(R.id.image_grid_view)).getCount() == 3);
        Store.MerchantImage added = merchant(80001).images.get(3);
        assertEquals(10001, added.userId);
        assertTrue(added.imgUrl, added.imgUrl.startsWith("http://dev.upload-api.owner-dev.example/img/"));
    }

    /** A shop whose traffic text holds quotes and a line break, with an opening time but no closing time. */
    @Test
    public void shopWithQuotedTextJob() {
        AppHost host = toShops();
        merchant(80001).trafficInformation = "花园路\"南门\"公交站旁\n步行2分钟";
        merchant(80001).serviceTimeEnd = null;
        host.clickText("好味餐厅(花园店)").waitFor(AroundShopDetailActivity.class);
        host.runUntil(() -> host.texts().contains("天河区花园路3号"));
        shows(host, "花园路\"南门\"公交站旁\n步行2分钟", "老街粤菜");
    }

    /** Comments: the list, a new one (a star and 15 characters at least), and editing it. */
    @Test
    public void commentOnAShopJob() {
        AppHost host = toShop("好味餐厅(花园店)");
        host.click(R.id.tx_comment_num).waitFor(ShopCommentListActivity.class);
        host.runUntil(() -> host.texts().contains("味道不错，上菜很快，周末人有点多。"));
        host.click(R.id.tv_titlebar_right).waitFor(AddOrEditCommentActivity.class);
        host.type(R.id.edit_comment, "很好吃");
        star(host, 4);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        host.type(R.id.edit_comment, "环境很好，服务热情，菜品分量也足。");
        assertTrue(host.view(R.id.tv_titlebar_right).isEnabled());
        host.click(R.id.tv_titlebar_right).waitFor(ShopCommentListActivity.class);
        host.runUntil(() -> host.texts().contains("环境很好，服务热情，菜品分量也足。"));
        shows(host, "阿伟", "小芳");

        // Writing again edits the comment: it opens with the one written, and replaces it.
        host.click(R.id.tv_titlebar_right).waitFor(AddOrEditCommentActivity.class);
        host.runUntil(() -> host.texts().contains("环境很好，服务热情，菜品分量也足。"));
        star(host, 5);
        host.click(R.id.tv_titlebar_right).waitFor(ShopCommentListActivity.class);
        List<Store.MerchantComment> mine = new ArrayList<>();
        for (Store.MerchantComment c : AppHost.backend().store.merchantComments) {
            if (c.userId == 10001) {
                mine.add(c);
            }
        }
        assertEquals(1, mine.size());
        assertEquals(5, mine.get(0).starLevel);
        assertEquals("环境很好，服务热情，菜品分量也足。", mine.get(0).commentContent);
    }

    /**
     * Buying 2 vouchers: the order is created and goes to the cashier, where Alipay answers "not
     * paid" and it stays to pay. Once a test marks its pay order paid, the order is completed with
     * its codes, in my vouchers too; the shops where the voucher applies.
     */
    @Test
    public void buyAVoucherJob() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(AppHost.app().getPackageManager()).installPackage(alipay);
        AppHost host = toVoucher("50元代金券");
        host.click(R.id.tv_operation).waitFor(VoucherSubmitOrderActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.voucher_can_buy_limit_num, 3)));    // limit 5, 2 bought
        host.click(R.id.tv_add);    // from 1
        shows(host, "¥90");
        host.click(R.id.tv_submit_order).waitFor(CashierDeskActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.pay_by_alipay)));
        host.clickText(text(R.string.pay_by_alipay)).click(R.id.btn_pay).run(Duration.ofSeconds(2));
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.pay_cancel)));

        Store store = AppHost.backend().store;
        Store.VoucherOrder order = store.voucherOrders.get(store.voucherOrders.size() - 1);
        assertEquals(Arrays.asList(10001L, 90001L, 2, 9000L, 1), Arrays.asList(order.userId, order.voucherId, order.number, order.totalAmount, order.status));
        Store.PayOrder pay = store.payOrder(order.payId);
        assertEquals(Arrays.asList(9000, "ali_app", 0), Arrays.asList(pay.fee, pay.payTypeKey, pay.state));
        assertEquals(98, voucher(90001).stock);

        host.dialog().dismiss();
        toVoucherOrders(host);
        shows(host, text(R.string.voucher_wait_for_pay));
        pay.state = 1;
        pay.payTime = System.currentTimeMillis();
        host.back();
        toVoucherOrders(host);
        host.clickText(text(R.string.voucher_total_num_colon) + "90").waitFor(VoucherOrderDetailActivity.class);
        String first = String.format("88%08d01", order.orderId), second = String.format("88%08d02", order.orderId);
        host.runUntil(() -> host.texts().contains(first));
        shows(host, second, text(R.string.voucher_applicable_merchant_num, 1));
        host.click(R.id.ll_applicable_shops).waitFor(VoucherApplicableShopActivity.class);
        host.runUntil(() -> host.texts().contains("好味餐厅(花园店)"));
        assertEquals(14, voucher(90001).saleNum);

        host.back().back().back().back();
        host.clickText(text(R.string.my_center_voucher)).waitFor(MyVoucherListActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.voucher_mimi_colon, first)));
        shows(host, "50元代金券", text(R.string.voucher_mimi_colon, second), text(R.string.voucher_mimi_colon, "880000000021"));
    }

    /** An order needs a quantity (the box emptied); an unpaid order holds its vouchers, so the last one is sold out. */
    @Test
    public void orderRules() {
        AppHost host = toVoucher("100元代金券");
        host.click(R.id.tv_operation).waitFor(VoucherSubmitOrderActivity.class);
        int orders = AppHost.backend().store.voucherOrders.size();
        host.type(R.id.et_voucher_count, "").click(R.id.tv_submit_order);
        assertEquals(text(R.string.voucher_choose_quantity), ShadowToast.getTextOfLatestToast());
        assertEquals(orders, AppHost.backend().store.voucherOrders.size());

        host.click(R.id.tv_add).click(R.id.tv_add);
        assertEquals("1", ((TextView) host.view(R.id.et_voucher_count)).getText().toString());   // 1 left
        host.click(R.id.tv_submit_order).waitFor(CashierDeskActivity.class);
        assertEquals(0, voucher(90002).stock);
        host.back().back().waitFor(VoucherDetailActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.voucher_has_sold_over)));
    }

    /**
     * A refund of an unused code of a paid order: a code and a reason are needed; the code is then
     * refunding, and the refund's detail shows the amount going back to the WeChat account.
     */
    @Test
    public void refundAVoucherJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        toVoucherOrders(host);
        host.clickText(text(R.string.voucher_total_num_colon) + "90").waitFor(VoucherOrderDetailActivity.class);
        host.runUntil(() -> host.texts().contains("880000000021"));
        host.click(R.id.tv_request_refund).waitFor(VoucherRequestRefundActivity.class);
        host.runUntil(() -> host.texts().contains("880000000021"));
        assertFalse(host.texts().contains("880000000022"));        // used
        host.click(R.id.tv_refund);
        assertEquals(text(R.string.voucher_choose_mimivoucher_quantity), ShadowToast.getTextOfLatestToast());
        host.clickText("880000000021").click(R.id.tv_refund);
        assertEquals(text(R.string.voucher_choose_one_refund_reason), ShadowToast.getTextOfLatestToast());
        host.clickText("计划有变，没时间消费").click(R.id.tv_refund).clickText(text(R.string.common_submit));
        host.waitFor(VoucherOrderDetailActivity.class);

        Store.VoucherRefund refund = AppHost.backend().store.voucherRefunds.get(0);
        assertEquals(Arrays.asList(70002L, 4500L, "wx_app", 2), Arrays.asList(refund.orderId, refund.amount, refund.account, refund.reasonId));
        Store.VoucherCode code = AppHost.backend().store.voucherOrders.get(1).codes.get(0);
        assertEquals(Arrays.asList(6, refund.refundId), Arrays.asList(code.status, code.refundId));
        host.runUntil(() -> host.texts().contains("退款中"));
        host.click(R.id.tv_check_refund_detail).waitFor(VoucherRefundActivity.class);
        host.runUntil(() -> host.texts().contains("¥45"));
        shows(host, text(R.string.voucher_refund_account_wechat));
    }

    /** Logs in and opens the shops from the find tab's Mall row, choosing 锦绣花园 at first. */
    private static AppHost toShops() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.clickText(text(R.string.find_item_mall)).waitFor(SelectBusiCityActivity.class);
        host.runUntil(() -> host.texts().contains("[广州]锦绣花园"));
        host.clickText("[广州]锦绣花园").waitFor(AroundShopListActivity.class);
        host.runUntil(() -> host.texts().contains("好味餐厅(花园店)"));
        return host;
    }

    private static AppHost toShop(String name) {
        AppHost host = toShops();
        host.clickText(name).waitFor(AroundShopDetailActivity.class);
        host.runUntil(() -> host.texts().contains(name));
        return host;
    }

    private static AppHost toVoucher(String name) {
        AppHost host = toShop("好味餐厅(花园店)");
        host.clickText(name).waitFor(VoucherDetailActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.buy_voucher_at_once)));
        return host;
    }

    /** From the main screen (or a screen above it): Me, My orders, the shops' voucher orders. */
    private static void toVoucherOrders(AppHost host) {
        while (!(host.top() instanceof com.brirovo.owner.activity.main.MainActivity)) {
            host.back();
        }
        host.clickText(text(R.string.my_center_my_order)).waitFor(MyAllOrderActivity.class);
        host.click(R.id.mc_around_shop).waitFor(VoucherOrderListActivity.class);
        host.runUntil(() -> host.texts().contains("50元代金券"));
        ((android.widget.AbsListView) grid(host.top().getWindow().getDecorView())).setSelection(0);   // scrolled to the top
        host.run(Duration.ofMillis(500));
    }

    /**
     * Whether the search screen's first load of the estate's shops is answered: its loading dialog
     * gone and the shops in the results, which stay hidden behind the history until a search runs.
     */
    public static boolean firstSearchLoaded(AppHost host) {
        android.widget.ListView results = host.top().<com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView>findViewById(
                R.id.pullAndUpToRefreshView).getRefreshableView();
        return host.dialog() == null && results.getCount() > results.getHeaderViewsCount() + results.getFooterViewsCount();
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    private static void shows(AppHost host, String... texts) {
        for (String text : texts) {
            assertTrue(text + " not in " + host.texts(), host.texts().contains(text));
        }
    }

    /** Taps the row with this text in the dropdown shown last. */
    private static void pick(AppHost host, String text) {
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        AdapterView<ListAdapter> list = popup.getContentView().findViewById(R.id.lv_type);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppHost.texts(row).contains(text)) {
                list.performItemClick(row, i, i);
                host.run(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dropdown");
    }

    /** Taps the n-th star of the rating bar. */
    private static void star(AppHost host, int n) {
        ((ViewGroup) host.view(R.id.rb_score)).getChildAt(n - 1).performClick();
    }

    /** The first grid or list in a view. */
    private static AdapterView<?> grid(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Store.Merchant merchant(int id) {
        for (Store.Merchant m : AppHost.backend().store.merchants) {
            if (m.merchantId == id) {
                return m;
            }
        }
        throw new AssertionError(id);
    }

    private static Store.Voucher voucher(long id) {
        for (Store.Voucher v : AppHost.backend().store.vouchers) {
            if (v.voucherId == id) {
                return v;
            }
        }
        throw new AssertionError(id);
    }

    /** The phone's gallery, as the media provider answers it: one photo. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File photo = new File(getContext().getCacheDir(), "DCIM/shop.jpg");
            try {
                photo.getParentFile().mkdirs();
                ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID});
            cursor.addRow(new Object[] {photo.getAbsolutePath(), "shop.jpg", 1700000000L, 1L});
            return cursor;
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
}
