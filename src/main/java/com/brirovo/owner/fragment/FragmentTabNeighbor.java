/*
 * Shows the neighbor tab, which hosts a club list and a market list as child fragments in one
 * container and lets the user switch between them. When the tab becomes visible, loadData reads
 * the selected community from UserSession and asks CloudConfigUpdater, with this fragment as
 * listener, whether the feature is open there. The reply goes through onSuccess to updateTabState,
 * which either shows and refreshes the current list or shows a placeholder with a hint. EventBus
 * events for login, logout, posting, community changes and red points feed into the same flags
 * (needsRefresh, isMarketShown, hasRedPoint, tabState). View fields are null before binding and
 * after onDestroyView, so the asynchronous paths check tvTitle first.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.fragment.neighbor.FragmentNeighborClub;
import com.brirovo.owner.fragment.neighbor.FragmentNeighborMarket;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamNeighbor;

import de.greenrobot.event.EventBus;

/**
 * 邻居标签页
 */
public class FragmentTabNeighbor extends MmOwnerBaseFragment implements
        View.OnClickListener, RspListener {
    /* 功能开通状态请求的命令id */
    private final int commandId = 6;
    /* flag表示是否需要刷新 */
    private boolean needsRefresh = true;
    /* 是否有未读红点 */
    private boolean hasRedPoint = false;
    /* 标识市场tab、俱乐部tab页面切换的标识 */
    private boolean isMarketShown = false;
    @Bind(R.id.fl_data)
    FrameLayout flData;
    @Bind(R.id.iv_tab)
    ImageView ivTab;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_center)
    RelativeLayout rlCenter;
    @Bind(R.id.rl_publish)
    RelativeLayout rlPublish;
    @Bind(R.id.iv_public)
    ImageView ivPublic;
    @Bind(R.id.iv_personal_center)
    ImageView ivPersonalCenter;
    @Bind(R.id.iv_red_point)
    ImageView ivRedPoint;
    @Bind(R.id.iv_nodata_tip)// 发帖后的提示
            TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)// 发帖
            Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.ll_pub_nodata_tips)
    LinearLayout llPubNodataTips;
    @Bind(R.id.tv_select_community_hint)
    TextView tvSelectCommunityHint;
    @Bind(R.id.btn_select_community)
    Button btnSelectCommunity;
    @Bind(R.id.rl_select_community)
    RelativeLayout rlSelectCommunity;
    /**
     * Both child fragments are created together in initFragments, but only the club list is added
     * at first; the market list is added on the first switch.
     */
    private FragmentNeighborClub clubFragment;
    private FragmentNeighborMarket marketFragment;
    /* 服务状态: 1：已开通 2：配置更新中 3、4：未开通服务 5：未选择小区 */
    private int tabState = 0;
    /**
     * Static, so the last region id loaded is shared by every instance of this fragment and kept
     * across view recreation; it is also used in the stat keys of navigateToRegionSelect.
     */
    private static int regionId;
    /**
     * Reloaded from UserSession by loadData, loadRegionInfo and updateTabState, and passed as-is,
     * possibly null, to the region selector.
     */
    private RegionInfo regionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(getContext(), 8178);
        // Registration here and unregistration in onDestroy cover the whole fragment lifetime, not
        // just the view, so the event handlers can run while the view fields are null.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initFragment(inflater, R.layout.fragment_tab_neighbor, getString(R.string.main_tab_neighbor));
        // Must follow initFragment, which is what sets mMainView; binding fills the @Bind fields
        // from that view.
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Starts with the refresh prompt, so a failed or missing reply leaves a usable refresh
        // button.
        showNoDataTips(2);
        // initFragments returns early when the children already exist, so recreating the view does
        // not add the club list twice.
        initFragments();
        // The tab icon shows the list the user will switch to, so while the club list is shown the
        // market icon appears.
        ivTab.setBackgroundResource(R.mipmap.icon_tab_market);
        rlCenter.setOnClickListener(this);
        btnNodataToDo.setOnClickListener(this);
        nodataTips.setOnClickListener(this);
        rlPublish.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        ivTab.setOnClickListener(this);
        btnSelectCommunity.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A visible hint that came before the view was bound loads now.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 可见时加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the tab becomes visible a new feature-state request is sent; loadData
            // returns at once if the view is not bound yet.
            loadData();
        }
    }

    /**
     * 加载小区信息
     */
    private boolean loadRegionInfo() {
        // Reads the community stored for the neighbor source key "002", the same key loadData,
        // updateTabState and the region event handler use.
        regionInfo = UserSession.loadRegionInfo("002", true);
        if (regionInfo == null) {
            // updateTabState reloads the region, finds it null and shows the "no community"
            // placeholder through showEmptyState(5).
            updateTabState(5);
            return false;
        } else {
            llPubNodataTips.setVisibility(View.GONE);
            ivPublic.setVisibility(View.VISIBLE);
            ivPersonalCenter.setVisibility(View.VISIBLE);
            // The title is the parent name and the region name joined by a middle dot, replacing
            // the city/estate text set by loadData.
            tvTitle.setText(regionInfo.getParentName() + "·" + regionInfo.getRegionName());
            regionId = regionInfo.getRegionId();
            return true;
        }

    }

    /**
     * 功能状态处理
     */
    public void updateTabState(int state) {
        // Re-reads the region instead of trusting the field, since the user may have cleared or
        // changed the community since the request was sent.
        regionInfo = UserSession.loadRegionInfo("002", true);
        if (regionInfo == null) {
            showEmptyState(5);
        } else {
            if (tvTitle != null) {
                tvTitle.setText(regionInfo.getParentName() + "·" + regionInfo.getRegionName());
            }
            // State 1 means the feature is open for this community; any other value goes to
            // showEmptyState.
            if (state == 1) {//该在线功能开通
                llPubNodataTips.setVisibility(View.GONE);
                ivPublic.setVisibility(View.VISIBLE);
                ivPersonalCenter.setVisibility(View.VISIBLE);
                flData.setVisibility(View.VISIBLE);
                // Shows a red point that arrived while the tab was closed;
                // onEventMainThread(String) only records it in hasRedPoint unless tabState is 1.
                if (hasRedPoint) {
                    ivRedPoint.setVisibility(View.VISIBLE);
                }

                // needsRefresh makes repeated state-1 replies cheap: after one reload it is false,
                // so becoming visible again only re-checks the state, until an event or a
                // placeholder sets it back to true.
                if (needsRefresh) {
                    if (isMarketShown) {
                        if (marketFragment != null) {
                            marketFragment.refreshData();
                        }
                    } else {
                        if (clubFragment != null) {
                            // Re-reads the region before reloading the club list; if it is gone,
                            // the placeholder is shown and the return skips clearing needsRefresh,
                            // so the next state-1 reply retries.
                            if (!loadRegionInfo()) return;
                            clubFragment.reloadData();
                        }
                    }
                    needsRefresh = false;
                }
            } else {//功能关闭的占位页
                showEmptyState(state);
            }
        }
    }

    /**
     * Hides the lists and header buttons and shows the community-selection hint; needsRefresh is
     * set so that once the feature opens again the current list reloads.
     */
    private void showEmptyState(int state) {
        needsRefresh = true;
        ivPublic.setVisibility(View.GONE);
        ivPersonalCenter.setVisibility(View.GONE);
        ivRedPoint.setVisibility(View.GONE);
        flData.setVisibility(View.GONE);

        llPubNodataTips.setVisibility(View.VISIBLE);
        nodataTips.setVisibility(View.GONE);
        rlSelectCommunity.setVisibility(View.VISIBLE);
        // States 3 and 4 share one text; a state other than 2 to 5 keeps whatever hint text was
        // set last.
        if (state == 2) {
            tvSelectCommunityHint.setText(getString(R.string.cloud_config_update_tips));
        } else if (state == 3) {
            tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
        } else if (state == 4) {
            tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
        } else if (state == 5) {
            //还没有选择小区
            tvTitle.setText(getString(R.string.common_no_community));
            tvSelectCommunityHint.setText(getString(R.string.empty_estate_neighbor));
        }
    }

    /**
     * 提示状态处理
     *
     * @param state 1：发帖后的提示  2：重新刷新
     */
    public void showNoDataTips(int state) {
        // Shows the tip layout and hides the community selector, the reverse of showEmptyState, so
        // only one of the two hint areas is visible at a time.
        llPubNodataTips.setVisibility(View.VISIBLE);
        rlSelectCommunity.setVisibility(View.GONE);
        nodataTips.setVisibility(View.VISIBLE);
        // The tip text set here decides what the button does in onClick: empty_glober makes it
        // refresh, any other text makes it publish.
        if (state == 1) {
            ivNodataTip.setText(R.string.to_publish_post_tips);
            btnNodataToDo.setText(R.string.to_publish_post);
        } else if (state == 2) {
            btnNodataToDo.setText(R.string.common_click_refresh_tips);
            ivNodataTip.setText(R.string.empty_glober);
        }
    }

    public void loadData() {
        // tvTitle doubles as a check that the view is bound; unbinding sets it to null after
        // onDestroyView.
        if (tvTitle == null) return;
        regionInfo = UserSession.loadRegionInfo("002", true);
        if (regionInfo == null) {
            updateTabState(5);
        } else {
            tvTitle.setText(regionInfo.getCityEstateInfo());
            regionId = regionInfo.getRegionId();
            // The reply comes back asynchronously to onSuccess or onFailure under commandId, by
            // which time the view may already be gone.
            CloudConfigUpdater.getFunctionVisible(new CommonThrifParam(getContext(), commandId, false, this), "002", regionId);
        }
    }

    @Override
    public void onSuccess(Command cmd, Object resultData) {
        switch (cmd.getId()) {
            case commandId:
                // A null result or an unbound view drops the reply, so the tab keeps its current
                // display.
                if (resultData == null || tvTitle == null)
                    return;
                // The result is expected to be an Integer state code as listed above tabState, and
                // it is kept for the red-point handler.
                tabState = (Integer) resultData;
                updateTabState(tabState);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Command cmd) {
        switch (cmd.getId()) {
            case commandId:
                // On failure the refresh prompt is shown, so the user can retry from the button.
                if (tvTitle != null) {
                    showNoDataTips(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到地区选择界面
     */
    private void navigateToRegionSelect() {
        // Owners and other users are counted under different stat keys, each ending with the last
        // loaded region id.
        if (UserSession.isOwner()) {
            StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-verify-last-" + regionId, getActivity());
        } else {
            StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-noverify-last-" + regionId, getActivity());
        }
        new RegionParamNeighbor(getActivity(), regionInfo).jumpToSelect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
            case R.id.btn_select_community://切换地址
                navigateToRegionSelect();
                break;
            case R.id.iv_tab://点击切换市场tab、俱乐部tab
                // Each tap swaps the icon and the visible child; switchFragment flips
                // isMarketShown, so the branches alternate.
                if (isMarketShown) {
                    ivTab.setBackgroundResource(R.mipmap.icon_tab_market);
                    switchFragment(marketFragment, clubFragment);
                } else {
                    ivTab.setBackgroundResource(R.mipmap.icon_tab_club);
                    StatReporter.reportAction(System.currentTimeMillis(), "sj-lljs-homepage-click", getActivity());
                    switchFragment(clubFragment, marketFragment);
                }
                break;
            // The publish button acts on whichever list is shown: an item for the market, a note
            // for the club.
            case R.id.rl_publish://发布宝贝（帖子）
                if (isMarketShown) {
                    if (marketFragment != null)
                        marketFragment.publishTreasure();
                } else {
                    if (clubFragment != null)
                        clubFragment.publishNote();
                }
                break;
            case R.id.rl_center://跳转到用户中心
                // The user center opens on the market side with 1 and on the club side with 0.
                Intent intent = UserCenterActivity.createMarketIntent(getActivity(), isMarketShown ? 1 : 0);
                ActivityUtil.startActivityByAnim(getActivity(), intent);
                StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-gr", getActivity());
                break;
            case R.id.btn_nodata_to_do:
                // The current tip text tells the two prompts apart: after showNoDataTips(2) it
                // equals empty_glober and the button refreshes, and after showNoDataTips(1) it
                // publishes.
                if (getString(R.string.empty_glober).equals(ivNodataTip.getText().toString())) {
                    if (isMarketShown) {
                        if (marketFragment != null) {
                            marketFragment.startRefresh();
                        }
                    } else {
                        if (clubFragment != null) {
                            clubFragment.refreshList();
                        }
                    }
                } else {
                    if (isMarketShown) {
                        if (marketFragment != null) {
                            marketFragment.publishTreasure();
                        }
                    } else {
                        if (clubFragment != null) {
                            clubFragment.publishNote();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 主页面的事件，登录、注册、退出后刷新
     *
     * @param mainParam bean
     */
    public void onEventMainThread(MainParamEvent mainParam) {
        if (mainParam.paramsBean != null) {
            // Login, register and logout all force a reload of the current list, since
            // needsRefresh is set before loadData asks for the state again.
            if ("login_success".equals(mainParam.paramsBean.getDealType())
                    || "register_success".equals(mainParam.paramsBean.getDealType())
                    || "logout_success".equals(mainParam.paramsBean.getDealType())) {
                needsRefresh = true;
                loadData();
            } else if ("add_note".equals(mainParam.paramsBean.getDealType())) {
                //邻居的发表帖子后刷新
                if (!isMarketShown) {
                    // A new club note refreshes the list only while the club list is shown;
                    // otherwise it is reloaded when needsRefresh next applies.
                    if (clubFragment != null) {
                        clubFragment.refreshList();
                    }
                }
            } else if ("add_market_note".equals(mainParam.paramsBean.getDealType()) || "modify_market_note".equals(mainParam.paramsBean.getDealType())) {
                //市场的发表帖子后刷新
                if (isMarketShown) {
                    if (marketFragment != null) {
                        // A new or edited market item resets the market list to category 0 and
                        // reloads it.
                        marketFragment.setCategoryAndReload(0);
                    }
                }
            }
        }
    }

    /* 红点及退出登录的消息 */
    public void onEventMainThread(String str) {
        if ("new redPoint".equals(str)) {
            // The red point is hidden when no unread items of type 11 remain; otherwise it is
            // remembered and shown only while the feature is open.
            if (RedPointManager.getUnReadCountByType(11) == 0) {
                ivRedPoint.setVisibility(View.GONE);
                hasRedPoint = false;
            } else {
                if (tabState == 1) {
                    ivRedPoint.setVisibility(View.VISIBLE);
                }
                hasRedPoint = true;
            }
        } else if ("logout_to_clear_all".equals(str)) {
            // Logging out clears the red point at once, whatever the feature state.
            ivRedPoint.setVisibility(View.GONE);
            hasRedPoint = false;
        }
    }

    /**
     * 切换小区地址选择地址后的刷新动作
     */
    public void onEventMainThread(RegionParamEvent param) {
        // Only region changes made for the neighbor source "002" reload this tab; selections for
        // other sources are ignored.
        if (param != null && StringUtils.isEquals("002",param.sourceType)) {
            needsRefresh = true;
            loadData();
        }
    }

    /**
     * 初始化俱乐部和市场fragment
     */
    private void initFragments() {
        if (clubFragment != null) return;
        clubFragment = new FragmentNeighborClub();
        marketFragment = new FragmentNeighborMarket();
        // Uses the child fragment manager, so the lists follow this fragment's view.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_data, clubFragment);
        // commitAllowingStateLoss lets the transaction run even after the activity state is saved,
        // though this add can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public void switchFragment(Fragment from, Fragment to) {
        // A null child leaves everything unchanged, including isMarketShown.
        if (from == null || to == null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The target list is added on first use and only shown afterwards; the other list is
        // hidden rather than removed, so its data and scroll position stay.
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fl_data, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
        // The flag flips only after the transaction is committed, keeping isMarketShown in line
        // with which child is visible.
        isMarketShown = !isMarketShown;
    }
}
