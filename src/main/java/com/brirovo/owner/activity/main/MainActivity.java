/*
 * Hosts four tab pages (home, mall, find, me) in a pager that the user switches with a row of tab
 * views. initViews builds the page list, reusing any fragment the FragmentManager already holds
 * under the pager's tag for that position. It stores each page in a static field, attaches the
 * adapter and selects home. Tab clicks, EventBus string events and restored state all go through
 * the select methods. Each of these focuses one tab view, records currentTab, jumps the pager and
 * notifies fragments. Event delivery lasts from onCreate to onDestroy, and exiting needs two back
 * presses within 1500 ms.
 */
package com.brirovo.owner.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.FragmentPagerListAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.FragmentTabFind;
import com.brirovo.owner.fragment.FragmentTabHome;
import com.brirovo.owner.fragment.FragmentTabMallHome;
import com.brirovo.owner.fragment.FragmentTabMe;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.LocationHelper;
import com.brirovo.owner.view.TabBoxView;
import com.brirovo.owner.view.ViewPagerNoSlide;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.mainViewPager)
    ViewPagerNoSlide mainViewPager;
    @Bind(R.id.tab_box_home)
    TabBoxView tabBoxHome;
    @Bind(R.id.tab_box_mall)
    TabBoxView tabBoxMall;
    @Bind(R.id.tab_box_find)
    TabBoxView tabBoxFind;
    @Bind(R.id.tab_box_me)
    TabBoxView tabBoxMe;

    /**
     * Static so other code can reach the live pages. They are assigned in collectFragments and
     * stay null until initViews runs, which is why every use here checks for null first.
     */
    public static FragmentTabHome homeFragment;
    public static FragmentTabMallHome mallFragment;
    public static FragmentTabFind findFragment;
    public static FragmentTabMe meFragment;

    private FragmentPagerListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Selected page index: 0 home, 1 mall, 2 find, 3 me. It is saved in onSaveInstanceState so the
     * same tab can be reselected on restore.
     */
    private int currentTab = 0;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8175);
        // Paired with the unregister in onDestroy, so the onEventMainThread handlers only receive
        // events while the activity exists.
        EventBus.getDefault().register(this);
        AppUtils2.checkUpdate(mContext);
        initTitleBar(false, false, false);
        initActivity(R.layout.activity_main, "", savedInstanceState);
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_CUR_TAB", currentTab);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentTab = savedInstanceState.getInt("STATE_CUR_TAB", 0);
        // Reapplies the selection so the tab views and pager match the restored index. Values
        // outside 0..3 fall to the default and select home.
        switch (currentTab) {
            case 0:
                selectHomeTab(true);
                break;
            case 1:
                selectMallTab(true);
                break;
            case 2:
                selectFindTab();
                break;
            case 3:
                selectMeTab();
                break;
            default:
                selectHomeTab(true);
                break;
        }
    }

    @Override
    protected void initViews() {
        //初始化viewpager
        fragments = collectFragments();
        pagerAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(),
                fragments);
        // With four pages the farthest page is three away, so a limit of 4 keeps every page
        // attached and switching tabs does not recreate fragments.
        mainViewPager.setOffscreenPageLimit(4);
        mainViewPager.setAdapter(pagerAdapter);
        //初始化底部栏按钮
        tabBoxHome.initConfig(R.mipmap.icon_home_tab_home_normal, R.mipmap.icon_home_tab_home_click,
                getString(R.string.main_tab_home));
        tabBoxMall.initConfig(R.mipmap.icon_home_tab_mall_normal, R.mipmap.icon_home_tab_mall_click,
                getString(R.string.main_tab_mall));
        tabBoxFind.initConfig(R.mipmap.icon_home_tab_find_normal, R.mipmap.icon_home_tab_find_click,
                getString(R.string.main_tab_find));
        tabBoxMe.initConfig(R.mipmap.icon_home_tab_me_normal, R.mipmap.icon_home_tab_me_click,
                getString(R.string.main_tab_me));
        //为TabBoxView设置事件监听器
        tabBoxHome.setOnClickListener(this);
        tabBoxMall.setOnClickListener(this);
        tabBoxFind.setOnClickListener(this);
        tabBoxMe.setOnClickListener(this);
        //默认显示第一个Tab
        selectHomeTab(false);
    }

    @Override
    protected void initData() {
        mmApplication.setHeaderInfo(UserSession.getUserToken(), UserSession.getRegionField(10));
        LocationHelper.getInstance().locate(activity);
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: lastBackPressTime 9000 and a press at 10000 is a 1000 ms gap, so the app exits.
        // A press at 12000 is a 3000 ms gap, so the hint shows and 12000 is stored. The back key
        // never reaches super.onKeyDown in either branch.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long curTime = System.currentTimeMillis();
            //两次按返回键的间隔小于1500ms则退出
            if (curTime - lastBackPressTime > 1500) {
                CustomToast.showToast(this, getString(R.string.confirm_click_again_exit));
                lastBackPressTime = curTime;
            } else {
                AppUtils2.exitApp(this);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //点击按钮切换
    @Override
    public void onClick(View view) {
        // Taken before the switch so each report carries the click time rather than the time after
        // the tab work.
        eventStartTime = System.currentTimeMillis();
        // Clicks from views other than the four tab ids match no case and do nothing.
        switch (view.getId()) {
            case R.id.tab_box_home:
                selectHomeTab(true);
                StatReporter.report(eventStartTime, "sy-db-sy", "ACTION", "A01", this);
                break;
            case R.id.tab_box_mall:
                selectMallTab(true);
                StatReporter.report(eventStartTime, "sy-eshop", "ACTION", "A01", this);
                break;
            case R.id.tab_box_find:
                selectFindTab();
                StatReporter.report(eventStartTime, "sy-db-find", "ACTION", "A01", this);
                break;
            case R.id.tab_box_me:
                selectMeTab();
                StatReporter.report(eventStartTime, "sy-db-me", "ACTION", "A01", this);
                break;
        }
    }

    //接收EventBus返回的事件
    public void onEventMainThread(String event) {
        // The constant is on the left, so a null event matches nothing instead of throwing.
        if ("logout_to_clear_all".equals(event)) {
            tabBoxFind.setTabRedVisible(false);
            tabBoxMe.setTabRedVisible(false);
        } else if ("reset_update_config".equals(event)) {
            AppUtils2.checkUpdate(mContext);
        } else if ("new redPoint".equals(event)) {
            // The find tab's dot shows whenever the personal red count is nonzero.
            tabBoxFind.setTabRedVisible(RedPointManager.getPersonalRedCount() != 0);
        } else if ("me_red_point_new".equals(event)) {
            LogUtils.e("onEventMainThread ME_RED_POINT_NEW");
            tabBoxMe.setTabRedVisible(RedPointManager.hasNewNews());
            if (meFragment != null) {
                meFragment.onRedPointCode(0);
            }
        } else if ("MAIN_GO_TO_HOME".equals(event)) {
            //跳转到首页
            selectHomeTab(true);
        } else if ("MAIN_GO_TO_MALL_HOME".equals(event)) {
            //跳转到商城首页
            selectMallTab(true);
        } else if ("MAIN_GO_TO_NEIGHBOR".equals(event)) {
            //跳转到邻里
            selectFindTab();
        } else if ("MAIN_GO_TO_MY_HOME".equals(event)) {
            //跳转到个人中心
            selectMeTab();
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        // Only this deal type, and only with a logged-in user, triggers a personal card fetch.
        // Every other event is ignored.
        if (event.paramsBean != null
                && event.paramsBean.getDealType().equals("need_sync_user_auth_info")
                && UserSession.isLogin()) {
            UserSession.fetchPersonalCard();
        }
    }

    /**
     * 刷新用户相关数据
     **/
    private void refreshUserState() {
        // Logged-out users skip all three loads, so no red point counts are requested for them.
        if (UserSession.isLogin()) {
            // 刷新未读消息条数
            RedPointManager.loadUnReadMessages(mContext);
            // 最新消息的状态
            RedPointManager.loadNewMsgCount(mContext);
            //拉取邻里红点的数量
            RedPointManager.loadMyNewsCount(mContext);
        }
    }


    // 初始化选中状态
    public void selectHomeTab(boolean selectLast) {
        // Exactly one tab view is focused per select method. Home is the only one that also
        // refreshes all user state through refreshUserState.
        tabBoxHome.refreshFocusView(true);
        tabBoxMall.refreshFocusView(false);
        tabBoxFind.refreshFocusView(false);
        tabBoxMe.refreshFocusView(false);
        refreshUserState();
        currentTab = 0;
        // false disables smooth scrolling, so the pager jumps straight to the page without passing
        // through the pages in between.
        mainViewPager.setCurrentItem(currentTab, false);
        if (homeFragment != null) {
            homeFragment.refreshOnVisible(selectLast);
        }
        if (mallFragment != null) {
            mallFragment.onVisibilityChanged(true);
        }
    }

    private void selectFindTab() {
        tabBoxHome.refreshFocusView(false);
        tabBoxMall.refreshFocusView(false);
        tabBoxFind.refreshFocusView(true);
        tabBoxMe.refreshFocusView(false);
        RedPointManager.loadMyNewsCount(mContext);
        currentTab = 2;
        mainViewPager.setCurrentItem(currentTab, false);
        if (mallFragment != null) {
            mallFragment.onVisibilityChanged(true);
        }
    }

    private void selectMeTab() {
        tabBoxHome.refreshFocusView(false);
        tabBoxMall.refreshFocusView(false);
        tabBoxFind.refreshFocusView(false);
        tabBoxMe.refreshFocusView(true);
        RedPointManager.loadMyNewsCount(mContext);
        currentTab = 3;
        mainViewPager.setCurrentItem(currentTab, false);
        if (mallFragment != null) {
            mallFragment.onVisibilityChanged(true);
        }
    }

    private void selectMallTab(boolean selectLast) {
        tabBoxHome.refreshFocusView(false);
        tabBoxMall.refreshFocusView(true);
        tabBoxFind.refreshFocusView(false);
        tabBoxMe.refreshFocusView(false);
        RedPointManager.loadMyNewsCount(mContext);
        currentTab = 1;
        mainViewPager.setCurrentItem(currentTab, false);
        if (mallFragment != null) {
            // The mall page gets refreshAddress with the caller's flag, where the other select
            // methods call onVisibilityChanged.
            mallFragment.refreshAddress(selectLast);
        }
    }

    /**
     * 通过反射取得FragmentPagerAdapter为该位置生成的Fragment标签
     */
    private String getFragmentTag(int viewId, int id) {
        Method m = null;
        try {
            m = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", new Class[]{Integer.TYPE, Long.TYPE});
            if (m != null) {
                m.setAccessible(true);
                Object obj = m.invoke(null, new Object[]{Integer.valueOf(viewId), Long.valueOf(id)});
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * After the activity is recreated, the FragmentManager may already hold the pager's fragments
     * under these tags, so looking them up reuses those instances instead of adding duplicates.
     * Only a miss creates a new fragment, an index outside 0..3 gets a new home page, and a null
     * manager yields null.
     */
    private Fragment findOrCreateFragment(int index) {
        Fragment fragment = null;
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            String fragmentTag = getFragmentTag(mainViewPager.getId(), index);
            fragment = fm.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                switch (index) {
                    case 0:
                        fragment = new FragmentTabHome();
                        break;
                    case 1:
                        fragment = new FragmentTabMallHome();
                        break;
                    case 2:
                        fragment = new FragmentTabFind();
                        break;
                    case 3:
                        fragment = new FragmentTabMe();
                        break;
                    default:
                        fragment = new FragmentTabHome();
                        break;
                }
            }
        }
        return fragment;
    }

    /**
     * The order of the four calls fixes page order 0 home, 1 mall, 2 find, 3 me, which currentTab
     * and the select methods rely on. A result of an unexpected type is left out, shortening the
     * list and shifting later pages.
     */
    private ArrayList<Fragment> collectFragments() {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fragment findFrag = findOrCreateFragment(0);
        if (findFrag instanceof FragmentTabHome) {
            homeFragment = (FragmentTabHome) findFrag;
            fragments.add(homeFragment);
        }
        findFrag = findOrCreateFragment(1);
        if (findFrag instanceof FragmentTabMallHome) {
            mallFragment = (FragmentTabMallHome) findFrag;
            fragments.add(mallFragment);
        }
        findFrag = findOrCreateFragment(2);
        if (findFrag instanceof FragmentTabFind) {
            findFragment = (FragmentTabFind) findFrag;
            fragments.add(findFragment);
        }
        findFrag = findOrCreateFragment(3);
        if (findFrag instanceof FragmentTabMe) {
            meFragment = (FragmentTabMe) findFrag;
            fragments.add(meFragment);
        }
        return fragments;
    }

}
