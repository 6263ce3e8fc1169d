/*
 * Runs the wash-clothes service screen, which shows a looping ad banner, a list of service
 * channels, an order button and the chosen community in the title bar. initViews fills the region
 * label and attaches the list adapter. initData starts the ad and channel requests, and every
 * answer comes back through onSuccess or onFailure, which route by command id. Picking a community
 * posts a RegionParamEvent, which reloads the cloud config; its result then reloads ads and
 * channels, opens an H5 entry page, or opens an explanation page. The community comes from
 * UserSession, and the supplier is shared through the Hawk key WASH_CLOTHES_SUPPLIER_v2, which
 * onSupplierLoaded writes and loadChannelList and buildH5Url read.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.viewflow.CircleFlowIndicator;
import com.ht.baselib.views.viewflow.ViewFlow;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.washclothes.AdBannerAdapter;
import com.brirovo.owner.adapter.washclothes.WashClothesTypeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.ChannelEntity;
import com.brirovo.owner.model.ChannelEntityModel;
import com.brirovo.owner.model.SecondChannelEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamWashing;
import com.brirovo.owner.view.InnerListView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WashClothesActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    @Bind(R.id.viewflow)
    ViewFlow viewflow;
    @Bind(R.id.viewflowindic)
    CircleFlowIndicator viewflowindic;
    @Bind(R.id.layout_wash_clothes_banner)
    RelativeLayout layoutWashClothesBanner;
    @Bind(R.id.scrollview_wash_clothes)
    ScrollView scrollviewWashClothes;
    @Bind(R.id.btn_order)
    Button btnOrder;
    @Bind(R.id.listview_wash_clothes_type)
    InnerListView listviewWashClothesType;

    /**
     * Created on the first non-empty showBanners and reused after that, so later loads only
     * replace its items.
     */
    private AdBannerAdapter bannerAdapter;
    /**
     * Created in initViews; every channel result path either refills it or clears it.
     */
    private WashClothesTypeAdapter typeAdapter;

    /**
     * Community last read from UserSession for source type "001008"; several methods reload it
     * before use, and openRegionSelector passes it, possibly null, as the current choice.
     */
    private RegionInfo regionInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wash_clothes, "", savedInstanceState);
        // Registering here and unregistering in onDestroy limits onEventMainThread to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {


        //设置标题栏右侧文字
        rightView.setText(getString(R.string.wash_clothes_qa));


        //列表设置适配器
        typeAdapter = new WashClothesTypeAdapter(this);
        listviewWashClothesType.setAdapter(typeAdapter);

        //绑定监听器
        bindListeners();

        //显示地址
        showRegion();
    }

    @Override
    protected void initData() {
        //加载banner广告图片
        loadAdList();

        //加载频道数据
        loadChannelList();
        //数据统计
        StatReporter.reportAction(eventStartTime, "sy-fw-xy", activity);
    }

    @Override
    public void onBackPressed() {
        // The back statistic is reported after super.onBackPressed has started leaving the screen.
        super.onBackPressed();
        //数据统计
        StatReporter.reportAction(eventStartTime, "sy-fw-xy-fh", activity);
    }

    @Override
    protected void setMiddleViewOnClick(View v) {
        // The middle title view shows the community, so tapping it reopens the community selector.
        openRegionSelector();
    }

    /**
     * The help page belongs to no channel, so -1 goes in as secondChannelId.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        //打开问题解答页面
        openQaPage(buildH5Url(GlobalH5URL.H5_MALL_WASH_CLOTHES_HELP, -1));
    }

    //显示广告轮播图
    private void showBanners(ArrayList<AdItemForBanner.ResultEntity> adItems) {
        // A null or empty list changes nothing, so any banner already shown stays.
        if (adItems ==null||adItems.isEmpty()) return;

        //重新设置布局宽度和高度
        int w = LocalDisplay.screenWidthPixels;
        // The banner is half as tall as the screen is wide; a 1080-pixel-wide screen gives a 1080
        // by 540 area.
        int h = w / 2;
        layoutWashClothesBanner.setLayoutParams(new LinearLayout.LayoutParams(w, h));

        //设置圆点宽度和高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewflowindic.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        viewflowindic.setLayoutParams(params);

        //轮播图，3秒自动循环播放
        viewflow.setFlowIndicator(viewflowindic);
        viewflow.setTimeSpan(3000L);
        if (bannerAdapter == null) {
            bannerAdapter = new AdBannerAdapter(this, 887569);
        }
        // The items are replaced rather than appended, so reloading does not show the same ads
        // twice.
        bannerAdapter.clear(false);
        bannerAdapter.addAll(adItems);
        viewflow.setAdapter(bannerAdapter);
        // The side buffer is set to the real image count.
        viewflow.setmSideBuffer(adItems.size()); // 实际图片张数，
        // The start position is a whole number of rounds past the first item, for example 3 ads
        // give position 3000.
        viewflow.setSelection(adItems.size() * 1000); //  设置初始位置
        viewflow.startAutoFlowTimer(); // 启动自动播放
    }

    //显示频道类型列表
    private void showChannelTypes(final List<SecondChannelEntity> channelList) {
        // The old rows are dropped before the new channels are added, so each load shows only the
        // latest list.
        typeAdapter.clear(false);
        typeAdapter.addAll(channelList);

        // The listener is replaced on each load. It reads the same channelList the adapter was
        // filled from, so the position matches the row shown.
        listviewWashClothesType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                //直接打开价格说明H5
                SecondChannelEntity channelEntity = channelList.get(position);
                String url = buildH5Url(GlobalH5URL.H5_MALL_WASH_CLOTHES_PRICE, channelEntity.getChannelId());
                openChannelPage(url, channelEntity.getChannelName());
            }
        });
        //滚动条到顶部
        scrollviewWashClothes.smoothScrollTo(0, 0);
    }

    //绑定监听器
    private void bindListeners() {
        btnOrder.setOnClickListener(this);
    }

    //显示地址
    private void showRegion() {
        //获取上次选择的地址
        regionInfo = UserSession.loadRegionInfo("001008", false);
        if (regionInfo != null) {
            //地址可用
            String parentName = regionInfo.getParentName();
            String regionName = regionInfo.getRegionName();
            // The title reads as parent name, a middle dot, then region name.
            middleView.setText(parentName + "·" + regionName);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);

        } else {
            //地址不可用，跳转到选择地址页
            CustomToast.showToast(this, "请选择小区");
            openRegionSelector();
        }
    }

    //加载默认广告
    private void loadDefaultBanner() {
        // Builds a one-item list whose image points at a bundled drawable rather than a network
        // address, so the banner has something to show after an empty or failed ad load.
        ArrayList<AdItemForBanner.ResultEntity> adItems = new ArrayList<>();
        AdItemForBanner.ResultEntity adItem = new AdItemForBanner.ResultEntity();
        adItem.setImageUrl("drawable://2130837578");
        adItems.add(adItem);
        showBanners(adItems);
    }

    //加载广告列表
    private void loadAdList() {
        regionInfo = UserSession.loadRegionInfo("001008", false);
        // With no saved community the request goes out with region id 0.
        int regionId = 0;
        if (regionInfo != null) {
            regionId = regionInfo.getRegionId();
        }
        // This activity is passed as the listener, so the answer arrives in onSuccess or onFailure
        // under HUB_GET_AD_LIST.
        HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST, 4,
                regionId, false, this, this);
    }

    //加载频道列表
    private void loadChannelList() {
        //上次选择的云平台
        SupplierEntity supplierEntity = (SupplierEntity) Hawk.get("WASH_CLOTHES_SUPPLIER_v2");

        // The channel id comes from the supplier that onSupplierLoaded stored; without it no
        // request is sent, and the list is emptied with an error toast.
        if (supplierEntity == null || supplierEntity.getTemplateIdsEntity() == null) {
            //数据错误
            typeAdapter.clear();
            CustomToast.showToast(this, getString(R.string.common_data_error));
            return;
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("channelId", supplierEntity.getTemplateIdsEntity().getChannelId());
        // The reply is handled by onChannelListLoaded, or by onFailure, under
        // HOME_SERVICE_FIND_CHANNEL.
        HomeServiceManager.getInstance().findChannels(this, true, GlobalID.HOME_SERVICE_FIND_CHANNEL, dataMap, this);
    }

    //构建H5地址
    private String buildH5Url(String url, int secondChannelId) {
        // Appends a query string to url; for example, community 12, supplier 5 with code abc and
        // channel 7 give url?communityId=12&supplierId=5&supplierCode=abc&secondChannelId=7, and a
        // missing community or supplier puts -1 in its place.
        String urlFinal = "";

        //通用参数
        url = url + "?";
        regionInfo = UserSession.loadRegionInfo("001008", false);
        if (regionInfo != null) {
            urlFinal = url + "communityId=" + regionInfo.getRegionId();
        } else {
            urlFinal = url + "communityId=" + "-1";
        }

        //云平台参数
        SupplierEntity supplierEntity = (SupplierEntity) Hawk.get("WASH_CLOTHES_SUPPLIER_v2");
        if (supplierEntity != null) {
            urlFinal += ("&supplierId=" + supplierEntity.getId() + "&supplierCode=" + supplierEntity.getSupplierCode());
        } else {
            urlFinal += ("&supplierId=" + "-1" + "&supplierCode=" + "-1");
        }

        //服务类别参数
        urlFinal += ("&secondChannelId=" + secondChannelId);
        return urlFinal;
    }


    //打开选择地址页
    private void openRegionSelector() {
        // The current regionInfo, which may be null, goes to the selector, whose choice comes back
        // as a RegionParamEvent.
        RegionParamWashing regionParam = new RegionParamWashing(activity, regionInfo);
        regionParam.jumpToSelect();
    }

    //打开订单页
    private void openOrderPage() {
        //检查登录状态，并显示提示信息
        ActivityUtil.startActivityByAnim(this,
                HubActivity.createIntentWithTips(this, WashClothesApplyActivity.class, false, getString(R.string.house_rent_login_tips), null));

        //数据统计
        StatReporter.reportAction(eventStartTime, "fw-xy-order-click", activity);
    }

    //打开问题解答页面
    private void openQaPage(String url) {
        Intent intent = WashClothesBrowserActivity.newServiceIntent(mContext, getString(R.string.wash_clothes_qa), url);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }


    //打开具体分类的H5页面
    private void openChannelPage(String url, String title) {
        Intent intent = WashClothesBrowserActivity.newSubmitIntent(mContext, title, url);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }

    //打开服务入口地址
    private void openAccessUrl(AccessUrlEntity accessUrlEntity) {
        //打开H5页面
        ActivityUtil.startActivity(this, WashClothesBrowserActivity.newEntityIntent(this, getResources().getString(R.string.gridview_9), accessUrlEntity));
        // Finishing means Back from the H5 page does not return to this screen.
        finish();
    }

    //打开服务说明页
    private void openExplanationPage(int errorCode) {
        ActivityUtil.startActivity(this, WashHomeExplanationActivity.createIntent(this, errorCode));
        // This screen closes as well, so the explanation page takes its place.
        finish();
    }

    //获取到云平台信息后,加载数据
    private void onSupplierLoaded(SupplierEntity supplierEntity) {
        //存储当前云平台信息
        Hawk.put("WASH_CLOTHES_SUPPLIER_v2", supplierEntity);
        // Only isEnable equal to 1 counts as active; any other value, or a null supplier, opens
        // the explanation page with code 2.
        if (supplierEntity == null || supplierEntity.getIsEnable() != 1) {
            //服务信息无效
            openExplanationPage(2);
            return;
        }

        // A "web" access type hands the whole service to an H5 page; any other type reloads the
        // native screen for the new community.
        if ("web".equals(supplierEntity.getAccessType())) {
            //跳转H5
            openAccessUrl(supplierEntity.getAccessUrlEntity());
        } else {
            showRegion();
            //数据加载
            loadAdList();
            loadChannelList();
        }
    }

    //////////////////////////////////////////////
    // 云配置加载
    //////////////////////////////////////////////
    private void loadCloudConfig() {
        // The result comes back under HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG and is handled by
        // onCloudConfigLoaded or onFailure.
        CloudConfigUpdater.dealCloudConfigStatus(this, "001008", false, GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG, this, null);
    }

    //////////////////////////////////////////////
    // 事件监听
    //////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // Only btnOrder is given this listener, in bindListeners.
        switch (v.getId()) {
            case R.id.btn_order:
                //打开订单页
                openOrderPage();
                break;
        }
    }

    ////////////////////////////////////////////////
    // EventBus事件监听
    ////////////////////////////////////////////////

    public void onEventMainThread(RegionParamEvent event) {
        //获取新地址的云平台信息
        if (event != null && StringUtils.isEquals("001008", event.sourceType)) {
            // Events from other source types are ignored; for this service the cloud config is
            // loaded again for the new community.
            loadCloudConfig();
            if (regionInfo != null) {
                // The cloud config answer arrives later, so this regionInfo is whichever community
                // was last loaded into the field.
                StatReporter.reportAction(eventStartTime, "fw-xy-last-" + regionInfo.getRegionId(), activity);
            }
        }
    }

    ////////////////////////////////////////////////
    // 请求结果监听
    ////////////////////////////////////////////////

    private void onAdListLoaded(Object data) {
        ArrayList<AdItemForBanner.ResultEntity> adItems = (ArrayList<AdItemForBanner.ResultEntity>) data;
        // A null or empty ad list falls back to the built-in banner, so the banner area is never
        // left blank.
        if (adItems ==null||adItems.isEmpty()){
            //加载默认图片
            loadDefaultBanner();
        }else{
            showBanners(adItems);
        }
       
    }

    private void onChannelListLoaded(Object data) {
        // Data of any other type is ignored, and the list keeps its current rows.
        if (data == null || !(data instanceof ChannelEntityModel)) return;
        ChannelEntity channelEntity = ((ChannelEntityModel) data).getResult();
        if (channelEntity == null) {
            //数据错误
            typeAdapter.clear();
            CustomToast.showToast(this, getString(R.string.common_data_error));
            return;
        }

        List<SecondChannelEntity> channelList = channelEntity.getSecondChannelList();
        // An empty channel list is handled like a missing one: the list is emptied and an error
        // toast is shown.
        if (channelList == null || channelList.isEmpty()) {
            //数据错误
            typeAdapter.clear();
            CustomToast.showToast(this, getString(R.string.common_data_error));
            return;
        }

        //显示列表
        showChannelTypes(channelList);
    }

    private void onCloudConfigLoaded(Object data) {
        if (data == null || !(data instanceof Integer)) return;
        int errorCode = (int) data;
        // Code 1 means the cloud config is ready: the community is read again and its supplier
        // goes to onSupplierLoaded; any other code, including 0, opens the explanation page with
        // that code.
        if (errorCode == 1) {
            //云平台信息
            regionInfo = UserSession.loadRegionInfo("001008", false);
            onSupplierLoaded(regionInfo.getSupplierEntity());
        } else {
            //异常
            openExplanationPage(errorCode);
        }
    }

    @Override
    public void onSuccess(Command cmd, Object data) {
        // Routes by command id; replies with any other id are dropped.
        if (cmd.getId() == GlobalID.HUB_GET_AD_LIST) {
            //广告列表
            onAdListLoaded(data);

        } else if (cmd.getId() == GlobalID.HOME_SERVICE_FIND_CHANNEL) {
            //频道列表
            onChannelListLoaded(data);

        } else if (cmd.getId() == GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG) {
            //云配置
            onCloudConfigLoaded(data);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Each request fails in its own way: ads fall back to the default banner, channels empty
        // the list with a toast, and the cloud config opens the explanation page with code -1.
        if (cmd.getId() == GlobalID.HUB_GET_AD_LIST) {
                //失败后,加载默认图片
            loadDefaultBanner();
        } else if (cmd.getId() == GlobalID.HOME_SERVICE_FIND_CHANNEL) {
            //频道列表
            typeAdapter.clear();
            CustomToast.showToast(this, getString(R.string.common_data_error));

        } else if (cmd.getId() == GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG) {
            //云配置
            openExplanationPage(-1);
        }

    }
}
