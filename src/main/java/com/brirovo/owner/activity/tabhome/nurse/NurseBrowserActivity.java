/*
 * Web page for the nurse service that appends the chosen community to the supplier's index URL.
 * loadUrl2 reads the AccessUrlEntity from the intent, shows the community in the title and loads
 * the URL; tapping the title opens community selection. A RegionParamEvent with source "001017"
 * starts a cloud config request. Its result either reloads the page for the new community's web
 * supplier or hands off to NurseExplanationActivity or an update tip and closes.
 * refreshRegionTitle must run before appendRegionParams so the query uses the current community.
 */
package com.brirovo.owner.activity.tabhome.nurse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamNurse;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NurseBrowserActivity extends BrowserActivity implements RspListener {
    private AccessUrlEntity accessUrlEntity;
    private RegionInfo regionInfo;

    public static Intent createIntent(Context context, String title, AccessUrlEntity accessUrlEntity) {
        Intent intent = new Intent(context, NurseBrowserActivity.class);
        intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
        intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", accessUrlEntity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        restoreState = false;
        handleBackInWebView = true;
    }

    @Override
    protected void initViews() {
        // Both inherited flags are set before super.initViews() so the base setup already sees
        // them; onResume sets them again each time the screen returns.
        restoreState = false;
        handleBackInWebView = true;
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void loadUrl2() {
        // Reads the entity from the extra that createIntent stores under
        // "INTENT_PARAMS_KEY_LOAD_URL". Without it there is nothing to load, so the screen closes.
        accessUrlEntity = (AccessUrlEntity) intent.getSerializableExtra("INTENT_PARAMS_KEY_LOAD_URL");
        if (accessUrlEntity == null) {
            CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
            finish();
        } else {
            refreshRegionTitle();
            rightView.setVisibility(View.GONE);
            // refreshRegionTitle ran first, so regionInfo holds the saved community and its ids
            // are added to the index URL.
            String url = appendRegionParams(accessUrlEntity.getIndexUrl());
            webViewHelper.loadUrl(url);
        }
    }

    @Override
    protected void setMiddleViewOnClick(View view) {
        jumpToRegionSelect();
    }

    private void refreshRegionTitle() {
        // Reads the community saved under source "001017", the same key the other nurse screens
        // use. When none is saved, a toast asks the user to pick one and the selection screen
        // opens.
        regionInfo = UserSession.loadRegionInfo("001017", false);
        if (regionInfo != null) {
            String title = regionInfo.getParentName();
            String content = regionInfo.getRegionName();
            middleView.setText(title + "·" + content);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        } else {
            CustomToast.showToast(NurseBrowserActivity.this, "请选择小区");
            jumpToRegionSelect();
        }
    }

    private void jumpToRegionSelect() {
        new RegionParamNurse(activity, regionInfo).jumpToSelect();
    }

    /**
     * Adds the city and community ids and their URL-encoded names as a query string; with no
     * community the URL comes back unchanged. For example, "index" with parent id 5 and region id
     * 12 becomes "index?cityId=5&cityName=…&communityId=12&communityName=…". If encoding fails,
     * that name stays empty.
     */
    private String appendRegionParams(String url) {
        if (regionInfo != null) {
            String cityName = "";
            String tempCityName = regionInfo.getParentName();
            try {
                cityName = URLEncoder.encode(tempCityName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            String districtName = "";
            String tempDistrictName = regionInfo.getRegionName();
            try {
                districtName = URLEncoder.encode(tempDistrictName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            url = url + "?"
                    + "cityId=" + regionInfo.getParentId()
                    + "&cityName=" + cityName
                    + "&communityId=" + regionInfo.getRegionId()
                    + "&communityName=" + districtName;
        }
        return url;
    }

    private void showUpdateTip() {
        CustomToast.showToast(NurseBrowserActivity.this, getString(R.string.common_update_tip));
        finish();
    }

    private void openExplanation(int flag) {
        ActivityUtil.startActivity(NurseBrowserActivity.this, NurseExplanationActivity.createIntent(this, flag));
        finish();
    }

    /**
     * The supplier is saved to Hawk under "NURSE_SUPPLIER" before any check, so even a null or
     * disabled one replaces the stored value. An enabled "web" supplier reloads this page with its
     * URL, and an enabled supplier of another access type gives the update tip and closes.
     * Anything else opens the explanation screen with code 2.
     */
    private void handleSupplier(SupplierEntity supplierEntity) {
        Hawk.put("NURSE_SUPPLIER", supplierEntity);
        if (supplierEntity != null && supplierEntity.getIsEnable() == 1) {
            String accessType = supplierEntity.getAccessType();
            if ("web".equals(accessType)) {
                refreshRegionTitle();
                accessUrlEntity = supplierEntity.getAccessUrlEntity();
                if (accessUrlEntity == null) {
                    CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
                    finish();
                } else {
                    String url = appendRegionParams(accessUrlEntity.getIndexUrl());
                    webViewHelper.loadUrl(url);
                }
            } else {//app
                showUpdateTip();
            }
        } else {
            openExplanation(2);
        }
    }

    //houseService-nurse
    private void requestCloudConfig() {
        CloudConfigUpdater.dealCloudConfigStatus(NurseBrowserActivity.this, "001017", false, GlobalID.HOUSE_SERVICE_NURSE_CLOUD_CONFIG, this, null);
    }

    /**
     * Only an Integer result is acted on. Code 1 reloads the saved community and handles its
     * supplier; any other code goes to the explanation screen, which shows the matching cloud tip.
     */
    private void handleCloudConfigResult(Object object) {
        if (object != null && object instanceof Integer) {
            int cloudConfigCode = (Integer) object;
            if (cloudConfigCode == 1) {
                regionInfo = UserSession.loadRegionInfo("001017", false);
                SupplierEntity supplierEntity = regionInfo.getSupplierEntity();
                handleSupplier(supplierEntity);
            } else {
                openExplanation(cloudConfigCode);
            }
        }
    }

    @Override
    public void onSuccess(Command command, Object object) {
        // Responses for other command ids are ignored.
        if (command.getId() == GlobalID.HOUSE_SERVICE_NURSE_CLOUD_CONFIG) {
                handleCloudConfigResult(object);
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.HOUSE_SERVICE_NURSE_CLOUD_CONFIG) {
                // -1 makes NurseExplanationActivity show its request-failed tip with a retry
                // instead of a cloud tip.
                openExplanation(-1);
        }
    }

    /**
     * Only events from the "001017" selection trigger a new config request, and that request
     * decides whether this page stays open.
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event == null) return;
        if (StringUtils.isEquals("001017", event.sourceType)) {
            requestCloudConfig();
        }
    }
}
