package com.brirovo.owner.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.SelectRegionActivity;
import com.brirovo.owner.fragment.FragmentTabFind;
import com.brirovo.owner.fragment.FragmentTabHome;
import com.brirovo.owner.fragment.FragmentTabMallHome;
import com.brirovo.owner.fragment.FragmentTabMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen: a tap on each tab of the bar shows that tab's fragment with its layout and bound views. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void eachTabShowsItsFragment() {
        AppHost host = new AppHost();
        MainActivity main = host.logIn("13800000001", "secret01");
        int[] tabs = {R.id.tab_box_mall, R.id.tab_box_find, R.id.tab_box_me, R.id.tab_box_home};
        Class<?>[] types = {FragmentTabMallHome.class, FragmentTabFind.class, FragmentTabMe.class, FragmentTabHome.class};
        // A view of each tab's layout that its view binder binds.
        int[] bound = {R.id.tv_title, R.id.mc_item_club, R.id.tv_my_center_nickname, R.id.pv_indicator};
        int[] pages = {1, 2, 3, 0};
        ViewPager pager = host.view(R.id.mainViewPager);
        for (int i = 0; i < tabs.length; i++) {
            host.click(tabs[i]).run(Duration.ofSeconds(1));
            if (tabs[i] == R.id.tab_box_mall) {
                // With no delivery address yet the mall tab asks for an area at once.
                host.waitFor(SelectRegionActivity.class);
            }
            assertEquals(pages[i], pager.getCurrentItem());
            Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pages[i]);
            assertTrue(shown.getClass().getSimpleName(), types[i].isInstance(shown) && shown.isAdded() && shown.getUserVisibleHint());
            View view = shown.getView().findViewById(bound[i]);
            assertNotNull(types[i].getSimpleName(), view);
            assertTrue(types[i].getSimpleName(), view.isShown());
            if (tabs[i] == R.id.tab_box_mall) {
                // The user goes back without choosing one: the app returns to the home tab.
                host.back().waitFor(MainActivity.class);
                assertEquals(0, pager.getCurrentItem());
            }
        }
        // What the tabs show: the mall tab's title (no address), the user's nickname from the stand-in on the me tab.
        assertEquals(main.getString(R.string.common_no_address), text(pager, 1, R.id.tv_title));
        assertEquals(AppHost.backend().store.userByLoginName("13800000001").nickName, text(pager, 3, R.id.tv_my_center_nickname));

        // The back key on the main screen first asks to press it again to leave.
        host.back();
        assertEquals(main.getString(R.string.confirm_click_again_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() == main && !main.isFinishing());
    }

    private static String text(ViewPager pager, int page, int id) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
