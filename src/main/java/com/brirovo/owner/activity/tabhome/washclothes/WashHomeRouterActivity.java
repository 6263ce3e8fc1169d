/*
 * Routes the user into the laundry service. On creation it looks up the saved region for the
 * service code and either opens region selection or checks the cloud config switch. When the
 * switch reports status 1, it gets a supplier: it loads one through AddressManager, or takes the
 * one held by the reloaded region. It caches that supplier with Hawk, then opens the web page, the
 * native wash screen or the explanation page. Any other status or a failure opens the explanation
 * page. The activity listens on EventBus between onCreate and onDestroy, so a RegionParamEvent
 * resumes the flow and a matching string ends it.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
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
import com.brirovo.owner.model.region.factorys.RegionParamWashing;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * @类描述：洗衣服务路由Activity
 * <p/>
 * 如果已经选择过小区，并且是小区支持的小区，则进入
 * 如果需要选择小区（还没选择小区或者切换小区），则跳入小区选择
 */
public class WashHomeRouterActivity extends MmOwnerBaseActivity {


    /**
     * Region chosen for this service. Null means none is stored, which sends the user to region
     * selection.
     */
    private RegionInfo regionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is inflated. The content is the blank, touch-to-close frame from
        // createContentView, shown while the router waits.
        setContentView(createContentView());
        changeStateBarColor(R.color.base_sys_bar_bg);
        // Registered before initData, so a result posted through EventBus after region selection
        // reaches onEventMainThread. onDestroy undoes this.
        EventBus.getDefault().register(this);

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
        // A null result opens the picker. Otherwise the config is checked with needSupplier true,
        // so the supplier comes from the server.
        regionInfo = UserSession.loadRegionInfo("001008",false);
        if (regionInfo == null) {
            jumpToRegionSelect();
        } else {
            loadCloudConfig(true);
        }
    }

    private View createContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Touching anywhere on the blank frame closes the router. Returning false leaves the event
        // unconsumed, so this listener gets no further events of that gesture.
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    finish();
                }
                return false;
            }
        });
        return frameLayout;
    }


    private void jumpToRegionSelect() {
        // Only starts the picker. This activity stays open and continues when a RegionParamEvent
        // with the same service code arrives.
        new RegionParamWashing(activity).jumpToSelect();
    }


    /**
     * 加载分社（洗衣）
     */
    private void loadSupplier() {
        // Asynchronous: the callback picks the next screen. A null result, or anything that is not
        // a SupplierEntity, opens the explanation page with status 2.
        AddressManager.loadSuppliers(this,"001008", regionInfo, new ObjectCallback() {
            @Override
            public void onResult(Object obj) {
                if (obj != null && obj instanceof SupplierEntity) {
                    SupplierEntity supplierEntity = (SupplierEntity) obj;
                    handleSupplier(supplierEntity);
                } else {
                    openExplanation(2);
                }
            }
        });
    }

    /**
     * 打开洗衣主页面
     */
    private void openWashClothes() {
        // Finishing here takes the router off the back stack, so going back from the wash screen
        // skips the blank frame.
        ActivityUtil.startActivity(this, WashClothesActivity.class);
        finish();
    }

    /**
     * 打开H5页面
     */
    private void openBrowser(AccessUrlEntity accessUrlEntity) {
        // Passes an empty string as the second argument, together with the supplier's access URL
        // entity.
        ActivityUtil.startActivity(this, WashClothesBrowserActivity.newEntityIntent(this, "", accessUrlEntity));
        finish();
    }

    /**
     * 打开洗衣示例页
     */
    private void openExplanation(int nEnableStatus) {
        ActivityUtil.startActivity(this, WashHomeExplanationActivity.createIntent(this, nEnableStatus));
        finish();
    }

    /**
     * 处理洗衣分社
     */
    private void handleSupplier(SupplierEntity supplierEntity) {

        // Stored before the checks below, so even a disabled supplier replaces the cached one.
        Hawk.put("WASH_CLOTHES_SUPPLIER_v2", supplierEntity);

        // Only isEnable == 1 opens a service screen. An accessType of "web" picks the H5 page, and
        // any other value, null included, picks the native screen. A null or disabled supplier
        // gets the explanation page with status 2.
        if (supplierEntity != null && supplierEntity.getIsEnable() == 1) {
            if("web".equals(supplierEntity.getAccessType())){
                openBrowser(supplierEntity.getAccessUrlEntity());
            }else{
                openWashClothes();
            }
        } else {
            openExplanation(2);

        }
    }

    /**
     * 服务是否打开
     * 加载分社并打开
     */
    private void loadCloudConfig(final boolean needSupplier) {
        // needSupplier true fetches the supplier from the server. False re-reads the region from
        // UserSession and uses the supplier attached to it.
        CloudConfigUpdater.dealCloudConfigStatus(this, "001008", false, GlobalID
                .HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG, new RspListener() {
            @Override
            public void onSuccess(Command command, Object rsp) {
                // A response that is not an Integer is ignored, leaving the router open on its
                // blank frame. Status 1 continues to the supplier step, and any other value, such
                // as 0 or 2, is passed to the explanation page unchanged.
                if (rsp != null && rsp instanceof Integer) {
                    int nEnableStatus = (Integer) rsp;
                    switch (nEnableStatus) {
                        case 1:
                            if (needSupplier) {
                                loadSupplier();
                            } else {
                                regionInfo = UserSession.loadRegionInfo("001008",false);
                                handleSupplier(regionInfo.getSupplierEntity());
                            }

                            break;
                        default:
                            openExplanation(nEnableStatus);
                    }
                }
            }

            @Override
            public void onFailure(Command command) {
                // A failed config request passes -1 to the explanation page.
                openExplanation(-1);
            }
        }, null);
    }

    /**
     * Only events whose sourceType matches this service code restart the flow, and they skip the
     * server supplier load.
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils.isEquals("001008", event.sourceType)) {
            loadCloudConfig(false);
        }
    }

    /**
     * Closes the router only when this exact string is posted. Other strings are ignored.
     */
    public void onEventMainThread(String event) {
        if (event != null && StringUtils.isEquals("select_region_all_un_select", event)) {
            finish();
        }
    }


}
