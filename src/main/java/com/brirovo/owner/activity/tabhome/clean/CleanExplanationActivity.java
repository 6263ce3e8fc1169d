/*
 * Shows the cleaning service explanation and cloud switch tips, and moves on to
 * CleanBrowserActivity once the service becomes usable for the selected community. The state
 * passed in createIntent picks the tips at startup. A state of -1, or no network, shows failure
 * tips whose retry reaches refreshAgain, and refreshAgain fetches the supplier anew. A
 * RegionParamEvent for source "001011" refreshes the title and checks the switch again using the
 * community's stored supplier. EventBus registration in onCreate and unregistration in onDestroy
 * limit event delivery to this activity's lifetime.
 */
package com.brirovo.owner.activity.tabhome.clean;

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
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamClean;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 保洁服务说明页
 * 
 */
public class CleanExplanationActivity extends MmOwnerBaseActivity implements
		CloudConfigTipsView.CloudConfigTipsViewListener {

    /**
     * Community shown in the title. It is also passed to community selection and to the supplier
     * lookup.
     */
    private RegionInfo region;

    /**
     * isVisiable carries the cloud switch state. Callers in these screens pass 2 for an
     * unsupported service, -1 for a failed request, or a non-1 state from the switch reply.
     */
    public static Intent createIntent(Context context, int isVisiable) {
        Intent intent = new Intent(context, CleanExplanationActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", isVisiable);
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
        Intent intent = getIntent();
        // -1 is also the default, so an intent without the extra is treated as a failed request.
        int isVisible =
                intent.getIntExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", -1);
        loadCloudConfig(isVisible);
    }

    @Override
    protected void initData() {
        loadRegion();
    }

    @Override
    protected void setMiddleViewOnClick(View view) {
        selectRegion();
    }

    private void loadCloudConfig(int isVisible) {
        // Example: state 2 with a network shows the cloud tips for 2. State 2 offline shows the
        // failure tips instead, with this activity as their listener.
        if (isVisible == -1 || !NetConnectionUtils.isNetworkStatus(this)) {
            CloudConfigUpdater.showRequestFailTips(this, this);
        } else {
            CloudConfigUpdater.showCloudTips(this, isVisible);
        }
    }

    private void loadRegion() {
        // With no stored community, the user is prompted and sent straight to selection, and the
        // title stays unset.
        region = UserSession.loadRegionInfo("001011", false);
        if (region != null) {
            String parentName = region.getParentName();
            String regName = region.getRegionName();
            middleView.setText(parentName + "·" + regName);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        } else {
            CustomToast.showToast(this, "请选择小区");
            selectRegion();
        }
    }

    /**
     * 选择小区
     */
    private void selectRegion() {
        new RegionParamClean(activity, region).jumpToSelect();
    }

    /**
     * 清洗供应商需要升级App
     */
    private void showUpdateTip() {
        CustomToast.showToast(this, getString(R.string.common_update_tip));
        finish();
    }

    private void openBrowser(AccessUrlEntity accessUrlEntity) {
        // Finishing after the start means back does not return to this explanation.
        ActivityUtil.startActivity(this,
                CleanBrowserActivity.createIntent(this, "", accessUrlEntity));
        finish();
    }

    private void handleSupplier(SupplierEntity supplier) {
        // Cached under "CLEAN_SUPPLIER" even when null or disabled.
        Hawk.put("CLEAN_SUPPLIER", supplier);
        // A missing or disabled supplier keeps the user here and shows the state 2 tips instead of
        // leaving.
        if (supplier == null || supplier.getIsEnable() != 1) {
            // 不支持清洗服务
            loadCloudConfig(2);
        } else {
            String accessType = supplier.getAccessType();
            if ("web".equals(accessType)) {
                // 支持清洗服务&&web接入
                openBrowser(supplier.getAccessUrlEntity());
            } else {
                // 清洗供应商需要升级App
                showUpdateTip();
            }
        }
    }

    ///////////////////////////////// 网络请求 /////////////////////////////////

    /**
     * 获取清洗供应商
     */
    private void requestSupplier() {
        // The lookup is keyed by source "001011" and the current region. Any result that is not a
        // SupplierEntity is treated as an unsupported service.
        AddressManager.loadSuppliers(this, "001011", region,
                new ObjectCallback() {
                    @Override
                    public void onResult(Object obj) {
                        if (obj != null && obj instanceof SupplierEntity) {
                            SupplierEntity supplier = (SupplierEntity) obj;
                            handleSupplier(supplier);
                        } else {
                            loadCloudConfig(2);
                        }
                    }
                });
    }

    /**
     * 获取清洗服务云开关状态
     * 
     * @param refresh 是否重新拉取供应商；否则从小区信息中取供应商
     */
    private void requestCloudConfig(final boolean refresh) {
        // Only state 1 acts. With refresh the supplier is fetched from the network, otherwise the
        // supplier stored with the reloaded community is used. Other states and onFailure do
        // nothing in this listener.
        CloudConfigUpdater.dealCloudConfigStatus(this, "001011",
                false, GlobalID.HOUSE_SERVICE_CLEAN_CLOUD_CONFIG, new RspListener() {

                    @Override
                    public void onSuccess(Command command, Object rspObj) {
                        // 获取是否支持展示清洗服务
                        if (rspObj != null && rspObj instanceof Integer) {
                            int state = (Integer) rspObj;
                            if (state == 1) {
                                if (refresh) {
                                    requestSupplier();
                                } else {
                                    region = UserSession.loadRegionInfo("001011", false);
                                    handleSupplier(region.getSupplierEntity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                    }
                }, this);
    }

    ///////////////////////////////// EventBus /////////////////////////////////

    /**
     * 小区参数变更之后，EventBus，刷新小区状态
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils
                .isEquals("001011", event.sourceType)) {
            // The title and region are refreshed first, then the switch check reloads the region
            // before reading its supplier.
            loadRegion();
            requestCloudConfig(false);
        }
    }

    ///////////////////////////////// CloudConfigTipsView /////////////////////////////////

    @Override
    public void refreshAgain() {
        // A retry fetches the supplier afresh instead of relying on the one stored with the
        // community.
        requestCloudConfig(true);
    }
}
