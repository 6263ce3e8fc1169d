/*
 * Shows the laundry service's opening-status tips for the saved region and moves on once the
 * service turns out to be available. The visible value from the intent picks which tips appear; a
 * missing value or no network shows the request-failed tips, whose retry calls refreshAgain. A
 * cloud-config result of 1 leads to a supplier, either fetched for the region or read from the
 * saved region. handleSupplier then opens the web or native laundry screen and finishes. Region
 * changes arrive as RegionParamEvent and re-run the config request.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamWashing;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 首页开通说明页面
 */

public class WashHomeExplanationActivity extends MmOwnerBaseActivity implements CloudConfigTipsView.CloudConfigTipsViewListener {
    /**
     * Saved region, reloaded in loadRegion and after an enabled config result; null when none is
     * saved.
     */
    private RegionInfo regionInfo;

    public static Intent createIntent(Context context, int visible) {
        Intent intent = new Intent(context, WashHomeExplanationActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", visible);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_wash_home_explanation, "", savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // -1 when the extra is absent, which refreshCloudTips treats as a failed request.
        int visible = getIntent().getIntExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", -1);
        refreshCloudTips(visible);

    }

    @Override
    protected void initData() {
        loadRegion();
    }

    @Override
    protected void setMiddleViewOnClick(View v) {
        jumpToRegionSelect();
    }

    /**
     * 刷新界面显示状态
     */
    private void refreshCloudTips(int visible) {
        // Both a -1 state and a lost network fall back to the failure tips, with this activity as
        // their retry listener.
        if (visible != -1 && NetConnectionUtils.isNetworkStatus(this)) {
            CloudConfigUpdater.showCloudTips(this, visible);
        } else {
            CloudConfigUpdater.showRequestFailTips(this, this);
        }
    }

    /**
     * 加载小区数据
     */
    private void loadRegion() {
        regionInfo = UserSession.loadRegionInfo("001008", false);
        if (regionInfo != null) {
            String cityNm = regionInfo.getParentName();
            String communityNm = regionInfo.getRegionName();
            // The title is the parent name, a middle dot, then the region name, e.g.
            // "CityA·EstateB", with a triangle icon marking it as tappable.
            middleView.setText(cityNm + "·" + communityNm);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        } else {
            CustomToast.showToast(this, "请选择小区");
            // With no saved region, regionInfo stays null and the selector starts without a
            // current region.
            jumpToRegionSelect();
        }

    }

    /**
     * 跳转小区切换页面
     */
    private void jumpToRegionSelect() {
        new RegionParamWashing(activity, regionInfo).jumpToSelect();
    }

    /**
     * 跳转洗衣页面
     */
    private void openWashClothes() {
        ActivityUtil.startActivity(this, WashClothesActivity.class);
        finish();
    }

    /**
     * 跳转三方公司 web 页面
     */
    private void openWebEntity(AccessUrlEntity entity) {
        // The title is empty, and newEntityIntent tags the intent as mode 200, so the browser
        // shows the region title and the menu icon.
        ActivityUtil.startActivity(this, WashClothesBrowserActivity.newEntityIntent(this, "", entity));
        // Finishing means pressing back on the opened screen skips the explanation.
        finish();
    }

    /**
     * 处理三方公司
     */
    private void handleSupplier(SupplierEntity supplier) {
        //缓存supplier
        Hawk.put("WASH_CLOTHES_SUPPLIER_v2", supplier);
        // The supplier is cached before it is checked, so a null or disabled supplier also
        // replaces the stored one.
        if (supplier != null && supplier.getIsEnable() == 1) {
            if ("web".equals(supplier.getAccessType())) {
                openWebEntity(supplier.getAccessUrlEntity());
            } else {
                openWashClothes();
            }
        } else {//三方公司未开通
            // Stays on this screen and shows the not-open state 2.
            refreshCloudTips(2);
        }
    }

    /**
     * 根据小区获取三方公司信息
     */
    private void requestSupplierByRegion() {
        // Asks AddressManager for the current region's supplier; any result that isn't a
        // SupplierEntity is treated like a supplier that isn't open.
        AddressManager.loadSuppliers(this, "001008", regionInfo, new ObjectCallback() {
            @Override
            public void onResult(Object obj) {
                if (obj != null && obj instanceof SupplierEntity) {
                    SupplierEntity supplier = (SupplierEntity) obj;
                    handleSupplier(supplier);
                } else {
                    refreshCloudTips(2);
                }
            }
        });
    }

    /**
     * 请求开关和三方公司信息
     */
    private void requestCloudConfig(final boolean isSupplier) {
        CloudConfigUpdater.dealCloudConfigStatus(this, "001008", false, GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                // Values other than 1, non-Integer results and failures leave the current tips
                // unchanged.
                if (object != null && object instanceof Integer) {
                    int visible = (int) object;
                    if (visible == 1) {
                        // A retry (true) looks the supplier up through AddressManager; a region
                        // change (false) reloads the saved region and uses the supplier it
                        // carries.
                        if (isSupplier) {
                            requestSupplierByRegion();
                        } else {
                            regionInfo = UserSession.loadRegionInfo("001008", false);
                            handleSupplier(regionInfo.getSupplierEntity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Command command) {

            }

        }, this);

    }

    /**
     * 切换地址
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils.isEquals("001008", event.sourceType)) {
            loadRegion();
            // Reloads the title first, then asks whether the service is on for the new region.
            requestCloudConfig(false);
            // The event name ends with the region id, so 15 gives "fw-xy-last-15".
            StatReporter.reportAction(eventStartTime, "fw-xy-last-" + regionInfo.getRegionId(), activity);
        }
    }

    @Override
    public void refreshAgain() {
        // A retry from the failure tips looks the supplier up by region instead of using the saved
        // one.
        requestCloudConfig(true);
    }
}
