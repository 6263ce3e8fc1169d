/*
 * Shows the discovery tab: three fixed entries (mall, club, market) that each report a stat action
 * and open a page when tapped, plus a nested list of function items rebuilt from configuration
 * items. onCreateView inflates and binds the views, and initViews sets up the fixed entries and
 * creates the empty list adapter. refreshNewFunctions refills that adapter when the tab becomes
 * visible to the user or when the EventBus delivers the string "new_function_click". The EventBus
 * registration lasts from onCreate to onDestroy, but the views are bound only between onCreateView
 * and onDestroyView, so an event can arrive while the bound fields are null.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.MarketListActivity;
import com.brirovo.owner.adapter.neighbor.FindNewFunctionAdapter;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.FunctionClickHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.AroundShopListItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PayCheckItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.SubjectClubItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.TravelTicketItem;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.MyFindItem;

import de.greenrobot.event.EventBus;

/**
 * 【发现】-主页面
 */
public class FragmentTabFind extends MmOwnerBaseFragment implements View.OnClickListener {

    /**
     * Filled by the view binder in onCreateView and set back to null in onDestroyView.
     */
    @Bind(R.id.ll_find_new)
    LinearLayout llFindNew;
    @Bind(R.id.mc_item_mall)
    MyFindItem mcItemMall;
    @Bind(R.id.mc_item_club)
    MyFindItem mcItemClub;
    @Bind(R.id.mc_item_market)
    MyFindItem mcItemMarket;
    @Bind(R.id.inner_listview)
    InnerListView innerListview;

    /**
     * Both are recreated on every refreshNewFunctions call, so they reflect the configuration at
     * that moment.
     */
    FragmentTab0GridViewItem payItem, travelItem;
    private FindNewFunctionAdapter functionAdapter; //内嵌的功能型-listview适配器

    /**
     * Created once in initViews and reused on every mall tap, so the icon and the tap target both
     * come from this one item.
     */
    private FragmentTab0GridViewItem mallItem; //点击跳转至商城

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(getContext(), 23171);
        // This registration is paired with unregister in onDestroy, so handlers can still run
        // after onDestroyView has cleared the views.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        initTitleBar(true, false, false);
        initFragment(inflater, R.layout.fragment_tab_find, getString(R.string.main_tab_find));
        // The binding reads mMainView, so it must come after initFragment.
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, and refreshNewFunctions must not run until
        // the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        //手动初始化数据
        //商城
        mallItem = new AroundShopListItem(getContext());
        mallItem.setImageID(R.mipmap.icon_find_mall);
        // The icon id is read back from the config item, so the entry shows whatever image the
        // item holds.
        mcItemMall.initConfig(mallItem.getImageID(), getString(R.string.find_item_mall), false);
        //主题俱乐部
        mcItemClub.initConfig(R.mipmap.icon_find_item_club, getString(R.string.find_item_club), true);
        mcItemClub.setDividerVisible(false);
        //市场
        mcItemMarket.initConfig(R.mipmap.icon_find_item_market, getString(R.string.find_item_market), true);
        //渲染监听
        mcItemMall.setOnClickListener(this);
        mcItemClub.setOnClickListener(this);
        mcItemMarket.setOnClickListener(this);

        // The adapter starts empty and is first filled and attached to the list by
        // refreshNewFunctions.
        functionAdapter = new FindNewFunctionAdapter(getContext());
    }

    //运营类型-功能模块
    private void refreshNewFunctions() {
        // Clearing first makes each refresh replace the list, so repeated visibility changes do
        // not add the two items again.
        functionAdapter.clear();
        //缴费
        payItem = new PayCheckItem(getContext());
        payItem.setImageID(R.mipmap.icon_find_pay);
        //旅游机票
        travelItem = new TravelTicketItem(getContext());
        travelItem.setImageID(R.mipmap.icon_find_travel);

        // Items whose getVisible() returns 3 are left out, and travel is added before pay, which
        // fixes their order. For example, if pay returns 3 and travel returns 0, the list holds
        // only travel.
        if (travelItem.getVisible() != 3) {
            functionAdapter.add(travelItem);
        }
        if (payItem.getVisible() != 3) {
            functionAdapter.add(payItem);
        }

        // When both items are left out the count is 0 and the whole section is hidden, not only
        // the list.
        if (functionAdapter.getCount() == 0) {
            //没有可显示的功能时隐藏
            llFindNew.setVisibility(View.GONE);
        } else {
            llFindNew.setVisibility(View.VISIBLE);
        }

        // The adapter is set on every refresh, and this call works only if initViews has already
        // created functionAdapter.
        innerListview.setAdapter(functionAdapter);
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mc_item_mall: //商城
                // The timestamp is taken at tap time. Each entry sends its own action key.
                StatReporter.reportAction(System.currentTimeMillis(), "find-sqsq", getActivity());
                FunctionClickHelper.handleGridItemClick(getActivity(), mallItem);
                break;
            case R.id.mc_item_club: {//主题俱乐部
                StatReporter.reportAction(System.currentTimeMillis(), "find-ztjlb", getActivity());
                // The club entry builds a new item on each tap, unlike the mall entry, which
                // reuses mallItem.
                SubjectClubItem item = new SubjectClubItem(getActivity());
                FunctionClickHelper.handleGridItemClick(getActivity(), item);
                break;
            }
            case R.id.mc_item_market: {//市场列表
                StatReporter.reportAction(System.currentTimeMillis(), "find-lljs", getActivity());
                Intent intent = new Intent(getActivity(), MarketListActivity.class);
                ActivityUtil.startActivityByAnim(getActivity(), intent);
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is refreshed only when the tab becomes visible. Hiding the tab leaves the list
        // unchanged.
        if (isVisibleToUser) {
            refreshNewFunctions();
        }
    }

    public void onEventMainThread(String info) {
        // Any other string is ignored. The null check skips the refresh while the views are
        // unbound, because refreshNewFunctions writes to llFindNew and innerListview.
        if ("new_function_click".equals(info) && llFindNew != null) {
            refreshNewFunctions();
        }
    }
}
