/*
 * Fallback screen for when the convenience-info page cannot be shown; it takes a status value from
 * its intent, shows cloud-config tips for it, and offers region selection from the title. A retry
 * from the tips view, or a region picked for the matching source key on the event bus, reopens
 * ConvenienceInfoActivity and closes this screen, and that screen then runs the cloud-config check
 * again. The region is read from UserSession under the same key the info screen uses. The screen
 * closes itself when no region is stored at setup, or when the selector reports that nothing was
 * chosen and there is still no region.
 */
package com.brirovo.owner.activity.tabhome.convenienceinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBusiCityActivity;
import com.brirovo.owner.activity.livehere.SelectBusiEstateActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.CloudConfigTipsView;

import de.greenrobot.event.EventBus;

/**
 * 便民信息错误页
 */
public class ConvenienceErrorActivity extends MmOwnerBaseActivity {
    @Bind(R.id.cloud_tips_view)
    CloudConfigTipsView cloudTipsView;
    @Bind(R.id.rl_cloud_config_item_tips)
    RelativeLayout rlCloudConfigItemTips;
    @Bind(R.id.ll_main_view)
    LinearLayout llMainView;
    /**
     * Region saved for this screen's key; null means none has been chosen yet, which makes the
     * selector open at the city step.
     */
    private RegionInfo regionInfo;
    protected RegionParamEvent regionParamEvent;

    /**
     * The int travels under the key "in_visibile", and onCreate reads it back with 2 as the
     * default.
     */
    public static Intent createIntent(Context context, int inVisible) {
        Intent kIntent = new Intent(context, ConvenienceErrorActivity.class);
        kIntent.putExtra("in_visibile", inVisible);
        return kIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_convenience_error, "", savedInstanceState);
        // A missing extra yields 2, which is then handled exactly like an explicit 2 below.
        int inVisible = getIntent().getIntExtra("in_visibile", 2);
        CloudConfigUpdater.showCloudTips(this, inVisible);
        // Only values other than 2 and 4 switch the tips view to the request-failure state; for
        // example 4 skips this, while 0 or 3 set REQUEST_FAIL.
        if (inVisible != 2 && inVisible != 4) {
            cloudTipsView.initCloudConfigValue(CloudConfigTipsView.TipsType.REQUEST_FAIL);
        }

        // Retrying does not check anything here; it hands back to the info screen, whose setup
        // requests the cloud config again when a region is stored.
        cloudTipsView.setListener(new CloudConfigTipsView.CloudConfigTipsViewListener() {
            @Override
            public void refreshAgain() {
                openConvenienceInfo();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateRegionText() {
        if (regionInfo != null) {
            String busiCityName = regionInfo.getParentName();
            String busiEstateName = regionInfo.getRegionName();
            // The title reads parent·region, so parent "A" and region "B" give "A·B", with the
            // triangle icon drawn on the right.
            middleView.setText(busiCityName + "·" + busiEstateName);
            middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle, 0);
        }
    }

    @Override
    protected void initViews() {
        regionInfo = UserSession.loadRegionInfo("001019", false);
        updateRegionText();
        // With no stored region the screen closes straight after setup, and the title is left
        // unset.
        if (regionInfo == null) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void setMiddleViewOnClick(View v) {
        super.setMiddleViewOnClick(v);
        showRegionSelector();
    }

    private void showRegionSelector() {
        // The request is built once and reused on later taps; with a region already stored the
        // selector opens at the estate step, otherwise at the city step.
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

    private void openConvenienceInfo() {
        ActivityUtil.startActivity(this, ConvenienceInfoActivity.class);
        // Zero animations are set both after starting and after finishing, so swapping the two
        // screens shows no transition.
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event == null) {
            return;
        }
        // Only selections made for this screen's source key reopen the info page; events with any
        // other source type are ignored.
        boolean isShow = StringUtils.isEquals("001019", event.sourceType);
        if (isShow) {
            openConvenienceInfo();
        }
    }


    public void onEventMainThread(String event) {
        if (event == null) {
            return;
        }
        // When the selector reports that nothing was chosen, the screen closes only if it still
        // has no region; a region loaded earlier keeps it open.
        boolean isUnSelect = StringUtils.isEquals("select_region_all_un_select", event);
        if (isUnSelect) {
            LogUtils.d("silence", "没有选择---");
            if (regionInfo == null) {
                finish();
            }
        }
    }
}
