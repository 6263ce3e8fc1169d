/*
 * Builds and refreshes the app's home tab: a title bar that fades in as the page scrolls, a top ad
 * carousel, a paged grid of function entrances, middle ad tiles, a flash-sale strip, a horizontal
 * product strip, a broadcast bar, hot topics, a bottom banner, and butler and survey icons.
 * initViews wires adapters and listeners and hides the optional sections. initData, onResume,
 * refreshOnVisible and EventBus events each start requests whose callbacks show or hide their own
 * section, and those callbacks do nothing while the static isPaused flag is set. Region, login and
 * owner state come from UserSession, while dismissed broadcasts and clicked bottom banners persist
 * in Hawk.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabhome.MessageCenterActivity;
import com.brirovo.owner.activity.tabhome.SatisFactionActivity;
import com.brirovo.owner.activity.tabhome.butler.MyButlerActivity;
import com.brirovo.owner.activity.tabneighbor.MarketListActivity;
import com.brirovo.owner.adapter.MiddleBannerAdapter;
import com.brirovo.owner.adapter.HotTopicAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.FunctionClickHelper;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.SatisfactionManager;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.BuyingSpikeModel;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.brirovo.owner.model.HomeBottomBanner;
import com.brirovo.owner.model.HotTopic;
import com.brirovo.owner.model.SatisModel;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.butler.MyBulterModel;
import com.brirovo.owner.model.cloudconfiguration.Factorys.AroundShopListItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.BroadCastItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.CleanItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.ConvenienceInformationItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.DoorMagneticItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.EnjoyLifeItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.ExpressCabinetItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.FamilyRepairItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HengdaHotelItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HouseRentItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HouseholdItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.MoreFunctionItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.NurseServiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.OwnerVoiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PayCheckItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PhoneRechargeItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PropertyPayItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PropertyServiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PublicRepairItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.SmartCatItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.TravelTicketItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.WashClothesItem;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamHome;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.view.BannerViewPager;
import com.brirovo.owner.view.HomeMiddleBannerExtendView;
import com.brirovo.owner.view.IndicatorViewPager.IndicatorPagerView;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.ObservableScrollView;
import com.brirovo.owner.view.SpanGridView;
import com.brirovo.owner.view.scrollimageview.ScrollImageAdapter;
import com.brirovo.owner.view.scrollimageview.ScrollImageInfo;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;
import com.brirovo.owner.view.scrollimageview.SpaceItemDecoration;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class FragmentTabHome extends MmOwnerBaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, BannerViewPager.BannerViewPageClickListener,
        HomeMiddleBannerExtendView.HomeMiddleBannerExtendListener, IndicatorPagerView.OnItemClickListener,
        ObservableScrollView.ScrollListener, ScrollImageAdapter.OnItemClickLitener {

    @Bind(R.id.rl_home_title_bar)
    RelativeLayout rlHomeTitleBar;

    @Bind(R.id.tv_home_title)
    TextView tvHomeTitle;

    @Bind(R.id.iv_home_location)
    ImageView ivHomeLocation;

    @Bind(R.id.iv_home_right_red_point)
    ImageView ivHomeRightRedPoint;

    @Bind(R.id.rl_home_right)
    RelativeLayout rlHomeRight;

    @Bind(R.id.banner_viewpager)
    BannerViewPager bannerViewpager;

    @Bind(R.id.pv_indicator)
    IndicatorPagerView indicatorPagerView;

    @Bind(R.id.scrollImageView)
    ScrollImageView scrollImageView;

    @Bind(R.id.rl_home_broadcast_tips)
    RelativeLayout rlHomeBroadcastTips;

    @Bind(R.id.tv_home_broadcast_content)
    TextView tvHomeBroadcastContent;

    @Bind(R.id.iv_home_broadcast_delete)
    ImageView ivHomeBroadcastDelete;

    @Bind(R.id.lv_hot_topic_container)
    InnerListView lvHotTopicContainer;

    @Bind(R.id.iv_home_bottom_extension)
    ImageView ivHomeBottomExtension;

    @Bind(R.id.scrollview)
    ObservableScrollView scrollview;

    @Bind(R.id.ll_home_recommend_commodities)
    RelativeLayout llHomeRecommendCommodities;

    @Bind(R.id.ll_home_mall_recommend)
    LinearLayout llHomeMallRecommend;

    @Bind(R.id.iv_home_housekeeper)
    ImageView ivHomeHousekeeper;

    @Bind(R.id.iv_home_questionnaire_survey)
    ImageView ivHomeQuestionnaireSurvey;

    @Bind(R.id.gv_home_middle_banner)
    SpanGridView gvHomeMiddleBanner;

    @Bind(R.id.tv_home_weather)
    TextView tvHomeWeather;

    @Bind(R.id.rl_home_weather)
    RelativeLayout rlHomeWeather;

    @Bind(R.id.home_middle_banner_extend_buying)
    HomeMiddleBannerExtendView homeMiddleBannerExtendBuying;

    /**
     * List集合——滚动广告列表
     */
    private List<ScrollImageInfo> scrollImageList = new ArrayList<>();
    /**
     * Built in initViews over scrollImageList itself. For that reason refreshScrollImages edits
     * that list in place and notifies the adapter, rather than assigning a new list.
     */
    private ScrollImageAdapter scrollImageAdapter;

    private HotTopicAdapter hotTopicAdapter;

    private MiddleBannerAdapter middleBannerAdapter;

    /**
     * 广播
     */
    private FragmentTab0GridViewItem broadCastItem;
    /**
     * 物业缴费
     */
    private FragmentTab0GridViewItem propertyPayItem;
    /**
     * 家庭报修
     */
    private FragmentTab0GridViewItem familyRepairItem;
    /**
     * 公共报修
     */
    private FragmentTab0GridViewItem publicRepairItem;
    /**
     * 智能猫眼
     */
    private FragmentTab0GridViewItem smartCatItem;
    /**
     * 业主心声
     */
    private FragmentTab0GridViewItem ownerVoiceItem;
    /**
     * 门磁报警
     */
    private FragmentTab0GridViewItem doorMagneticItem;
    /**
     * 房屋租赁
     */
    private FragmentTab0GridViewItem houseRentItem;
    /**
     * 洗衣服务
     */
    private FragmentTab0GridViewItem washClothesItem;
    /**
     * 快递柜
     */
    private FragmentTab0GridViewItem expressCabinetItem;
    /**
     * 保洁服务
     */
    private FragmentTab0GridViewItem cleanItem;
    /**
     * 周边商圈
     */
    private FragmentTab0GridViewItem aroundShopItem;
    /**
     * 居家维修
     */
    private FragmentTab0GridViewItem householdItem;
    /**
     * 话费充值
     */
    private FragmentTab0GridViewItem phoneRechargeItem;
    /**
     * 乐享人生
     */
    private FragmentTab0GridViewItem enjoyLifeItem;
    /**
     * 物业服务
     */
    private FragmentTab0GridViewItem propertyServiceItem;
    /**
     * 护理服务
     */
    private FragmentTab0GridViewItem nurseServiceItem;

    /**
     * 酒店
     */
    private FragmentTab0GridViewItem hengdaHotelItem;

    /**
     * 便民信息
     */
    private FragmentTab0GridViewItem convenienceInfoItem;

    /**
     * 收费查询
     */
    private FragmentTab0GridViewItem payCheckItem;
    /**
     * 旅行商城
     */
    private FragmentTab0GridViewItem travelTicketItem;

    /**
     * Static, so the last tapped grid entry outlives this fragment instance. The login_success and
     * register_success events read its needAuth value to decide whether to send the user on to
     * authentication.
     */
    private static FragmentTab0GridViewItem lastClickedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(getContext(), 8178);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initFragment(inflater, R.layout.fragment_tab_home, null);
        // Registration happens once per created view and is undone in onDestroyView, so events
        // reach only a fragment whose bound views exist. EventBus rejects a second registration of
        // the same subscriber that was not unregistered first.
        EventBus.getDefault().register(this);
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPaused is static and shared by all instances; clearing it here lets request callbacks
        // update views again.
        isPaused = false;
        // Only these six sections are requested again on every resume. Location, broadcast,
        // product strip and hot topics are refreshed from initData, from events or from
        // refreshOnVisible instead.
        refreshTopBanner();
        refreshMiddleBanner();
        refreshMiddleBannerExtend();
        refreshHouseKeeper();
        refreshQuestionnaire();
        refreshBottomBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before any later replies arrive, so callbacks for requests started earlier return
        // without touching views while the tab is in the background. Their data is requested again
        // on the next resume or refresh.
        isPaused = true;
        // 当不在首页时，团购信息的轮播需要暂停
        homeMiddleBannerExtendBuying.stopRunning();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // These static flags outlive the view, so they are reset here; loadGridItems sets
        // gridReady again.
        gridReady = false;
        gridPendingRefresh = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initViews() {
        // The height keeps a 720:318 ratio to screen width. For example, a screen 1080 px wide
        // gives a banner 1080 * 318 / 720 = 477 px tall.
        bannerViewpager.setLayoutParams(
                new LinearLayout.LayoutParams(LocalDisplay.screenWidthPixels, (LocalDisplay.screenWidthPixels * 318) / 720));
        bannerViewpager.setBannerViewPageClickListener(this);
        // 初始化金刚区数据
        indicatorPagerView.setGvDataList(gridItems);

        // The product strip is laid out horizontally, with items spaced by the ad_item_margin
        // dimension through SpaceItemDecoration.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        scrollImageView.setLayoutManager(mLinearLayoutManager);
        int flag = getResources().getDimensionPixelSize(R.dimen.ad_item_margin);
        scrollImageView.addItemDecoration(new SpaceItemDecoration(flag));
        scrollImageAdapter = new ScrollImageAdapter(getContext(), scrollImageList);
        scrollImageView.setAdapter(scrollImageAdapter);

        hotTopicAdapter = new HotTopicAdapter(getContext());
        lvHotTopicContainer.setAdapter(hotTopicAdapter);
        lvHotTopicContainer.setOnItemClickListener(this);

        middleBannerAdapter = new MiddleBannerAdapter(getContext());
        gvHomeMiddleBanner.setAdapter(middleBannerAdapter);

        // The optional sections start hidden, and each one becomes visible only when its refresh
        // callback receives data.
        rlHomeBroadcastTips.setVisibility(View.GONE);
        llHomeRecommendCommodities.setVisibility(View.GONE);
        llHomeMallRecommend.setVisibility(View.GONE);
        lvHotTopicContainer.setVisibility(View.GONE);
        ivHomeBottomExtension.setVisibility(View.GONE);
        ivHomeHousekeeper.setVisibility(View.GONE);
        ivHomeQuestionnaireSurvey.setVisibility(View.GONE);
        // Puts the flash-sale view into the same state that refreshMiddleBannerExtend uses as its
        // fallback, until a flash-sale entity arrives.
        homeMiddleBannerExtendBuying.setRlBuyingSpikeBackground();

        indicatorPagerView.setOnItemClickListener(this);
        scrollImageAdapter.setOnItemClickLitener(this);

        tvHomeTitle.setOnClickListener(this);
        rlHomeRight.setOnClickListener(this);
        tvHomeBroadcastContent.setOnClickListener(this);
        ivHomeBroadcastDelete.setOnClickListener(this);
        ivHomeBottomExtension.setOnClickListener(this);
        scrollview.setScrollListener(this);
        ivHomeHousekeeper.setOnClickListener(this);
        ivHomeQuestionnaireSurvey.setOnClickListener(this);
        gvHomeMiddleBanner.setOnItemClickListener(this);
        homeMiddleBannerExtendBuying.setHomeMiddleBannerExtendListener(this);
    }

    public static boolean gridReady = false;

    @Override
    protected void initData() {
        CloudConfigUpdater.checkUpdateByTimeStamp(getContext(), false);
        refreshLocationTitle();
        // Rebuilds the static gridItems list, the same list object handed to indicatorPagerView in
        // initViews.
        loadGridItems();
        refreshBroadcast();
        refreshScrollImages();
        refreshHotTopics();
    }

    // ============================点击事件监听start=============================

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Most branches report their own click-event key
        // before navigating.
        int i = v.getId();
        if (i == R.id.rl_home_right) {// 跳转消息中心
            FunctionClickHelper.reportClickEvent(getActivity(), "me-xxzx-main");
            // The message center goes through dispatchFunctionClick with NEED_LOGIN instead of a
            // direct startActivity call.
            FunctionClickHelper.dispatchFunctionClick(getActivity(), FragmentTab0GridViewItem.NEED_LOGIN,
                    MessageCenterActivity.class);

        } else if (i == R.id.tv_home_broadcast_content) {// 点击广播区域
            FunctionClickHelper.reportClickEvent(getActivity(), "sy-xqgb-click");
            // The detail URL is the base address with the id of the static broadcast appended;
            // refreshBroadcast keeps that value.
            startActivity(BrowserActivity.createIntent(getContext(),
                    getResources().getString(R.string.village_broadcast_detail), GlobalH5URL.VILLAGE_BROADCAST_DETAIL + broadcast.getBroadcastId()));

        } else if (i == R.id.iv_home_broadcast_delete) {// 删除广播区域
            FunctionClickHelper.reportClickEvent(getActivity(), "sy-xqgb-close");
            // Dismissed broadcasts are stored as whole TBroadcast objects under this key, but
            // isBroadcastDismissed later compares them only by broadcastId.
            List<Object> broadcastList = Hawk.get("home_broadcast_delete_clicked", new
                    ArrayList<Object>());
            // Checking isBroadcastDismissed first keeps a single stored entry per broadcast id, so
            // repeated taps don't grow the list.
            if ((broadcast != null) && !isBroadcastDismissed(broadcast)) {
                broadcastList.add(broadcast);
                Hawk.put("home_broadcast_delete_clicked", broadcastList);
            }
            // The bar is hidden even when nothing was stored, for example when broadcast is null.
            rlHomeBroadcastTips.setVisibility(View.GONE);

        } else if (i == R.id.iv_home_bottom_extension) {// 点击底部扩展图片
            // The list is read first and written back after the append, so ids clicked earlier are
            // kept.
            List<Object> bottomList = Hawk.get("home_bottom_clicked", new
                    ArrayList<Object>());
            if (bottomBanner != null) {
                LogUtils.e("当前点击需要跳转的URL是 ：" + bottomBanner.getTargetUrl());
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-banner-bottom");
                Intent intent = BrowserActivity.createIntent(getActivity(), ("" + bottomBanner.getItemName()), bottomBanner
                        .getTargetUrl());
                ActivityUtil.startActivityByAnim(getActivity(), intent);
                // 将当前点击的广告ID放入KEY中
                bottomList.add(bottomBanner.getId());
                // With this id stored, refreshBottomBanner skips this banner on its next run and
                // shows the next unclicked one, or hides the image if none remain.
                Hawk.put("home_bottom_clicked", bottomList);
            }

        } else if (i == R.id.tv_home_title) {// 点击位置文字
            selectRegion();

        } else if (i == R.id.iv_home_housekeeper) {// 点击管家图标
            if (houseKeeperInfo != null) {// 不为空才跳转
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-zhgj-click");
                // houseKeeperInfo is static and set by refreshHouseKeeper. regionInfo is whatever
                // the most recent refresh method loaded.
                startActivity(MyButlerActivity.createIntent(getContext(), houseKeeperInfo, regionInfo.getHouseId()));
            }

        } else if (i == R.id.iv_home_questionnaire_survey) {// 点击满意度问卷图标
            // Reads the id that refreshQuestionnaire stored as a tag, taken from the first survey
            // entry it received.
            int questionId = (Integer) ivHomeQuestionnaireSurvey.getTag(R.id.tag_satisfaction_id);
            // The survey opens only with a non-blank login token and an id greater than zero.
            if (!StringUtils.isBlank(UserSession.getUserToken()) && (questionId > 0)) {
                RegionInfo info = UserSession.loadRegionInfo("001", true);
                if (info != null) {
                    FunctionClickHelper.reportClickEvent(getActivity(), "sy-myddc-click");
                    int communityId = info.getRegionId();
                    // For example, questionId 12 and communityId 305 append
                    // ?questionId=12&communityId=305 to the base survey URL.
                    String url = GlobalH5URL.SATIS_FACTION_URL + "?questionId=" + questionId + "&communityId=" + communityId;
                    Intent intent = SatisFactionActivity.newIntent(getActivity(), url);
                    ActivityUtil.startActivity(getActivity(), intent);
                    // Hidden once the survey is opened; it reappears only if a later
                    // refreshQuestionnaire receives entries again.
                    ivHomeQuestionnaireSurvey.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared by the hot-topic list and the middle banner grid, which are told apart by the id of
     * the parent view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.lv_hot_topic_container) {// 热点话题容器
            HotTopic bean = (HotTopic) parent.getItemAtPosition(position);
            if (bean != null) {
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-tz-tj");
                AdItemForBanner.ResultEntity entity = new AdItemForBanner.ResultEntity();
                entity.setAction(1);// 需要跳转到“邻家”详情，所以默认是1
                // The topic id travels in the targetTitle field of a banner entity built here, so
                // that handleBannerAction can route the topic the same way it routes banners.
                entity.setTargetTitle(bean.getTopicId());
                HubManager.handleBannerAction(getActivity(), entity, true);
            }

        } else if (parent.getId() == R.id.gv_home_middle_banner) {// 中部banner
            AdItemForBanner.ResultEntity bean = (AdItemForBanner.ResultEntity) parent.getItemAtPosition(position);
            if (bean != null) {
                // The click-event key is sy-banner- followed by the entity id; for example, id 42
                // reports sy-banner-42.
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-banner-" + bean.getId());
                HubManager.handleBannerAction(getActivity(), bean, true);
            }
        }
    }

    /**
     * Static and shared by every instance of this fragment. It is set in onPause, cleared in
     * onResume, and checked first in each request callback.
     */
    private static boolean isPaused = false;

    @Override
    public void onItemClick(int position) {
        // position indexes the static gridItems list, the list indicatorPagerView displays, so it
        // matches the tapped entry only while that list still matches the screen.
        FragmentTab0GridViewItem item = gridItems.get(position);
        if (item != null) {
            // Recorded before dispatch, so that a later login or registration event can check
            // whether this entry needs authentication.
            lastClickedItem = item;
            FunctionClickHelper.handleGridItemClick(getActivity(), item);
        }
    }

    /**
     * Holds a flash-sale item tapped while no mall address was stored. It is opened by the
     * RegionParamEvent with source 004 once an address has been chosen.
     */
    private BuyingSpikeModel.ResultEntity pendingBuyingSpike;

    @Override
    public void buyingSpikeEvent(View holder, BuyingSpikeModel.ResultEntity buyingSpike) {
        LogUtils.e("");
        if (buyingSpike != null) {
            FunctionClickHelper.reportClickEvent(getActivity(), "sy-center-msqg-" + buyingSpike.getActivityId());
            // 打开当前商品详情
            UCAddressInfo localAddress = MallAddressManager.getAddress("004", false);
            if (localAddress != null) {
                new MallNavigator(getActivity()).openFlashGoodsDetail(buyingSpike.getSkuId() + "", buyingSpike.getAuctionId() + "", buyingSpike.getActivityId() + "");
            } else {
                pendingBuyingSpike = buyingSpike;
                new RegionParamMall(getActivity(), localAddress).jumpToSelect();
            }
        }
    }

    @Override
    public void aroundShopEvent(View holder) {
        FunctionClickHelper.reportClickEvent(getActivity(), "sy-center-sqsq");
        // aroundShopItem is built in loadGridItems but never added to the grid; this handler is
        // the only place in this class that uses it.
        FunctionClickHelper.handleGridItemClick(getActivity(), aroundShopItem);
    }

    @Override
    public void fairMarketEvent(View holder) {
        FunctionClickHelper.reportClickEvent(getActivity(), "sy-center-lljs");
        Intent intent = new Intent(getActivity(), MarketListActivity.class);
        ActivityUtil.startActivityByAnim(getActivity(), intent);
    }

    /**
     * Holds a product tapped while no mall address was stored, for the 004 branch of the
     * RegionParamEvent handler. That branch gives it priority over pendingBuyingSpike.
     */
    private ScrollImageInfo pendingScrollInfo;

    @Override
    public void onItemClick(View item, int position) {
        // The bounds check guards against a position that no longer fits, because
        // refreshScrollImages clears and refills the list the adapter reads.
        if (scrollImageList != null && scrollImageList.size() > position) {
            ScrollImageInfo info = scrollImageList.get(position);
            if (info != null) {
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-eshop-sp-"+ info.getSkuId());
                UCAddressInfo localAddress = MallAddressManager.getAddress("004", false);
                if (localAddress != null) {
                    new MallNavigator(getActivity()).openGoodsDetail(info.getSkuId() + "");
                } else {
                    pendingScrollInfo = info;
                    new RegionParamMall(getActivity(), localAddress).jumpToSelect();
                }
            }
        }
    }

    @Override
    public void onClickEvent(AdItemForBanner.ResultEntity value) {
        if (value != null) {
            // Top-carousel taps go straight to handleBannerAction; unlike the middle grid, no
            // click event is reported here.
            HubManager.handleBannerAction(getActivity(), value, true);
        }
    }

    /**
     * 标题栏随滚动淡入淡出
     **/
    @Override
    public void scrollResult(int distance) {
        // There are three bands. A negative distance gives a transparent bar, 0 to 300 gives a
        // computed blend, and anything above 300 gives the base_titlebar_bg resource. At exactly
        // 300, blendColor returns alpha 255 with (74, 193, 192).
        if (distance < 0) {
            rlHomeTitleBar.setBackgroundResource(R.color.transparent);
        } else if ((distance >= 0) && (distance <= 300)) {
            rlHomeTitleBar.setBackgroundColor(blendColor(74, 193, 192, distance, 300));
        } else {
            rlHomeTitleBar.setBackgroundResource(R.color.base_titlebar_bg);
        }
    }

    // ============================点击事件监听end=============================

    // ===========================EventBus监听处理start==========================

    public void onEventMainThread(MainParamEvent event) {// 主页用的事件发射接收
        // Branches test dealType or objectContent in a fixed order, and only the first match runs,
        // so an event matching two strings is handled by the earlier branch.
        if (event.paramsBean != null) {
            if ("red_smart_cat_updatable".equals(event.paramsBean.dealType)) {
                if (smartCatItem != null) {
                    // Only the flag on the existing smart-cat entry changes, and it is also
                    // persisted under smart_cat_has_new. The grid is then redrawn without
                    // rebuilding gridItems, even when smartCatItem is null.
                    smartCatItem.setIsHasNew(event.paramsBean.extraFlag);
                    Hawk.put("smart_cat_has_new", event.paramsBean.extraFlag);
                }
                indicatorPagerView.setGvDataListRefresh(gridItems, false);
            } else if ("cloud_config_update_remind".equals(event.paramsBean.objectContent)) {// 控制器主动推来刷新九宫格等消息后的处理
                LogUtils.e("HOME GlobalStaticData.CLOUD_CONFIG_UPDATE_REMIND");
                // Rebuilding the grid rereads each entry's isEntranceVisible and getPosition, so a
                // changed configuration can add, drop or reorder entries.
                loadGridItems();
            } else if ("login_success".equals(event.paramsBean.dealType)) {// 登录后会尝试更新数据
                // If the last tapped entry has needAuth 2 and the user is still not an owner after
                // logging in, the user goes to the hub screen and the page is not refreshed. The
                // redirect happens only while this tab is the visible one.
                if (getUserVisibleHint() && (lastClickedItem != null && lastClickedItem.getNeedAuth() == 2)
                        && !UserSession.isOwner()) {// 需要认证，而登录成功后发现还未认证
                    // 提示做认证并跳转
                    FunctionClickHelper.startHubActivity(getActivity(), true);
                } else {
                    refreshLocationTitle();// 刷新通知和位置信息
                    refreshBroadcast();
                    if(!UserSession.isOwner()) {// 非业主时检查云端配置更新
                        CloudConfigUpdater.checkUpdateByTimeStamp(getContext(), false);
                    }
                }
            } else if ("owner_auth_success".equals(event.paramsBean.dealType)) {// 认证成功后更新数据
                refreshLocationTitle();// 刷新通知和位置信息
                refreshBroadcast();
            } else if ("register_success".equals(event.paramsBean.dealType)) {
                // 注册后，之前点击的功能需要认证时，提示做认证
                if (getUserVisibleHint()) {
                    // Registration uses the same rule as login: only a visible tab whose last
                    // tapped entry has needAuth 2 sends the user on to the hub screen.
                    if ((lastClickedItem != null && lastClickedItem.getNeedAuth() == 2)) {
                        FunctionClickHelper.startHubActivity(getActivity(), true);
                    }
                }
            } else if ("my_bulter_update".equals(event.paramsBean.dealType)) {// 管家信息更新后刷新
                refreshHouseKeeper();
            } else if ("new_function_click_remind".equals(event.paramsBean.objectContent)) {// 新功能点击后刷新金刚区
                loadGridItems();
            }
        }
    }

    /**
     * Plain string events. The red-point tag recomputes each entry's dot from unread counts, and
     * the logout tag clears every dot.
     */
    public void onEventMainThread(String evenTag) {// 主页用的事件发射接收
        if ("new redPoint".equals(evenTag)) {
            updateRedPoint(true);
            // updateRedPoint has already set this dot from the total count. This line sets it
            // again, but also requires a logged-in user.
            ivHomeRightRedPoint.setVisibility((UserSession.isLogin() && (RedPointManager
                    .getTotalUnReadCount() > 0)) ? View.VISIBLE : View.GONE);
        } else if ("logout_to_clear_all".equals(evenTag)) {// 退出登录的处理
            updateRedPoint(false);
        }
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event != null) {
            // sourceType 001 is a change of community, so every section tied to the community is
            // requested again.
            if (StringUtils.isEquals("001", event.sourceType)) {
                LogUtils.e("onEventMainThread 接收通知结果-更新当前选中的城市和小区");
                refreshLocationTitle();// 刷新当前的小区和城市
                refreshScrollImages();// 刷新滚动条的数据
                refreshBroadcast();// 刷新广播栏
                refreshHotTopics();// 刷新热点话题
                CloudConfigUpdater.checkUpdateByTimeStamp(getContext(), false);// 小区切换后做一次更新检查
            }
            // sourceType 004 is a mall address result, and it completes a product tap that was put
            // off.
            if (StringUtils.isEquals("004", event.sourceType)) {
                // At most one deferred target opens, the product strip first. Both are cleared
                // afterwards, so a later address change opens nothing.
                if (pendingScrollInfo != null) {
                    new MallNavigator(getActivity()).openGoodsDetail(pendingScrollInfo.getSkuId() + "");
                } else if (pendingBuyingSpike != null) {
                    new MallNavigator(getActivity()).openFlashGoodsDetail(pendingBuyingSpike.getSkuId() + "", pendingBuyingSpike.getAuctionId() + "", pendingBuyingSpike.getActivityId() + "");
                }
                pendingScrollInfo = null;
                pendingBuyingSpike = null;
            }
        }
    }

    /**
     * With true, every section is refreshed except the butler icon, the survey icon and the grid;
     * with false, nothing happens.
     */
    public void refreshOnVisible(boolean isRefresh) {
        if (isRefresh) {// 如果需要刷新
            refreshLocationTitle();// 刷新当前的小区和城市
            refreshTopBanner();// 刷新广告栏的数据
            refreshMiddleBanner();
            refreshMiddleBannerExtend();
            refreshScrollImages();// 刷新滚动条的数据
            refreshHotTopics();// 刷新热点话题
            refreshBottomBanner();
            refreshBroadcast();// 刷新广播栏
            // The broadcast text gets focus again only when its bar is currently shown.
            if ((rlHomeBroadcastTips != null) && (rlHomeBroadcastTips.getVisibility() == View.VISIBLE)) {
                tvHomeBroadcastContent.requestFocus();// 广播在重新展示后全面走马灯
            }
        }
    }

    // ===========================EventBus监听处理end==========================

    // ================================自用算法start=============================

    /**
     * 淡入淡出效果Color渐变算法
     *
     * @param red
     * @param green
     * @param blue
     * @param now
     * @param total
     * @return
     */
    private int blendColor(int red, int green, int blue, int now, int total) {
        // Fades the title bar from transparent white to the solid colour (74, 193, 192) as now
        // goes from 0 to total. Alpha rises with now while each channel moves from 255 toward its
        // target. With now = 150 and total = 300: a = 127, r = 255 - 90 = 165, g = 255 - 31 = 224, b = 255 -
        // 31 = 224, since integer division truncates -31.5 to -31. total must not be 0.
        int a = now * 255 / total;
        int r = (red - 255) * now / total + 255;
        int g = (green - 255) * now / total + 255;
        int b = (blue - 255) * now / total + 255;
        return Color.argb(a, r, g, b);
    }

    // ================================自用算法end===============================

    // ================================刷新方法集start============================

    /**
     * 刷新地理位置和红点
     */
    private void refreshLocationTitle() {
        // Does nothing when the bound views are null, which is the case before binding or after
        // unbind.
        if ((ivHomeLocation != null) && (tvHomeTitle != null)) {
            // 要根据登录信息更新动态更新标题
            if (UserSession.isLogin()) {
                if (UserSession.isOwner()) {// 登录了且审核通过
                    // 登录状态才读取本地用户登录结果
                    regionInfo = UserSession.loadRegionInfo("001", false);
                    userInfo = UserSession.getLoginUser();
                    if ((regionInfo != null) && (userInfo != null)) {
                        // A parentName of A with a regionName of B shows as A·B.
                        String title = regionInfo.parentName + "·" + regionInfo.regionName;
                        ivHomeLocation.setVisibility(View.VISIBLE);
                        tvHomeTitle.setVisibility(View.VISIBLE);
                        tvHomeTitle.setText(title);
                        LogUtils.e("HOME refresh title is +" + title);
                        // Single-auth residents get no dropdown arrow. This matches selectRegion,
                        // which opens the picker only for users who are not single-auth residents.
                        if (userInfo.isSingleAuthResident()) {
                            tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        } else {
                            Drawable icon = getResources().getDrawable(R.mipmap.icon_triangle);
                            tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                        }
                    } else {
                        ivHomeLocation.setVisibility(View.GONE);
                        tvHomeTitle.setVisibility(View.GONE);
                    }

                } else {// 未审核通过要清空数据避免显示
                    ivHomeLocation.setVisibility(View.GONE);
                    tvHomeTitle.setVisibility(View.GONE);
                }
                LogUtils.e("HOME getMsgCenterCount() is " + RedPointManager.getTotalUnReadCount());
                // Once logged in, the message-center dot depends only on the total unread count,
                // for owners and non-owners alike.
                ivHomeRightRedPoint.setVisibility((RedPointManager.getTotalUnReadCount() > 0) ? View
                        .VISIBLE : View.GONE);
            } else {// 默认清除
                tvHomeTitle.setVisibility(View.GONE);
                ivHomeRightRedPoint.setVisibility(View.GONE);
                ivHomeLocation.setVisibility(View.GONE);
            }
        }
    }

    private void refreshTopBanner() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        // With no stored community, the request is sent with id -1.
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        LogUtils.e("regionInfo.regionId is " + id);
        HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST, 17, id, false, getActivity(), new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command cmd, Object obj) {
                // A reply that arrives while paused is dropped; onResume requests it again.
                if (isPaused) return;
                if (obj != null) {
                    ArrayList<AdItemForBanner.ResultEntity>  adItemLists = (ArrayList<AdItemForBanner.ResultEntity>)obj;
                    // A null result leaves the carousel as it was, and an empty list hides it.
                    if (adItemLists != null && !adItemLists.isEmpty()) {
                        bannerViewpager.setVisable(true);
                        bannerViewpager.setListData(adItemLists);

                    } else {
                        bannerViewpager.setVisable(false);
                    }
                }
            }

            @Override
            public void onFailure(Command cmd) {
                if (isPaused) return;
                bannerViewpager.setVisable(false);
            }
        });
    }

    private void refreshMiddleBanner() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        LogUtils.e("refreshMiddleBanner regionInfo.regionId is " + id);
        HubManager.getInstance().getAdList(GlobalID.HUB_GET_MIDDLE_AD_LIST, 12, id, false, getActivity(), new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command cmd, Object obj) {
                LogUtils.e("refreshMiddleBanner is obj is " + obj);
                if (isPaused) return;
                // Anything other than a non-empty List ends at the hide below.
                if (obj != null && obj instanceof List) {
                    ArrayList<AdItemForBanner.ResultEntity> adItemLists = (ArrayList<AdItemForBanner.ResultEntity>) obj;
                    if ((adItemLists != null) && (adItemLists.size() > 0)) {
                        //当大于三个的时候去掉
                        if (adItemLists.size() > 3) {
                            for (int i = adItemLists.size()-1; i > 2; i--) {
                                adItemLists.remove(i);
                            }
                            //补足三个
                        } else {
                            for (int i = adItemLists.size()-1; i < 2; i++) {
                                adItemLists.add(new AdItemForBanner.ResultEntity());
                            }
                        }
                        gvHomeMiddleBanner.setVisibility(View.VISIBLE);
                        // Returning here skips the hide at the end of the method.
                        middleBannerAdapter.replaceAll(adItemLists);
                        return;
                    }
                }
                gvHomeMiddleBanner.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Command cmd) {
                LogUtils.e("refreshMiddleBanner is onFailure  " + cmd.getMessage());
                if (isPaused) return;
                gvHomeMiddleBanner.setVisibility(View.GONE);
            }
        });
    }

    private void refreshMiddleBannerExtend() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        LogUtils.e("refreshMiddleBannerExtend regionInfo.regionId is " + id);
        HubManager.getInstance().getAdBuyingGood(id, getContext(), new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object obj) {
                if (isPaused) return;
                // Any reply that is not a BuyingSpikeModel.ResultEntity, including null, falls
                // back to the empty-state background, and so does a failure.
                if (obj != null && obj instanceof BuyingSpikeModel.ResultEntity) {
                    BuyingSpikeModel.ResultEntity adBuyingSkuLists = (BuyingSpikeModel.ResultEntity) obj;
                    homeMiddleBannerExtendBuying.initBuyingSpikeData(adBuyingSkuLists);
                } else {
                    homeMiddleBannerExtendBuying.setRlBuyingSpikeBackground();
                }
            }

            @Override
            public void onFailure(Command cmd) {
                if (isPaused) return;
                homeMiddleBannerExtendBuying.setRlBuyingSpikeBackground();
            }
        });
    }

    /**
     * Static, so the list survives view recreation and is shared by all instances.
     * indicatorPagerView and the grid click handler both read it, and loadGridItems clears and
     * refills it in place.
     */
    private static ArrayList<FragmentTab0GridViewItem> gridItems = new ArrayList<>();

    private void loadGridItems() {
        // gridReady and gridPendingRefresh are static flags written only here and in
        // onDestroyView.
        gridReady = true;
        gridPendingRefresh = false;
        gridItems.clear();
        // Every entry object is created anew, so flags set on the old objects, for example by
        // updateRedPoint, are not carried over.
        broadCastItem = new BroadCastItem(getContext());
        propertyPayItem = new PropertyPayItem(getContext());
        familyRepairItem = new FamilyRepairItem(getContext());
        publicRepairItem = new PublicRepairItem(getContext());
        smartCatItem = new SmartCatItem(getContext());
        ownerVoiceItem = new OwnerVoiceItem(getContext());
        doorMagneticItem = new DoorMagneticItem(getContext());
        houseRentItem = new HouseRentItem(getContext());
        washClothesItem = new WashClothesItem(getContext());
        expressCabinetItem = new ExpressCabinetItem(getContext());
        cleanItem = new CleanItem(getContext());
        aroundShopItem = new AroundShopListItem(getContext());
        householdItem = new HouseholdItem(getContext());
        phoneRechargeItem = new PhoneRechargeItem(getContext());
        enjoyLifeItem = new EnjoyLifeItem(getContext());
        propertyServiceItem = new PropertyServiceItem(getContext());
        nurseServiceItem = new NurseServiceItem(getContext());
        hengdaHotelItem = new HengdaHotelItem(getContext());
        convenienceInfoItem = new ConvenienceInformationItem(getContext());
        payCheckItem = new PayCheckItem(getContext());
        travelTicketItem = new TravelTicketItem(getContext());

        // The insertion order here is not the display order, because the sort below orders entries
        // by getPosition.
        addGridItemIfVisible(broadCastItem);
        addGridItemIfVisible(propertyPayItem);
        addGridItemIfVisible(familyRepairItem);
        addGridItemIfVisible(ownerVoiceItem);
        addGridItemIfVisible(smartCatItem);
        addGridItemIfVisible(publicRepairItem);
        addGridItemIfVisible(doorMagneticItem);
        addGridItemIfVisible(washClothesItem);
        addGridItemIfVisible(expressCabinetItem);
        addGridItemIfVisible(houseRentItem);

        addGridItemIfVisible(cleanItem);
        addGridItemIfVisible(phoneRechargeItem);
        addGridItemIfVisible(householdItem);
        addGridItemIfVisible(enjoyLifeItem);
        addGridItemIfVisible(propertyServiceItem);
        addGridItemIfVisible(nurseServiceItem);
        addGridItemIfVisible(hengdaHotelItem);
        addGridItemIfVisible(convenienceInfoItem);
        addGridItemIfVisible(payCheckItem);
        addGridItemIfVisible(travelTicketItem);
        //按位置排序
        Collections.sort(gridItems, new Comparator<FragmentTab0GridViewItem>() {
            @Override
            public int compare(FragmentTab0GridViewItem first, FragmentTab0GridViewItem second) {
                // Sorts ascending by getPosition; for example, positions 3, 1, 2 come out as 1, 2,
                // 3.
                return first.getPosition() >= second.getPosition() ? 1 : -1;
            }
        });

        // 超过16项时只保留前15项，并加上“更多”入口
        if (gridItems.size() > 16) {
            // With 18 visible entries, indices 17, 16 and 15 are removed, which leaves 15 entries
            // plus the More entry, 16 in all. A list of exactly 16 entries is kept as it is.
            for (int w = gridItems.size() - 1; w >= 15; w--) {
                gridItems.remove(w);
            }
            gridItems.add(new MoreFunctionItem(getContext()));
        }
        // This full refresh form is used only after a rebuild; redraws that only change dots call
        // the two-argument form with false.
        indicatorPagerView.setGvDataListRefresh(gridItems);
    }

    /**
     * 管家信息
     */
    private static MyBulterModel.ResultBean houseKeeperInfo;

    /**
     * Only owners with a stored community get a request; every other path hides the icon. A
     * successful reply whose result is null also hides it and sets the static houseKeeperInfo to
     * null, which onClick checks before opening the butler page.
     */
    private void refreshHouseKeeper() {
        if (UserSession.isOwner()) {
            regionInfo = UserSession.loadRegionInfo("001", false);
            if (regionInfo != null) {
                LogUtils.e("refreshHouseKeeper regionInfo is " + regionInfo.getHouseId());
                OwnerServiceCommands.getInstance().getMyGeneralButler(getActivity(), false, regionInfo.getHouseId(), MyBulterModel.class, new RspListener() {
                    @Override
                    public void onSuccess(Command cmd, Object obj) {
                        if (isPaused) return;
                        if (obj != null) {
                            MyBulterModel bulter = (MyBulterModel) obj;
                            houseKeeperInfo = bulter.getResult();
                            if (houseKeeperInfo != null) {
                                LogUtils.e("refreshHouseKeeper name is " + houseKeeperInfo.getName());
                                ivHomeHousekeeper.setVisibility(View.VISIBLE);
                                DisplayManager.showResource(getActivity(), ivHomeHousekeeper, R.mipmap.icon_house_keeper);
                                return;
                            }
                        }
                        ivHomeHousekeeper.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Command cmd) {
                        if (isPaused) return;
                        ivHomeHousekeeper.setVisibility(View.GONE);
                    }
                });
            } else {
                ivHomeHousekeeper.setVisibility(View.GONE);
            }
        } else {
            ivHomeHousekeeper.setVisibility(View.GONE);
        }
    }

    private void refreshQuestionnaire() {
        // Non-owners have the icon hidden. For an owner with no stored community, loadRegionInfo
        // returns null and the icon is left as it was.
        if (UserSession.isOwner()) {
            Map<String, Object> reqParams = new HashMap<>();
            RegionInfo info = UserSession.loadRegionInfo("001", true);
            if (info != null) {
                LogUtils.d("refreshQuestionnaire communityId is " + info.getRegionId());
                reqParams.put("communityId", info.getRegionId());
                SatisfactionManager.getInstance().queryIsHasQuestion(getActivity(), false, GlobalID.GET_IS_HAS_Q, reqParams, new RspListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Command cmd, Object obj) {
                        if (isPaused) return;
                        List<SatisModel.ResultEntity> entityList = (List<SatisModel.ResultEntity>) obj;
                        if (entityList != null && !entityList.isEmpty()) {
                            ivHomeQuestionnaireSurvey.setVisibility(View.VISIBLE);
                            DisplayManager.showResource(getActivity(), ivHomeQuestionnaireSurvey, R.mipmap.iv_home_questionnaire_survey);
                            // Only the first entry's id is kept, as the tag that onClick reads.
                            ivHomeQuestionnaireSurvey.setTag(R.id.tag_satisfaction_id, entityList.get(0).getId());
                        } else {
                            ivHomeQuestionnaireSurvey.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Command cmd) {
                        if (isPaused) return;
                        ivHomeQuestionnaireSurvey.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            ivHomeQuestionnaireSurvey.setVisibility(View.GONE);
        }
    }

    /**
     * 滚动广告列表数据刷新
     */
    private void refreshScrollImages() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        HubManager.getInstance().getAdGoodItems(getActivity(), id, new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command cmd, Object obj) {
                if (isPaused) return;
                if (obj != null) {
                    List<ScrollImageInfo> scrollImageInfoLists = (List<ScrollImageInfo>) obj;
                    // The list is edited in place because scrollImageAdapter was built over this
                    // list. The two header layouts then follow whether the list ended up
                    // non-empty. A null reply changes nothing at all.
                    scrollImageList.clear();
                    scrollImageList.addAll(scrollImageInfoLists);
                    scrollImageAdapter.notifyDataSetChanged();
                    LogUtils.e("refreshScrollImageData scrollImageInfoLists.size() is:" + scrollImageList.size());
                    if (scrollImageList.size() > 0) {
                        llHomeRecommendCommodities.setVisibility(View.VISIBLE);
                        llHomeMallRecommend.setVisibility(View.VISIBLE);
                    } else {
                        llHomeRecommendCommodities.setVisibility(View.GONE);
                        llHomeMallRecommend.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Command cmd) {
                if (isPaused) return;
                llHomeRecommendCommodities.setVisibility(View.GONE);
                llHomeMallRecommend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static. It holds the last broadcast returned to an owner, even one that was dismissed, and
     * the broadcast click and delete handlers use it.
     */
    private static TBroadcast broadcast;

    /**
     * 刷新广播
     */
    private void refreshBroadcast() {
        // Non-owners never see the bar. For owners, the first broadcast is requested and is hidden
        // if it was dismissed earlier.
        if (UserSession.isOwner()) {
            // 获取第一条新的广播
            OwnerServiceCommands.getInstance().getFirstBroadcast(getContext(), new RspListener() {
                @Override
                public void onSuccess(Command cmd, Object obj) {
                    if (isPaused) return;
                    if (obj != null && obj instanceof TBroadcast) {
                        // Stored before the dismissal check, so a dismissed broadcast still
                        // becomes the current one while the bar stays hidden.
                        broadcast = (TBroadcast) obj;
                        if (!isBroadcastDismissed(broadcast)) {
                            String currText = ((TBroadcast) obj).getTitle();
                            LogUtils.e("tempBroadcast  currText is " + currText);
                            tvHomeBroadcastContent.setText(currText);
                            // 走马灯播放效果
                            tvHomeBroadcastContent.requestFocus();
                            rlHomeBroadcastTips.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    rlHomeBroadcastTips.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Command cmd) {
                    if (isPaused) return;
                    rlHomeBroadcastTips.setVisibility(View.GONE);
                }
            });
        } else {
            rlHomeBroadcastTips.setVisibility(View.GONE);
        }
    }

    /**
     * 获取热点话题
     */
    private void refreshHotTopics() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        HubManager.getInstance().getAdTopicItems(getActivity(), id, new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command cmd, Object obj) {
                if (isPaused) return;
                // Any non-null reply shows the list, even an empty one; only null or a failure
                // hides it.
                if (obj != null) {
                    lvHotTopicContainer.setVisibility(View.VISIBLE);
                    List<HotTopic> topics = (List<HotTopic>) obj;
                    hotTopicAdapter.replaceAll(topics);
                } else {
                    lvHotTopicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Command cmd) {
                if (isPaused) return;
                lvHotTopicContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static. It holds the banner currently shown at the bottom, which the bottom image's click
     * handler opens.
     */
    private static HomeBottomBanner.ResultEntity bottomBanner;

    /**
     * 获取底部扩展图片数据
     */
    private void refreshBottomBanner() {
        regionInfo = UserSession.loadRegionInfo("001", false);
        final int id = regionInfo == null ? -1 : regionInfo.regionId;
        LogUtils.e("refreshBottomData regionInfo is " + id);
        HubManager.getInstance().getAdBannerItems(getActivity(), id, new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command cmd, Object obj) {
                if (isPaused) return;
                if (obj != null) {
                    List<HomeBottomBanner.ResultEntity> bannerList = (List<HomeBottomBanner.ResultEntity>) obj;
                    if ((bannerList != null) && (bannerList.size() > 0)) {
                        // 显示第一张未点击过的图片
                        for (int i = 0; i < bannerList.size(); i++) {
                            HomeBottomBanner.ResultEntity entity = bannerList.get(i);
                            // Banners whose ids are stored under home_bottom_clicked are skipped.
                            // For example, with ids 7, 8 and 9 and only 7 clicked, banner 8 is
                            // shown.
                            if (!isBottomBannerClicked(entity)) {
                                ivHomeBottomExtension.setVisibility(View.VISIBLE);
                                // The image is loaded only when the URL passes AppUtils2.isUrl;
                                // otherwise the view is shown without a new image being requested.
                                if (AppUtils2.isUrl(entity.getImageUrl())) {
                                    DisplayManager.show(getActivity(), ivHomeBottomExtension, entity.getImageUrl(), R.mipmap.bottom_banner_default);
                                }
                                bottomBanner = entity;
                                return;
                            }
                        }
                    }
                }
                ivHomeBottomExtension.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Command cmd) {
                if (isPaused) return;
                ivHomeBottomExtension.setVisibility(View.GONE);
            }
        });
    }

    // ================================刷新方法集end==============================

    /**
     * 更新主面板的红点信息
     *
     * @param hasNew
     */
    private void updateRedPoint(boolean hasNew) {
        if ((gridItems == null) || (gridItems.size() == 0)) {// 空，不处理
            // do nothing
        } else {
            if (hasNew) {// 有新的，按类型判断红点
                for (int i = 0; i < gridItems.size(); i++) {
                    FragmentTab0GridViewItem item = gridItems.get(i);
                    // Each entry's dot follows the unread count for its own message code: a count
                    // of 0 clears it, and a count of 3 sets it.
                    item.setIsHasNew(RedPointManager.getUnReadCountByType(item.getNewMessageCode()) > 0);
                }
            } else {// 没有新的，全部消除
                for (int i = 0; i < gridItems.size(); i++) {
                    FragmentTab0GridViewItem item = gridItems.get(i);
                    item.setIsHasNew(false);
                }
            }
            // Redraws only the dots, without rebuilding gridItems.
            indicatorPagerView.setGvDataListRefresh(gridItems, false);
        }
        // 右上角红点还是独立实现
        ivHomeRightRedPoint.setVisibility((RedPointManager.getTotalUnReadCount() > 0) ? View
                .VISIBLE : View.GONE);

    }

    private static boolean gridPendingRefresh = false;

    /**
     * 入口可见时加入金刚区
     *
     * @param item
     */
    private void addGridItemIfVisible(FragmentTab0GridViewItem item) {
        // Entries whose isEntranceVisible is false never reach gridItems, so they can't be clicked
        // and don't count toward the 16-entry limit.
        boolean visible = item.isEntranceVisible();
        if (visible) {
            gridItems.add(item);
        }
    }

    /**
     * regionInfo is reloaded by most refresh methods before each request, while userInfo is set
     * only in refreshLocationTitle.
     */
    private RegionInfo regionInfo = null;
    private UserInfo userInfo = null;

    /**
     * 选小区
     */
    private void selectRegion() {
        // userInfo stays null until refreshLocationTitle finds a logged-in owner with a stored
        // community, so a title tap before that does nothing.
        if (userInfo != null && !userInfo.isSingleAuthResident()) {
            if (UserSession.isOwner()) {// 这里拦截没有认证时的跳转
                FunctionClickHelper.reportClickEvent(getActivity(), "sy-xq-verify-last-");
                new RegionParamHome(getActivity()).jumpToSelect();
            }
        }
    }

    /**
     * 是否点击过
     *
     * @param newBroadcast
     */
    private boolean isBroadcastDismissed(TBroadcast newBroadcast) {
        // Returns false for a null broadcast or an empty stored list; otherwise broadcasts are
        // matched by comparing broadcastId with ==.
        boolean isDismissed = false;
        if (newBroadcast != null) {
            List<Object> broadcastList = Hawk.get("home_broadcast_delete_clicked", new
                    ArrayList<Object>());
            for (int i = 0; i < broadcastList.size(); i++) {
                // Entries are cast to TBroadcast, matching what the delete handler stores under
                // this key.
                TBroadcast broadcast = (TBroadcast) broadcastList.get(i);
                if (broadcast.getBroadcastId() == newBroadcast.getBroadcastId()) {
                    isDismissed = true;
                    break;
                }
            }
        }
        return isDismissed;
    }

    /**
     * 是否点击过
     *
     * @param bottomBanner
     */
    private boolean isBottomBannerClicked(HomeBottomBanner.ResultEntity bottomBanner) {
        // Hawk returns the given empty list when the key is missing. contains compares with
        // equals, so the stored ids must have the same type that getId returns.
        List<Object> bottomList = Hawk.get("home_bottom_clicked", new ArrayList<Object>());
        return (bottomList != null) && (bottomList.size() > 0) && bottomList
                .contains(bottomBanner.getId());
    }

}
