/*
 * Hosts a laundry web page in one of three modes chosen by the launching intent, and sends the
 * user on to the native laundry, apply or explanation screen. Each factory tags its intent with
 * source type 100, 200 or 300. loadUrl2 reads that type to pick the URL and the title-bar right
 * view, and setRightViewOnClick later branches on the same type. A region-change event starts a
 * cloud-config request, whose answer passes through onSuccess or onFailure, then handleCloudConfig
 * and handleSupplier. Those either reload the page here or open another screen and finish. The
 * supplier cached under WASH_CLOTHES_SUPPLIER_v2 is also written by the explanation screen.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamWashing;
import com.orhanobut.hawk.Hawk;

/**
 * 洗衣店顶部四个item对应h5页面界面，根据后台入口配置展示主按钮及右上角icon;
 * 取值shared_pre 的key：WASH_CLOTHES_SUPPLIER_v2
 */

public class WashClothesBrowserActivity extends BrowserActivity implements View.OnClickListener, RspListener {
    /**
     * Current region, filled by showRegionTitle and handleCloudConfig and handed to the region
     * selector as its starting point; null until one is loaded.
     */
    private RegionInfo regionInfo;
    /**
     * Menu for mode 200, built on first use and then reused, so its item click listeners are
     * attached only once.
     */
    private PopupWindow mPopupMenu;
    /**
     * Mode read in loadUrl2: 100 is submit, 200 is supplier entry, 300 is customer service. Any
     * other value loads no page and makes right-view clicks do nothing.
     */
    private int sourceType;
    /**
     * Holds the supplier's index, center and order URLs; set in mode 200 or by handleSupplier, and
     * read by openTabUrl.
     */
    private AccessUrlEntity accessEntity;
    /**
     * Supplier read back from Hawk in modes 100 and 300; null when nothing has been cached, in
     * which case this code leaves the right view untouched.
     */
    SupplierEntity supplier;

    /**
     * Mode 100 loads url with a bottom apply button, and the right view shows the cached
     * supplier's name and opens its explanation dialog.
     */
    public static Intent newSubmitIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WashClothesBrowserActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);//标题
        intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);//提交第三方的 跳转链接;
        intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 100);
        return intent;
    }

    /**
     * Mode 200 stores the entity as a Serializable under the same key the other modes use for a
     * URL string, and loadUrl2 reads it back with getSerializableExtra.
     */
    public static Intent newEntityIntent(Context context, String title, AccessUrlEntity entity) {
        Intent intent = new Intent(context, WashClothesBrowserActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
        intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", entity);
        intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 200);
        return intent;
    }

    /**
     * Mode 300 loads url and, when a supplier is cached, offers a call to its customer phone from
     * the right view.
     */
    public static Intent newServiceIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WashClothesBrowserActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);//标题
        intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);//提交第三方的 跳转链接;
        intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 300);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // These flags are reset on every resume as well as in initViews, so they hold these values
        // whenever the page is visible.
        restoreState = false;
        handleBackInWebView = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatReporter.reportAction(eventStartTime, "sy-fw-xy-h5-fh", activity);
    }

    @Override
    protected void initViews() {
        // Both flags are assigned before super.initViews() runs, so the base setup already sees
        // them.
        restoreState = false;
        handleBackInWebView = true;
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        StatReporter.reportAction(eventStartTime, "sy-fw-xy-h5", activity);
    }

    @Override
    protected void loadUrl2() {
        // The type defaults to 0 when the extra is missing, which matches no branch, so nothing is
        // loaded.
        sourceType = intent.getIntExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 0);
        if (sourceType == 100) {
            url = intent.getStringExtra("INTENT_PARAMS_KEY_LOAD_URL");
            // A blank or missing URL closes the screen with a toast instead of loading an empty
            // page.
            if (StringUtils.isBlank(url)) {
                CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
                finish();
                return;
            }
            bottomButton.setText(getString(R.string.wash_clothes_submit));
            bottomButton.setOnClickListener(this);
            bottomButton.setVisibility(View.VISIBLE);
            webViewHelper.loadUrl(url);
            // Reads whatever handleSupplier last cached, possibly from the explanation screen; the
            // value may be absent.
            supplier = (SupplierEntity) Hawk.get("WASH_CLOTHES_SUPPLIER_v2");
            if (supplier != null) {
                rightView.setText(supplier.getSupplierName());
                rightView.setVisibility(View.VISIBLE);
            }
        } else if (sourceType == 200) {
            accessEntity = (AccessUrlEntity) intent.getSerializableExtra("INTENT_PARAMS_KEY_LOAD_URL");
            // Null when no entity was passed, and the screen then closes.
            if (accessEntity == null) {
                CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
                finish();
                return;
            }
            showRegionTitle();
            // In this mode the right view becomes a menu icon whose clicks open showMenuPopup.
            rightView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blacklist, 0, 0, 0);
            rightView.setVisibility(View.VISIBLE);
            webViewHelper.loadUrl(accessEntity.getIndexUrl());
        } else if (sourceType == 300) {
            url = intent.getStringExtra("INTENT_PARAMS_KEY_LOAD_URL");
            if (StringUtils.isBlank(url)) {
                CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
                finish();
                return;
            }
            webViewHelper.loadUrl(url);
            supplier = (SupplierEntity) Hawk.get("WASH_CLOTHES_SUPPLIER_v2");
            if (supplier != null) {
                rightView.setText("联系客服");
                rightView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void setRightViewOnClick(View v) {
        // Branches on the same sourceType that loadUrl2 used, so each mode's right view acts on
        // what that mode set up.
        if (sourceType == 100) {
            showExplainDialog();
        } else if (sourceType == 200) {
            showMenuPopup();
        } else if (sourceType == 300) {
            showCallDialog();
        }
    }

    @Override
    protected void setMiddleViewOnClick(View v) {
        // Applies in every mode, though only mode 200 and handleSupplier fill the title with a
        // region.
        jumpToRegionSelect();
    }

    /**
     * 显示当前小区标题
     */
    private void showRegionTitle() {
        regionInfo = UserSession.loadRegionInfo("001008", false);
        if (regionInfo != null) {
            String cityNm = regionInfo.getParentName();
            String communityNm = regionInfo.getRegionName();
            // The title is the parent name, a middle dot, then the region name; parent "CityA" and
            // region "EstateB" give "CityA·EstateB". The triangle icon on the right marks the
            // title as tappable.
            middleView.setText(cityNm + "·" + communityNm);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        } else {
            CustomToast.showToast(this, "请选择小区");
            // With no saved region, regionInfo is null here, so the selector starts without a
            // current region.
            jumpToRegionSelect();
        }
    }

    /**
     * 开通说明对话框
     */
    private void showExplainDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        dialog.setConfirmBtnText(getString(R.string.common_confirm));
        // Without a cached supplier, the dialog opens with empty content.
        dialog.setContent(supplier != null ? supplier.getExplainDescription() : "");
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
            }
        });

        // The dialog is not cancelable, so only the confirm button closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 联系客服对话框
     */
    private void showCallDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        // The content is the question with the supplier's phone number inserted, or an empty
        // number if no supplier is cached.
        dialog.setContent(String.format("是否拨打%s？", supplier != null ? supplier.getCustomerTel() : ""));
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.confirm));

        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Dials only after the user confirms; the negative button just closes the dialog.
                DeviceUtils.makeACall(WashClothesBrowserActivity.this, supplier.getCustomerTel());
            }
        });

        dialog.show();
    }

    private void showMenuPopup() {
        // The popup is built once; later calls skip straight to showing it.
        if (mPopupMenu == null) {
            View contentView = View.inflate(this, R.layout.menu_wash_clothes, null);
            contentView.findViewById(R.id.tv_user_center).setOnClickListener(this);
            contentView.findViewById(R.id.tv_order_list).setOnClickListener(this);
            // Fixed width of 135 dp converted to pixels; the height wraps the two menu items.
            int width = LocalDisplay.dp2px(135);
            mPopupMenu = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside-touchable together with a background drawable lets a tap elsewhere dismiss
            // the popup.
            mPopupMenu.setOutsideTouchable(true);
            mPopupMenu.setTouchable(true);
            mPopupMenu.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_magnetic_menu));
        }
        // showAtLocation is called only on a hidden popup, so repeated taps don't try to show it
        // twice.
        if (!mPopupMenu.isShowing()) {
            View parent = findViewById(R.id.base_titlebar);
            // The popup is placed 2 dp from the window's right edge and 20 dp below the title
            // bar's measured height. For example, a 96 px title bar with dp2px(20) = 40 gives a y
            // offset of 136 px.
            mPopupMenu.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, LocalDisplay.dp2px(2), LocalDisplay.dp2px(20) + parent.getMeasuredHeight());
        }
    }

    /**
     * 跳转小区切换页面
     */
    private void jumpToRegionSelect() {
        // Hands the current region, possibly null, to the factory that opens region selection; the
        // RegionParamEvent handler below reacts to selections tagged "001008".
        new RegionParamWashing(activity, regionInfo).jumpToSelect();
    }

    /**
     * 跳转申请页面
     */
    private void openApplyPage() {
        // Opens the apply screen through HubActivity with login tips, then reports which item's
        // page the user came from.
        ActivityUtil.startActivityByAnim(this, HubActivity.createIntentWithTips(this, WashClothesApplyActivity.class, false, getString(R.string.house_rent_login_tips), null));
        trackEventByName();
    }

    /**
     * 跳转洗衣页面
     */
    private void openWashClothes() {
        ActivityUtil.startActivity(this, WashClothesActivity.class);
        // Finishing here means pressing back on the native screen skips this page.
        finish();
    }

    /**
     * 跳转开通说明页面
     */
    private void openExplanation(int visible) {
        ActivityUtil.startActivity(this, WashHomeExplanationActivity.createIntent(this, visible));
        // Passes the visible state on to the explanation screen and finishes this page, so back
        // does not return here.
        finish();
    }

    /**
     * 处理三方公司
     */
    private void handleSupplier(SupplierEntity supplier) {
        //缓存supplier
        Hawk.put("WASH_CLOTHES_SUPPLIER_v2", supplier);
        // The supplier is cached before it is checked, so a null or disabled supplier also
        // overwrites the stored value.
        if (supplier != null && supplier.getIsEnable() == 1) {
            // A web supplier stays on this screen, with the title and page refreshed in place; any
            // other access type goes to the native laundry screen.
            if ("web".equals(supplier.getAccessType())) {
                showRegionTitle();
                accessEntity = supplier.getAccessUrlEntity();
                if (accessEntity == null) {
                    CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
                    finish();
                    return;
                }
                webViewHelper.loadUrl(accessEntity.getIndexUrl());
            } else {
                openWashClothes();
            }
        } else {//三方公司未开通
            // Passes 2 as the explanation screen's visible state when the supplier is missing or
            // not enabled.
            openExplanation(2);
        }
    }

    private void openTabUrl(int tabIndex) {
        // Reached only from the popup's items, so mPopupMenu already exists; it is dismissed
        // before either URL loads.
        mPopupMenu.dismiss();
        // 1 loads the user center and 2 the order list; any other value only dismisses the menu.
        if (tabIndex == 1) {
            webViewHelper.loadUrl(accessEntity.getCenterUrl());
        } else if (tabIndex == 2) {
            webViewHelper.loadUrl(accessEntity.getOrderUrl());
        }
    }

    /**
     * 埋点
     */
    private void trackEventByName() {
        // Matches the page title against four item names; a title matching none of them reports
        // nothing.
        if (getString(R.string.wash_clothes_yw).equals(title)) {
            StatReporter.reportAction(eventStartTime, "fw-xy-clothes-xd", activity);
        } else if (getString(R.string.wash_clothes_xz).equals(title)) {
            StatReporter.reportAction(eventStartTime, "fw-xy-shoes-xd", activity);
        } else if (getString(R.string.wash_clothes_jf).equals(title)) {
            StatReporter.reportAction(eventStartTime, "fw-xy-jiafang-xd", activity);
        } else if (getString(R.string.wash_clothes_pj).equals(title)) {
            StatReporter.reportAction(eventStartTime, "fw-xy-piju-xd", activity);
        }
    }

    /**
     * 请求开关和三方公司信息
     */
    private void requestCloudConfig() {
        // Requests the wash-service switch with this activity as the listener, so the answer
        // arrives in onSuccess or onFailure.
        CloudConfigUpdater.dealCloudConfigStatus(this, "001008", false, GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG, this, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_bottom opens the apply page; the other two ids belong to the popup layout
            // inflated in showMenuPopup.
            case R.id.btn_bottom:
                openApplyPage();
                break;
            case R.id.tv_user_center:
                openTabUrl(1);
                break;
            case R.id.tv_order_list:
                openTabUrl(2);
                // Only the order-list item is reported.
                StatReporter.reportAction(eventStartTime, "sy-fw-xy-h5-order", activity);
                break;
        }
    }

    /**
     * 处理云配置返回
     */
    private void handleCloudConfig(Object obj) {
        // Only Integer results are acted on; null or any other type leaves the screen as it is.
        if (obj != null && obj instanceof Integer) {
            int visible = (int) obj;
            // 1 means the service is on, so the region is reloaded, since it may have just
            // changed, and its supplier decides the next screen. Any other value goes to the
            // explanation screen unchanged.
            if (visible == 1) {
                regionInfo = UserSession.loadRegionInfo("001008", false);
                handleSupplier(regionInfo.getSupplierEntity());
            } else {
                openExplanation(visible);
            }
        }
    }


    @Override
    public void onSuccess(Command command, Object object) {
        if (command.getId() == GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG) {
            handleCloudConfig(object);
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG) {
            // -1 makes WashHomeExplanationActivity show its request-failed tips instead of a
            // config state.
            openExplanation(-1);
        }
    }

    /**
     * 切换地址
     */
    public void onEventMainThread(RegionParamEvent event) {
        // Region changes from other features are ignored; only events tagged "001008" refresh the
        // config.
        if (event != null && StringUtils.isEquals("001008", event.sourceType)) {
            requestCloudConfig();
            if (regionInfo != null) {
                // The region id is appended to the event name, so id 15 gives "fw-xy-last-15";
                // nothing is reported when no region is loaded.
                StatReporter.reportAction(eventStartTime, "fw-xy-last-" + regionInfo.getRegionId(), activity);
            }
        }
    }
}
