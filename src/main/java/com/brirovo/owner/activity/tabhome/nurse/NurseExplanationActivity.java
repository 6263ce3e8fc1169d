/*
 * Shown when the nurse service can't be opened directly. It shows a cloud config tip for the code
 * passed in, or a request-failed tip with a retry, and puts the saved community in the title. A
 * community change or a retry asks for the cloud config again. When the service is available, the
 * web supplier opens NurseBrowserActivity and this screen closes. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so region events reach it only in between.
 */
package com.brirovo.owner.activity.tabhome.nurse;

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
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamNurse;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

public class NurseExplanationActivity extends MmOwnerBaseActivity implements CloudConfigTipsView.CloudConfigTipsViewListener {
    private RegionInfo regionInfo;

    /**
     * The code travels as an int extra; initViews reads it back with -1 as the default.
     */
    public static Intent createIntent(Context context, int cloudConfigCode) {
        Intent intent = new Intent(context, NurseExplanationActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", cloudConfigCode);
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
        // A missing extra yields -1, which shows the request-failed tip.
        int cloudConfigCode = getIntent().getIntExtra("INTENT_PARAMS_KEY_CLOUD_CONFIG_VISIBLE", -1);
        showCloudConfig(cloudConfigCode);
    }

    @Override
    protected void initData() {
        loadRegion();
    }

    @Override
    protected void setMiddleViewOnClick(View view) {
        jumpToRegionSelect();
    }

    private void showCloudConfig(int cloudConfigCode) {
        // Any code other than -1 shows its cloud tip, but only with a network connection. -1 or no
        // network shows the request-failed tip with this activity as listener, so its retry
        // reaches refreshAgain.
        if (cloudConfigCode != -1 && NetConnectionUtils.isNetworkStatus(NurseExplanationActivity.this)) {
            CloudConfigUpdater.showCloudTips(NurseExplanationActivity.this, cloudConfigCode);
        } else {
            CloudConfigUpdater.showRequestFailTips(NurseExplanationActivity.this, this);
        }
    }

    private void loadRegion() {
        // Reads the community saved under "001017". If there is none, a toast asks the user to
        // pick one and selection opens with the current, null, region.
        regionInfo = UserSession.loadRegionInfo("001017", false);
        if (regionInfo != null) {
            String title = regionInfo.getParentName();
            String content = regionInfo.getRegionName();
            middleView.setText(title + "·" + content);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        } else {
            CustomToast.showToast(NurseExplanationActivity.this, "请选择小区");
            jumpToRegionSelect();
        }
    }

    private void jumpToRegionSelect() {
        new RegionParamNurse(activity, regionInfo).jumpToSelect();
    }

    private void showUpdateTip() {
        CustomToast.showToast(NurseExplanationActivity.this, getString(R.string.common_update_tip));
        finish();
    }

    private void openBrowser(AccessUrlEntity accessUrlEntity) {
        ActivityUtil.startActivity(NurseExplanationActivity.this, NurseBrowserActivity.createIntent(this, "", accessUrlEntity));
        finish();
    }

    private void handleSupplier(SupplierEntity supplierEntity) {
        // Saves the supplier under "NURSE_SUPPLIER" first, even when it is null or disabled. An
        // enabled "web" supplier opens the browser and closes this screen. An enabled supplier of
        // another type gives the update tip and closes. A missing or disabled one shows the tip
        // for code 2 here.
        Hawk.put("NURSE_SUPPLIER", supplierEntity);
        if (supplierEntity != null && supplierEntity.getIsEnable() == 1) {
            String accessType = supplierEntity.getAccessType();
            if ("web".equals(accessType)) {
                openBrowser(supplierEntity.getAccessUrlEntity());
            } else {//app
                showUpdateTip();
            }
        } else {
            showCloudConfig(2);
        }
    }

    private void requestSupplier() {
        // Fetches the supplier for the current community. A result that is not a SupplierEntity is
        // treated like a disabled supplier and shows the code 2 tip.
        AddressManager.loadSuppliers(this, "001017", regionInfo, new ObjectCallback() {
            @Override
            public void onResult(Object object) {
                if (object != null && object instanceof SupplierEntity) {
                    SupplierEntity supplierEntity = (SupplierEntity) object;
                    handleSupplier(supplierEntity);
                } else {
                    showCloudConfig(2);
                }
            }
        });
    }

    //houseService-nurse
    private void requestCloudConfig(final boolean isCloudOver) {
        // Only code 1 is acted on here; other codes and failures leave the current tip in place.
        CloudConfigUpdater.dealCloudConfigStatus(NurseExplanationActivity.this, "001017", false, GlobalID.HOUSE_SERVICE_NURSE_CLOUD_CONFIG, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                if (object != null && object instanceof Integer) {
                    int cloudConfigCode = (Integer) object;
                    if (cloudConfigCode == 1) {
                        // After a retry the supplier is fetched from the server. After a community
                        // change, the supplier attached to the freshly loaded saved community is
                        // used.
                        if (isCloudOver) {
                            requestSupplier();
                        } else {
                            regionInfo = UserSession.loadRegionInfo("001017", false);
                            SupplierEntity supplierEntity = regionInfo.getSupplierEntity();
                            handleSupplier(supplierEntity);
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
     * The title is refreshed first, so regionInfo already holds the new community when the config
     * request runs.
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event == null) return;
        if (StringUtils.isEquals("001017", event.sourceType)) {
            loadRegion();
            requestCloudConfig(false);
        }
    }

    @Override
    public void refreshAgain() {
        requestCloudConfig(true);
    }
}
