/*
 * Acts as a content-less hand-off screen for the cleaning service. It checks the stored community
 * and the cloud switch, then starts CleanBrowserActivity or CleanExplanationActivity and finishes.
 * Without a community it opens selection and waits, either for a RegionParamEvent or for the
 * "select_region_all_un_select" string event that closes it. With a community it requests the
 * switch state, and state 1 leads to a supplier fetch. The supplier's enable flag and access type
 * then choose the browser, the explanation page with state 2, or an update tip.
 */
package com.brirovo.owner.activity.tabhome.clean;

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
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 保洁服务中转页：检查小区与云开关状态后，跳转到网页或说明页
 * 
 */
public class CleanRouterActivity extends MmOwnerBaseActivity {

    /**
     * Community loaded in initData. The supplier lookup reads it too.
     */
    private RegionInfo region;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare frame is used instead of initActivity, so initData is called directly at the end
        // of onCreate. It runs after EventBus registration, so the selection it may start can be
        // answered by an event.
        setContentView(createContentView());
        changeStateBarColor(R.color.base_sys_bar_bg);
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The screen has no views of its own to set up.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Example: with no stored community, selection opens. Otherwise the switch is checked with
        // refresh true, so the supplier is fetched from the network.
        region = UserSession.loadRegionInfo("001011", false);
        if (region == null) {
            selectRegion();
        } else {
            requestCloudConfig(true);
        }
    }

    private View createContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Any touch-down on the empty frame closes the router. Returning false leaves the event
        // unconsumed.
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction()== MotionEvent.ACTION_DOWN){
                    finish();
                }
                return false;
            }
        });
        return frameLayout;
    }

    /**
     * 选择小区
     */
    private void selectRegion() {
        // No current region is passed, because this is only reached when none is stored.
        new RegionParamClean(activity).jumpToSelect();
    }


    ///////////////////////////////// 网络请求 /////////////////////////////////

    /**
     * 获取清洗供应商
     */
    private void requestSupplier() {
        AddressManager.loadSuppliers(this, "001011", region,
                new ObjectCallback() {
                    @Override
                    public void onResult(Object obj) {
                        // A missing or unexpected result is treated as an unsupported service and
                        // opens the explanation with state 2.
                        if (obj != null && obj instanceof SupplierEntity) {
                            SupplierEntity supplier = (SupplierEntity) obj;
                            handleSupplier(supplier);
                        } else {
                            openExplanation(2);
                        }
                    }
                });
    }

    /**
     * 清洗供应商需要升级App
     */
    private void showUpdateTip() {
        CustomToast.showToast(this, getString(R.string.common_update_tip));
        finish();
    }
    
    private void openBrowser(AccessUrlEntity accessUrlEntity) {
        ActivityUtil.startActivity(this,
                CleanBrowserActivity.createIntent(this, "", accessUrlEntity));
        finish();
    }
    
    private void openExplanation(int state) {
        ActivityUtil.startActivity(this,
                CleanExplanationActivity.createIntent(this, state));
        finish();
    }

    private void handleSupplier(SupplierEntity supplier) {
        // Cached under "CLEAN_SUPPLIER" before the checks, a null supplier included.
        Hawk.put("CLEAN_SUPPLIER", supplier);
        if (supplier == null || supplier.getIsEnable() != 1) {
            // 不支持清洗服务
            openExplanation(2);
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

    /**
     * 获取清洗服务云开关状态
     * 
     * @param refresh 是否重新拉取供应商；否则从小区信息中取供应商
     */
    private void requestCloudConfig(final boolean refresh) {
        // Unlike CleanExplanationActivity, every integer reply and every failure leads on. State 1
        // goes through the supplier, other integers open the explanation with that state, and a
        // failure opens it with -1.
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
                                    // refresh is false after a community change, so the supplier
                                    // comes from the reloaded community's stored data without a
                                    // second request.
                                    region = UserSession.loadRegionInfo("001011", false);
                                    handleSupplier(region.getSupplierEntity());
                                }
                            } else {
                                openExplanation(state);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        // 请求失败，跳转说明页
                        openExplanation(-1);
                    }
                }, null);
    }

    ///////////////////////////////// EventBus /////////////////////////////////

    /**
     * 小区参数变更之后，EventBus，刷新小区状态
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils
                .isEquals("001011", event.sourceType)) {
            requestCloudConfig(false);
        }
    }
    
    /**
     * 未选择任何小区时，结束该界面
     */
    public void onEventMainThread(String eventTip) {
        // This string event closes the router when selection ended with no community chosen. Other
        // strings are ignored.
        if (eventTip != null
                && StringUtils.isEquals("select_region_all_un_select", eventTip)) {
            finish();
        }
    }

}
