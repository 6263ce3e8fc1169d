/*
 * Shows one door-magnet box: a header row for its gateway and, below it, a list of its devices.
 * The box arrives serialized in the launch intent and is drawn once the views are set up. The
 * title bar's right button asks DoorMagneticManager for a fresh device list. The reply comes back
 * through this activity's RspExListener callbacks, which redraw the screen through showBoxInfo.
 * The destroyed flag keeps late callbacks from touching a closed screen.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.smarthome.MagneticDeviceAdapter;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.doormagnetic.BoxInfoResponse;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.doormagnetic.MagneticDeviceInfo;
import com.brirovo.owner.model.doormagnetic.MagneticResponseHelper;

import java.util.List;

/**
 * 门磁设备管理
 */
public class DeviceManagerActivity extends MagneticBaseActivity
        implements RspExListener {
    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    private View headerView;
    private MagneticDeviceAdapter adapter;
    private MagneticBoxInfo boxInfo;
    /**
     * Set in onDestroy and checked by each callback, since a request can answer after the screen
     * has closed.
     */
    private boolean destroyed;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent createIntent(Context context, MagneticBoxInfo magneticBoxInfo) {
        Intent intent = new Intent(context, DeviceManagerActivity.class);
        intent.putExtra("in_entity", magneticBoxInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedSceneData) {
        super.onCreate(savedSceneData);

        boxInfo = (MagneticBoxInfo) getIntent().getSerializableExtra("in_entity");

        // Without a box there is nothing to show, so the activity closes before the title bar and
        // layout are set up.
        if (boxInfo == null) {
            finish();
            return;
        }
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_device_manager, getString(R.string.magnetic_device_manager),
                savedSceneData);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.magnetic_refresh_device);
        pullAndUpToRefreshView.getRefreshableView().setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
        pullAndUpToRefreshView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // Pull gestures are switched off, so refreshing happens only through the right title
        // button.
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullAndUpToRefreshView.getRefreshableView().setDivider(null);
        // The gateway row is a list header, added before setAdapter, which is the order older
        // ListView versions require.
        headerView = View.inflate(this, R.layout.item_for_magnetic_device_manager, null);
        pullAndUpToRefreshView.getRefreshableView().addHeaderView(headerView);
        pullAndUpToRefreshView.removeFooterView();
        adapter = new MagneticDeviceAdapter(this);
        pullAndUpToRefreshView.setAdapter(adapter);
        showBoxInfo(boxInfo);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        requestBoxInfo();
    }

    /**
     * Ignores null. Otherwise it fills the header, replaces boxInfo so the next refresh uses this
     * box's gateway id, and replaces the list rows. A box whose device list is null keeps the rows
     * already shown.
     */
    private void showBoxInfo(MagneticBoxInfo magneticBoxInfo) {
        if (magneticBoxInfo != null) {
            ImageView imageView = (ImageView) headerView.findViewById(R.id.item_icon);
            imageView.setImageResource(R.mipmap.icon_magnetic_netgatway);
            TextView nameText = (TextView) headerView.findViewById(R.id.item_name);
            nameText.setText(R.string.magnetic_gateway);
            TextView statusText = (TextView) headerView.findViewById(R.id.item_status);
            String netStatus = magneticBoxInfo.getNetStatus();
            statusText.setText(netStatus);
            // The flag comes from comparing the status text with a fixed literal. It picks the red
            // or black text colour and is handed to the adapter as well.
            boolean gatewayOffline =
                    "".equals(magneticBoxInfo.getNetStatus());
            if (gatewayOffline) {
                statusText.setTextColor(mContext.getResources().getColor(R.color.common_red));
            } else {
                statusText.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            }
            adapter.setGatewayOffline(gatewayOffline);
            TextView batteryText = (TextView) headerView.findViewById(R.id.item_battery);
            // The battery field is hidden for the gateway row, but as INVISIBLE rather than GONE
            // it keeps its space.
            batteryText.setVisibility(View.INVISIBLE);
            boxInfo = magneticBoxInfo;
            List<MagneticDeviceInfo> magneticDeviceInfoList = boxInfo.getDeviceInfos();
            if (magneticDeviceInfoList != null) {
                adapter.clear();
                adapter.addAll(magneticDeviceInfoList);
            }
        }
    }


    @Override
    public void onSuccess(Command command, Object o) {
        LogUtils.d("silence", "onSuccess----");
        // Responses after destroy, null results and objects of any other type are dropped
        // silently.
        if (!destroyed && o != null && o instanceof BoxInfoResponse) {
            BoxInfoResponse boxInfoResponse = (BoxInfoResponse) o;
            if (MagneticResponseHelper.isResponseOk(boxInfoResponse)) {
                CustomToast.showToast(DeviceManagerActivity.this,
                        getString(R.string.magnetic_refresh_successfully));

                MagneticBoxInfo magneticBoxInfo = boxInfoResponse.getMagneticBoxInfo();
                // An OK response without a box still shows the success toast but leaves the screen
                // unchanged.
                if (magneticBoxInfo != null) {
                    showBoxInfo(magneticBoxInfo);
                }
            } else {
                CustomToast.showToast(DeviceManagerActivity.this,
                        getString(R.string.magnetic_refresh_failed_again));
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        LogUtils.d("silence", "onSuccess----");

        // Failures and errors both show the same retry toast as a rejected response.
        if (!destroyed) {
            CustomToast.showToast(DeviceManagerActivity.this,
                    getString(R.string.magnetic_refresh_failed_again));
        }
    }

    @Override
    public void onError(Command command) {
        LogUtils.d("silence", "onSuccess----");
        if (!destroyed) {
            CustomToast.showToast(DeviceManagerActivity.this,
                    getString(R.string.magnetic_refresh_failed_again));
        }
    }

    private void requestBoxInfo() {
        CommonThrifParam params = new CommonThrifParam(DeviceManagerActivity.this,
                3,
                true, this);
        UserInfo userInfo = UserSession.getLoginUser();
        // With no logged-in user or no gateway id the request is skipped without any message, so
        // no callback or toast follows.
        if (userInfo != null && boxInfo != null && boxInfo.getGatewayId() != null) {
            DoorMagneticManager.getDeviceList(params, userInfo.getMobile(),
                    userInfo.getSmartCatId(), boxInfo.getGatewayId());
        }
    }
}
