package com.brirovo.owner.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.update.UpdateAppDialogActivity;
import com.ht.baselib.manager.permission.PermissionsActivity;
import com.umeng.update.UmengUpdateAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.backend.Store;

/** The start: from the launcher to the welcome guide, and with a stored session to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void firstLaunchShowsTheGuideAndAStoredSessionOpensTheHomeOfItsEstate() {
        AppHost host = new AppHost();
        host.toLogin();
        assertEquals(Arrays.asList(SplashActivity.class.getSimpleName(), PermissionsActivity.class.getSimpleName(),
                WelcomeActivity.class.getSimpleName(), LoginRegisterActivity.class.getSimpleName()), host.screens());

        host.logIn("13800000001", "secret01");
        int before = host.screens().size();
        host.relaunch().waitFor(MainActivity.class);
        // Splash finds the stored session and opens the main screen itself: no guide, no login.
        assertEquals(Arrays.asList(SplashActivity.class.getSimpleName(), MainActivity.class.getSimpleName()),
                host.screens().subList(before, host.screens().size()));
        assertGridFollowsEstate(host, 1001);
    }

    @Test
    public void anotherDefaultEstateShowsItsOwnFunctions() {
        AppHost host = new AppHost();
        Store store = AppHost.backend().store;
        synchronized (store) {
            for (Map<String, String> house : store.userByLoginName("13800000001").houses) {
                house.put("isDefault", "1002".equals(house.get("communityId")) ? "1" : "0");
            }
        }
        host.logIn("13800000001", "secret01");
        host.runUntil(() -> homeGrid(host).contains(AppHost.app().getString(R.string.gridview_6)));
        assertGridFollowsEstate(host, 1002);
    }

    @Test
    public void aNewerVersionOnOfferOpensTheUpdateDialogOverTheMainScreen() {
        System.setProperty(UmengUpdateAgent.NEWEST_VERSION, "2.10.0");
        try {
            AppHost host = new AppHost();
            host.logIn("13800000001", "secret01");
            host.waitFor(UpdateAppDialogActivity.class);
            assertTrue(((TextView) host.view(R.id.umeng_update_content)).getText().toString().startsWith("2.10.0\n"));
            assertEquals(AppHost.app().getString(R.string.UMUpdateNow),
                    ((TextView) host.view(R.id.umeng_update_id_ok)).getText().toString());
            host.click(R.id.umeng_update_id_cancel).waitFor(MainActivity.class);
        } finally {
            System.clearProperty(UmengUpdateAgent.NEWEST_VERSION);
        }
    }

    /**
     * The home grid has entrances only for functions the estate's cloud settings in the data file
     * enable (a rule other than 3, no entrance), and has one for each enabled function among its
     * first 15 places (display order under 15; the grid keeps 15 and a "more" entry). Checked for the
     * smart cat eye, door magnets, the express cabinet and cleaning, where 1001 and 1002 differ.
     */
    private static void assertGridFollowsEstate(AppHost host, long estate) {
        Store.Community community = AppHost.backend().store.community(estate);
        String[] codes = {"001005", "001007", "001009", "001011"};
        int[] names = {R.string.gridview_4, R.string.gridview_6, R.string.gridview_10, R.string.gridview_11};
        List<String> grid = homeGrid(host);
        for (int i = 0; i < codes.length; i++) {
            Store.FunctionRule enabled = null;
            for (Store.FunctionRule rule : community.functions) {
                if (rule.code.equals(codes[i]) && rule.visible != 3) {
                    enabled = rule;
                }
            }
            boolean shown = grid.contains(AppHost.app().getString(names[i]));
            String what = estate + " " + codes[i] + " in " + grid;
            assertTrue(what, enabled != null || !shown);
            assertTrue(what, enabled == null || enabled.displayOrder >= 15 || shown);
        }
    }

    private static List<String> homeGrid(AppHost host) {
        return AppHost.texts(host.top(MainActivity.class).findViewById(R.id.pv_indicator));
    }
}
