/*
 * Invisible entry point for the nurse service that decides where to go and then closes. With no
 * saved community it opens community selection; otherwise it asks for the cloud config. Code 1
 * leads to the supplier: an enabled web supplier opens NurseBrowserActivity, another access type
 * gives an update tip, and all else opens NurseExplanationActivity with a code. A RegionParamEvent
 * from the selection repeats the decision, and the string event "select_region_all_un_select"
 * closes the screen.
 */
package com.brirovo.owner.activity.tabhome.nurse;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ht.baselib.utils.ActivityUtil;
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
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

public class NurseRouterActivity extends MmOwnerBaseActivity {
    private RegionInfo regionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is used; the full-screen placeholder lets a touch close this screen.
        setContentView(createPlaceholderLayout());
        changeStateBarColor(R.color.base_sys_bar_bg);
        // Registered before initData, so an event posted back from the region selection it may
        // open can arrive.
        EventBus.getDefault().register(this);
        // initData is called directly here, since this onCreate does not go through initActivity.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Without a community saved under "001017" there is nothing to query yet; the selection's
        // event restarts the flow later.
        regionInfo = UserSession.loadRegionInfo("001017", false);
        if (regionInfo == null) {
            jumpToRegionSelect();
        } else {
            requestCloudConfig(true);
        }
    }

    private View createPlaceholderLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes on the first touch-down; returning false leaves the event unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    finish();
                }
                return false;
            }
        });
        return frameLayout;
    }

    private void jumpToRegionSelect() {
        // No current region is passed, because this runs only when none is saved.
        new RegionParamNurse(activity).jumpToSelect();
    }

    private void requestSupplier() {
        AddressManager.loadSuppliers(this, "001017", regionInfo, new ObjectCallback() {
            @Override
            public void onResult(Object object) {
                // A result that is not a SupplierEntity is treated like a disabled supplier and
                // opens the explanation screen with code 2.
                if (object != null && object instanceof SupplierEntity) {
                    SupplierEntity supplierEntity = (SupplierEntity) object;
                    handleSupplier(supplierEntity);
                } else {
                    openExplanation(2);
                }
            }
        });
    }

    private void showUpdateTip() {
        CustomToast.showToast(NurseRouterActivity.this, getString(R.string.common_update_tip));
        finish();
    }

    private void openBrowser(AccessUrlEntity accessUrlEntity) {
        ActivityUtil.startActivity(NurseRouterActivity.this, NurseBrowserActivity.createIntent(this, "", accessUrlEntity));
        finish();
    }

    private void openExplanation(int flag) {
        ActivityUtil.startActivity(NurseRouterActivity.this, NurseExplanationActivity.createIntent(this, flag));
        finish();
    }

    /**
     * Saves the supplier under "NURSE_SUPPLIER" before checking it, so a null or disabled value
     * also replaces the stored one. Each branch ends by finishing this screen.
     */
    private void handleSupplier(SupplierEntity supplierEntity) {
        Hawk.put("NURSE_SUPPLIER", supplierEntity);
        if (supplierEntity != null && supplierEntity.getIsEnable() == 1) {
            String accessType = supplierEntity.getAccessType();
            if ("web".equals(accessType)) {
                openBrowser(supplierEntity.getAccessUrlEntity());
            } else {//app
                showUpdateTip();
            }
        } else {
            openExplanation(2);
        }
    }

    //houseService-nurse
    private void requestCloudConfig(final boolean isCloudOver) {
        CloudConfigUpdater.dealCloudConfigStatus(NurseRouterActivity.this, "001017", false, GlobalID.HOUSE_SERVICE_NURSE_CLOUD_CONFIG, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                if (object != null && object instanceof Integer) {
                    int cloudConfigCode = (Integer) object;
                    if (cloudConfigCode == 1) {
                        // true, at start, fetches the supplier from the server; false, after a
                        // region event, reads the supplier attached to the newly saved community.
                        // Any code other than 1 goes to the explanation screen, and a failed
                        // request passes -1 there, which shows its request-failed tip.
                        if (isCloudOver) {
                            requestSupplier();
                        } else {
                            regionInfo = UserSession.loadRegionInfo("001017", false);
                            SupplierEntity supplierEntity = regionInfo.getSupplierEntity();
                            handleSupplier(supplierEntity);
                        }
                    } else {
                        openExplanation(cloudConfigCode);
                    }
                }
            }

            @Override
            public void onFailure(Command command) {
                openExplanation(-1);
            }
        }, null);
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event == null) return;
        if (StringUtils.isEquals("001017", event.sourceType)) {
            requestCloudConfig(false);
        }
    }

    /**
     * Closes the router when the selection posts this flag string; other strings are ignored.
     */
    public void onEventMainThread(String flag) {
        if (flag != null && StringUtils.isEquals("select_region_all_un_select", flag)) {
            finish();
        }
    }
}
