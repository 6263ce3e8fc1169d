/*
 * Shows the nearby-shop list for the user's saved region, but only after a cloud-config check for
 * that region returns status 1. initData stores a phone location once if none is saved, starts the
 * asynchronous config check and fills the title from the saved region. The config result travels
 * through messageHandler to showShopList, which adds or removes the list fragment. Picking another
 * region arrives as a RegionParamEvent over EventBus, which reloads the region, updates the title
 * and fragment, and repeats the config check. The search button and the fragment both take their
 * region id from regionInfo.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.ht.baselib.helper.LbsHelper;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.aroundshoplist.AroundShopListFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamMerchant;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 周边商家列表
 */
public class AroundShopListActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.fragment_content)
    FrameLayout fragmentContent;

    /**
     * Created only when no stored coordinates exist; its success callback writes the fix into
     * Hawk, so later starts skip the lookup.
     */
    private LbsHelper lbsHelper;
    private RegionInfo regionInfo;

    /**
     * The list fragment now in fragment_content, or null before status 1 arrives or after a
     * removal; refreshRegionTitle resets it in place.
     */
    private AroundShopListFragment fragment;

    /**
     * Created on the thread that builds the activity, so showShopList runs on that thread's
     * looper; the delayed message from loadCloudConfig carries the status in arg1.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //是否显示，的鉴权操作
            int cloudConfigStatus = msg.arg1;
            showShopList(cloudConfigStatus);
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_shop_list, "", savedInstanceState);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so region events posted while the activity
        // is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initData() {
        initLocation();
        loadCloudConfig();
        refreshRegionTitle();
    }

    /**
     * 初始化地理位置信息，仅仅记录一次即可
     */
    private void initLocation() {
        // Values are stored as strings; a missing key defaults to "0", which parses to 0.0 and
        // triggers a new location lookup below.
        Double lat = Double.valueOf(Hawk.get("e_phone_location_latitude", "0"));
        Double lon = Double.valueOf(Hawk.get("e_phone_location_longitude", "0"));

        LogUtils.e("onLocationSuccess lat is " + lat);
        LogUtils.e("onLocationSuccess lon is " + lon);

        // Either coordinate being exactly 0 counts as no stored location; for example, lat 0.0
        // with lon 121.5 still starts LbsHelper.
        if (lat == 0d || lon == 0d) {
            lbsHelper = new LbsHelper(mContext.getApplicationContext(), new LbsHelper.OnLbsListener() {
                @Override
                public void onLocationSuccess() {
                    LogUtils.e("onLocationSuccess getLongitude is " + lbsHelper.getLongitude());
                    LogUtils.e("onLocationSuccess getLatitude is " + lbsHelper.getLatitude());
                    Hawk.put("e_phone_location_latitude",
                            String.valueOf(lbsHelper.getLatitude()));
                    Hawk.put("e_phone_location_longitude",
                            String.valueOf(lbsHelper.getLongitude()));
                }
            });
        }

    }

    /**
     * 通过查询云配置，判断当前小区 是否可以看到采购商城模块内容
     */
    private void loadCloudConfig() {
        // Uses the same region key as UserSession.loadRegionInfo below; onSuccess only acts on an
        // Integer result, and any other result leaves the screen as it was.
        CloudConfigUpdater
                .dealCloudConfigStatus(activity, "001012", false, GlobalID.CLOUD_SHOP_LIST, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object obj) {
                        if (obj != null && obj instanceof Integer) {
                            Message message = new Message();
                            message.what = 0;
                            message.arg1 = (Integer) obj;
                            messageHandler.sendMessageDelayed(message, 100);
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        // On failure the tips view is shown above the fragment and search is
                        // hidden; the tips view's refreshAgain callback runs this whole check
                        // again.
                        findViewById(R.id.rl_cloud_config_item_tips).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_cloud_config_item_tips).setOnClickListener(AroundShopListActivity.this);
                        findViewById(R.id.rl_cloud_config_item_tips).bringToFront();
                        rightView.setVisibility(View.GONE);
                    }
                }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
                    @Override
                    public void refreshAgain() {
                        loadCloudConfig();
                    }
                });

    }

    /**
     * 判断是否显示列表内容
     */
    private void showShopList(int cloudStatus) {
        // Only status 1 builds the list. Any other value hides search and removes a previously
        // added fragment.
        if (cloudStatus == 1) {      //当前小区开通了采购商城
            rightView.setVisibility(View.VISIBLE);
            setRightViewBg(R.mipmap.icon_search);
            // Reloads the saved region so the new fragment gets the current id rather than the one
            // read in initData.
            regionInfo = UserSession.loadRegionInfo("001012", false);

            int communityId = 0;
            if (regionInfo != null) {
                communityId = regionInfo.getRegionId();
                // With no saved region the fragment gets community id 0; a region with id 57
                // yields newInstance(0, "", 0, "", 57).
                fragment = AroundShopListFragment.newInstance(0, "", 0, "", communityId);
            } else {
                fragment = AroundShopListFragment.newInstance(0, "", 0, "", 0);
            }
            // commitAllowingStateLoss lets the replace go through even if the delayed message
            // lands after the activity saved its state.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commitAllowingStateLoss();


        } else {
            rightView.setVisibility(View.GONE);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                fragment = null;
            }
        }
    }

    /**
     * 更新小区信息
     */
    private void refreshRegionTitle() {
        regionInfo = UserSession.loadRegionInfo("001012", false);
        int communityId = 0;
        if (regionInfo != null) {
            String regionName1 = regionInfo.getParentName();
            String regionName2 = regionInfo.getRegionName();
            communityId = regionInfo.getRegionId();
            // The title is the parent name followed by the region name with no separator; the
            // triangle icon marks it as the tap target that opens region selection through
            // setMiddleViewOnClick.
            middleView.setText(regionName1 + regionName2);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
            getFragmentManager().findFragmentById(R.id.fragment_content);
            // On the first pass from initData the asynchronous config check has not finished, so
            // fragment is still null and only the title changes; later calls reset the existing
            // list to the new id.
            if (fragment != null) {
                fragment.resetForCommunity(communityId);
            }
        } else {
            // With no saved region, the user is prompted and region selection opens; its result
            // returns through onEventMainThread(RegionParamEvent).
            CustomToast.showToast(this, "请选择小区");
            openRegionSelect();
        }
    }

    @Override
    protected void setMiddleViewOnClick(View v) {
        openRegionSelect();
    }

    private void openRegionSelect() {
        new RegionParamMerchant(activity, regionInfo).jumpToSelect();
    }

    /**
     * 选择了小区后，对小区信息进行更新
     */
    public void onEventMainThread(RegionParamEvent paramEvent) {
        // Only events whose sourceType matches this screen's region key are handled; selections
        // made for other screens are ignored.
        if (paramEvent != null
                && StringUtils.isEquals("001012", paramEvent.sourceType)) {
            regionInfo = UserSession.loadRegionInfo("001012", false);
            refreshRegionTitle();
            // The title update runs first and resets any current fragment; the config check then
            // replaces or removes that fragment for the new region.
            loadCloudConfig();
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // Search needs a region id above 0; a null region or id 0 shows the choose-estate tip
        // instead.
        if (regionInfo != null && regionInfo.getRegionId() > 0) {

            StatReporter.reportAction(eventStartTime, "sqsq-search-click", this);
            // The search screen opens with the current region id and the fixed values shown;
            // region 57 gives newIntent(this, 0, "全部类型", 0, "全部地区", 57).
            Intent intent = ShopListSearchActivity.newIntent(AroundShopListActivity.this,
                    0,
                    "全部类型", 0, "全部地区", regionInfo.getRegionId());
            ActivityUtil.startActivityByAnim(activity, intent);
        } else {
            CustomToast.showShortToastCenter(AroundShopListActivity.this, getString(R.string.owner_auth_choose_estate_tip));
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Handles plain string events. When all regions were unselected and no saved region remains,
     * the screen closes, because it cannot show a list without a region.
     */
    public void onEventMainThread(String msg) {
        if (msg != null && StringUtils.isEquals("select_region_all_un_select", msg)) {
            regionInfo = UserSession.loadRegionInfo("001012", false);
            if(regionInfo == null){
                finish();
            }
        }
    }
}
