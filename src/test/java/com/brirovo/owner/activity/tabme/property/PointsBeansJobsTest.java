package com.brirovo.owner.activity.tabme.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Toast;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Store;

/** The member's points and beans, from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsBeansJobsTest {

    private static AppHost toMe(String user, String password) {
        AppHost host = new AppHost();
        host.logIn(user, password);
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me));
        return host.run(Duration.ofSeconds(1));
    }

    /** The point total, the latest records (reading them sees the new points), then all records. */
    @Test
    public void pointsJob() {
        AppHost host = toMe("13800000001", "secret01");
        host.click(R.id.ll_integral_zone).waitFor(MemberIntegralActivity.class);
        PropertyBillJobsTest.shows(host, "120", "业主认证锦绣花园", "+ 20", "注册奖励", "+ 100");
        for (Store.PointRecord r : AppHost.backend().store.pointRecords) {
            assertTrue(r.userId != 10001 || r.seen);
        }
        host.click(R.id.lay_more).waitFor(MemberIntegralListActivity.class);
        PropertyBillJobsTest.shows(host, "业主认证锦绣花园", "注册奖励");
    }

    /** Points the user got and was not told of yet: the app toasts them once, with the total. */
    @Test
    public void newPointsAreToasted() {
        toMe("13800000002", "secret02");
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(AppHost.texts(toast.getView()).contains("10"));
        for (Store.PointRecord r : AppHost.backend().store.pointRecords) {
            assertFalse(r.fresh);
        }
    }

    /** The beans available, the bean records with the balance after each, and only those spent. */
    @Test
    public void beansJob() {
        AppHost host = toMe("13800000001", "secret01");
        host.click(R.id.ll_bean_zone).waitFor(MiBeanActivity.class);
        PropertyBillJobsTest.shows(host, "103.45");
        host.clickText(text(R.string.mi_bean_to_more)).waitFor(MiBeanListActivity.class);
        PropertyBillJobsTest.shows(host, "商城抵扣", "-20.00", text(R.string.mi_bean_balance_format, "103.45"), "邀请邻居奖励", "+ 123.45", text(R.string.mi_bean_balance_format, "123.45"));
        host.clickText(text(R.string.mi_bean_in_out));
        ListView menu = (ListView) org.robolectric.Shadows.shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_content);
        assertEquals(3, menu.getCount());
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        host.run(Duration.ofSeconds(2));
        PropertyBillJobsTest.shows(host, "商城抵扣");
        assertFalse(host.texts().contains("邀请邻居奖励"));
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
