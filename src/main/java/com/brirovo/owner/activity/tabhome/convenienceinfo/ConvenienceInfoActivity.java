/*
 * Web page for convenience info that loads only after a cloud-config check for the region stored
 * under the shared key. Setup either opens the region selector when there is no region, or shows
 * the region in the title and starts the check; a region chosen later on the event bus is reloaded
 * and checked again. The result arrives in onSuccess, onFailure or onError. A value of 1 loads the
 * page URL with the region id appended. Values 2 and 4, and failures while the network is up, hand
 * off to ConvenienceErrorActivity. Other cases show retry tips whose refreshAgain repeats the
 * check.
 */
package com.brirovo.owner.activity.tabhome.convenienceinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiCityActivity;
import com.brirovo.owner.activity.livehere.SelectBusiEstateActivity;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.view.CloudConfigTipsView;

import de.greenrobot.event.EventBus;

/**
 * 便民信息
 */
public class ConvenienceInfoActivity extends BrowserActivity implements RspExListener,CloudConfigTipsView.CloudConfigTipsViewListener {
    private RegionInfo regionInfo;
    protected RegionParamEvent regionParamEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so the base browser activity already has them
        // during its own creation; this class then registers itself on the default EventBus.
        urlLoaded = true;
        eventBusDisabled = true;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        regionInfo = UserSession.loadRegionInfo("001019", false);
        // With no stored region the check is skipped; it starts once the selector posts a
        // RegionParamEvent for this key.
        if (regionInfo == null) {
            showRegionSelector();
        } else {
            updateRegionText();
            requestCloudConfig();
        }
    }

    /**
     * Empty override, so title changes from the web page are not applied on this screen.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {

    }


    @Override
    protected void setMiddleViewOnClick(View v) {
        super.setMiddleViewOnClick(v);
        showRegionSelector();
    }

    private void showRegionSelector() {
        // The request is built lazily, as on the error screen, and reused on later taps.
        if (regionParamEvent == null) {
            regionParamEvent = new RegionParamEvent();
            regionParamEvent.filterType = RegionParamEvent.FILTER_TYPE_COMMON;
            regionParamEvent.otherFilter = "001019";
            regionParamEvent.sourceType = "001019";
            regionParamEvent.showCityTitle = getString(R.string.select_city);
            regionParamEvent.showEstateTitle = getString(R.string.select_cell_estate);
        }
        Intent intent = regionInfo != null ? SelectBusiEstateActivity.newIntent(this, regionParamEvent) : SelectBusiCityActivity.newIntent(this, regionParamEvent);
        ActivityUtil.startActivityByAnim(this, intent);
    }

    @Override
    protected void goBackOrFinish() {
        String url = webViewHelper.getWebView().getUrl();
        // Leaving a page whose URL contains the convenience-info base first starts the main
        // activity if it is not running, so backing out lands on the main screen.
        if (url != null && url.contains(GlobalH5URL.CONVENIENCE_INFO)) {
            if (!AppUtils2.isMainActivityAlive()) {
                new CommonActionHelper(this).openMainActivity(false);
            }
            finish();
        }
        super.goBackOrFinish();

    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event == null) {
            return;
        }
        boolean isShow = StringUtils.isEquals("001019", event.sourceType);
        if (isShow) {
            // The selector's choice is read back from UserSession under the same key, then the
            // title and the cloud-config check are refreshed.
            regionInfo = UserSession.loadRegionInfo("001019", false);
            updateRegionText();
            requestCloudConfig();
        }
    }

    private void updateRegionText() {
        if (regionInfo != null) {
            String busiCityName = regionInfo.getParentName();
            String busiEstateName = regionInfo.getRegionName();
            middleView.setText(busiCityName + "·" + busiEstateName);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        }
    }

    @Override
    public void onEventMainThread(String event) {
        if (event == null) {
            return;
        }
        boolean isUnSelect = StringUtils.isEquals("select_region_all_un_select", event);
        if (isUnSelect) {
            LogUtils.d("silence", "没有选择---");
            // Closes only if no region was ever loaded; an existing region keeps the page open.
            if (regionInfo == null) {
                finish();
            }
        }
    }

    private void requestCloudConfig(){
        // Passes this activity, which implements RspExListener, so the outcome is delivered to the
        // three callbacks below.
        CloudConfigUpdater.dealCloudConfigStatus(this, "001019", false, 1, this, this);
    }

    @Override
    public void refreshAgain() {
        requestCloudConfig();
    }

    @Override
    public void onSuccess(Command command, Object response) {
        try {
            // The response is unboxed as an int; a response that is not an Integer throws, is
            // caught below, and nothing further is shown.
            int value = (int) response;
            LogUtils.d("silence", "---------value----" + value);
            if (value == 1) {
                if (regionInfo != null) {
                    LogUtils.d("silence", "---url is " + GlobalH5URL.CONVENIENCE_INFO + regionInfo.getRegionId());
                    updateRegionText();
                    // The url field is set before loading; for example, region id 12 gives
                    // CONVENIENCE_INFO followed by 12.
                    url = GlobalH5URL.CONVENIENCE_INFO + regionInfo.getRegionId();
                    webViewHelper.loadUrl(url);
                }
            } else if (value == 2 || value == 4) {
                // The value itself is forwarded, so for both 2 and 4 the error screen skips its
                // request-failure tips.
                openErrorPage(value);
            } else {
                //获取云配失败
                CloudConfigUpdater.showRequestFailTips(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        try {
            LogUtils.d("silence", "onFailure----获取云配失败");
            // With the network up, a failure is treated like status 2 and opens the error page;
            // with it down, the retry tips stay on this screen.
            if (NetConnectionUtils.isNetworkStatus(this)) {
                openErrorPage(2);
            } else {
                CloudConfigUpdater.showRequestFailTips(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command command) {
        try {
            LogUtils.d("silence", "onError----获取云配失败");
            CloudConfigUpdater.showRequestFailTips(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openErrorPage(int value){
        // Uses the same zero-animation swap as the error screen, so moving between the two screens
        // shows no transition.
        ActivityUtil.startActivity(this,ConvenienceErrorActivity.createIntent(this,value));
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
    }
}
