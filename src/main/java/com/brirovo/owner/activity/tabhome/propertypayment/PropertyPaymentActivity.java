/*
 * Shows the property payment screen: a header with the owner's avatar, name and house, and two
 * tabs for the monthly bill list and prepayment. initViews loads the session's region info and
 * hands it to both page fragments. It then builds the pager with custom tab views and applies the
 * user's auth state. Region-change and auth-sync events arrive through EventBus between onCreate
 * and onDestroy. The first reloads the region into the header and both pages; the second reapplies
 * the auth state and warns when the resident's auth is gone.
 */
package com.brirovo.owner.activity.tabhome.propertypayment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.PropertyPagerAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.propertypayment.PropertyMonthBillListFragment;
import com.brirovo.owner.fragment.propertypayment.PropertyPaymentPreFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamPropertyPayment;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

public class PropertyPaymentActivity extends MmOwnerBaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.ll_personal_info)
    LinearLayout llPersonalInfo;
    @Bind(R.id.tv_arrow_right)
    TextView tvArrowRight;
    @Bind(R.id.ll_header)
    LinearLayout llHeader;
    @Bind(R.id.tv_right_arrow)
    TextView tvRightArrow;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index 0 is the monthly bill list and index 1 the prepayment page; onEventMainThread relies
     * on this order when pushing a new region.
     */
    private Fragment[] pagerFragments;
    /**
     * Optional per-tab icon ids; createTabView skips any tab beyond the array's length.
     */
    private int[] tabIcons;
    private String[] tabTitles;
    PropertyPagerAdapter pagerAdapter;

    private RegionInfo regionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_property_payment, getString(R.string.property_payment), savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        llHeader.setVisibility(View.VISIBLE);

        // Reads region info from the session and saves it again under the key that the region
        // event handler later reloads from.
        regionInfo = UserSession.loadRegionInfo("001", false);

        UserSession.saveRegionInfo("", regionInfo);
        pagerFragments = new Fragment[2];
        pagerFragments[0] = PropertyMonthBillListFragment.newInstance(regionInfo);
        pagerFragments[1] = PropertyPaymentPreFragment.newInstance(regionInfo);
        pagerAdapter = new PropertyPagerAdapter(this, getSupportFragmentManager(), pagerFragments);
        tabTitles = new String[]{getString(R.string.property_payment_and_query), getString(R.string.property_payment_pre)};
        // Left empty, so no tab gets an icon.
        tabIcons = new int[]{};
        pagerAdapter.setTitles(tabTitles);
        pagerAdapter.setIcons(tabIcons);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Must run before setupTabs, which fetches tabs 0 and 1 as created from the adapter's two
        // pages.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

        // updateAuthView may call finish when no user is logged in; refreshUserInfo then does
        // nothing because it also checks for a user.
        updateAuthView();
        refreshUserInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The header only has this listener when updateAuthView set it for a user who is not a
        // single-auth resident.
        if (v == llHeader) {
            StatReporter.reportAction(System.currentTimeMillis(), "", this);

            new RegionParamPropertyPayment(activity).jumpToSelect();
        }
    }

    private void refreshUserInfo() {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null && UserSession.isOwner()) {

            //定义默认icon
            DisplayManager.load(mContext, ivHeadIcon, userInfo.getAvatarUrl(), R.drawable.imageselector_default_avatar);
            tvName.setText(userInfo.getRealName());

            DisplayManager.loadIcon(mContext, ivHeadIcon, userInfo.getAvatarUrl());
            // The room line is built only for a known house (id above 0), by joining the region
            // parts with no separator.
            if (regionInfo != null && regionInfo.getHouseId() > 0) {
                String roomName = regionInfo.getParentName() + regionInfo.getRegionName() + regionInfo.getBuildingName() + regionInfo.getUnitName() + regionInfo.getHouseNum();
                tvRoomName.setText(roomName);
            }
        }
    }

    private void updateAuthView() {
        // Without a logged-in user the screen closes, and the return skips the user lookups below.
        if (UserSession.getLoginUser() == null) {
            //退出界面
            finish();
            return;
        }

        // For single-auth residents the arrow is hidden, the header has no click listener and gets
        // a plain white background. Others get the arrow, this activity as the listener and a
        // pressed-state background.
        if (UserSession.getLoginUser().isSingleAuthResident()) {
            tvArrowRight.setVisibility(View.GONE);
            findViewById(R.id.tv_arrow_right).setVisibility(View.GONE);
            llHeader.setOnClickListener(null);
            llHeader.setBackgroundResource(R.color.white);
        } else {
            tvArrowRight.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_arrow_right).setVisibility(View.VISIBLE);
            llHeader.setOnClickListener(this);
            llHeader.setBackgroundResource(R.drawable.selector_listview);
        }
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils.isEquals("", event.sourceType)) {
            regionInfo = UserSession.loadRegionInfo("", false);
            refreshUserInfo();
            // Class checks guard the casts, so a reordered pager leaves a page without the new
            // region rather than crashing.
            if (pagerFragments != null && pagerFragments.length > 0 && pagerFragments[0] instanceof PropertyMonthBillListFragment) {
                ((PropertyMonthBillListFragment) pagerFragments[0]).setRegionInfo(regionInfo);
            }
            if (pagerFragments != null && pagerFragments.length > 1 && pagerFragments[1] instanceof PropertyPaymentPreFragment) {
                ((PropertyPaymentPreFragment) pagerFragments[1]).setRegionInfo(regionInfo);
            }
        }
    }

    public void onEventMainThread(String event) {
        if (StringUtils.isEquals("USER_LOCAL_AUTH_INFO_HAD_SYNC", event)) {
            updateAuthView();
            // If the user no longer has an auth for this region's resident id, the cancel dialog
            // is shown.
            if (regionInfo != null && UserSession.getLoginUser() != null && UserSession.getLoginUser().getAuthResidentById(regionInfo.getResidentId()) == null) {
                // 对应的认证取消了
                AppUtils2.showCancelDialog(this);
            }
        }
    }

    private void setupTabs() {
        // This listener drives the pager from tab changes through switchPage.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchPage(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switchPage(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TabLayout.Tab tabZero = tabLayout.getTabAt(0);
        tabZero.setCustomView(createTabView(0));

        TabLayout.Tab tabOne = tabLayout.getTabAt(1);
        tabOne.setCustomView(createTabView(1));
    }

    public View createTabView(int tabpos) {
        // Inflated with no parent; the tab takes it as its custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tablayout_tab, null);
        TextView tabTitle = (TextView) view.findViewById(R.id.txt_title);
        tabTitle.setText(tabTitles[tabpos]);
        ImageView tabIcom = (ImageView) view.findViewById(R.id.img_title);
        // With the empty icon array, no icon is set and the layout's own image stays.
        if (tabpos < tabIcons.length) {
            tabIcom.setImageResource(tabIcons[tabpos]);
        }
        return view;
    }


    /**
     * The page is chosen by comparing the tab's title text: the bill-list title opens page 0, and
     * any other title opens page 1.
     */
    private void switchPage(TabLayout.Tab tab, boolean resetIconSelectState) {
        View tabView = tab.getCustomView();
        TextView text = (TextView) tabView.findViewById(R.id.txt_title);
        String titilText = text.getText().toString();

        if (titilText.equals(getString(R.string.property_payment_and_query))) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }

    }
}
