/*
 * Shows the user's smart cat-eye devices in a list, seeded from the launching intent or from saved
 * state, or else loaded through SmartCatManager callbacks. onCreate registers this activity for
 * the "bdylist" and "on_addbdy_result" methods. onSuccess and onFailure route each reply by its
 * "method" field into the shared devices list, the adapter and the empty view. showLoading arms a
 * 10 second timeout that switches the empty view to an error with a retry button, and any list
 * reply cancels that timeout. Tapping an item opens the detail screen with request code 1, and its
 * result can reload, remove or just refresh the chosen device.
 */
package com.brirovo.owner.activity.smartcat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshListView;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.smartcat.DeviceAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的电子猫眼设备列表
 *
 */
public class SmartCatDevicesActivity extends MmOwnerBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SmartCatManager.JsonCallback {

    @Bind(R.id.listView)PullToRefreshListView listView;//设备列表
    /**
     * Backing copy of what the adapter shows; it is updated by hand alongside the adapter and
     * saved into instance state, so both must change together.
     */
    private final List<SmartCatDeviceInfo> devices = new ArrayList<>();
    private BaseAdapter deviceAdapter;

    @Bind(R.id.iv_nodata_tip)TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)Button btnNodataToDo;//数据加载失败时重新加载
    @Bind(R.id.nodata_tips)RelativeLayout nodataTips;//没有数据视图
    private TextView nodataTipView;//没有数据
    private View nodataActionView;//数据加载失败时重新加载
    private CustomDialog loadingDialog;//loading对话框
    /**
     * Obtained in onCreate before showLoading, which calls b() on it, so it must be set first.
     */
    private c deviceService;
    private HandlerHelper handlerHelper;
    /**
     * 当前被选中的设备
     */
    private SmartCatDeviceInfo selectedDevice;
    /**
     * 10S超时任务
     */
    private Runnable timeoutTask;
    /**
     * Activity是否销毁
     */
    private volatile boolean destroyed = false;

    public static Intent newIntent(Context context, List<SmartCatDeviceInfo> devices) {
        Intent intent = new Intent(context, SmartCatDevicesActivity.class);
        // The extra is added only for a non-empty list; with null or an empty list the intent has
        // no extra, and onCreate then loads from the service.
        if (devices != null && devices.size() > 0) {
            intent.putExtra("in_devices", (Serializable) devices);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        // Both callbacks are registered before any request is sent further down, so replies can
        // reach onSuccess and onFailure.
        SmartCatManager.getInstance().registerCallback("bdylist", this);
        SmartCatManager.getInstance().registerCallback("on_addbdy_result", this);
        // Stays true unless the intent carries a non-empty list; for example, an intent from
        // newIntent with two devices fills devices and skips the loading call.
        boolean needLoadData = true;
        Intent intent = getIntent();
        if (intent.hasExtra("in_devices")) {
            List<SmartCatDeviceInfo> in = (List<SmartCatDeviceInfo>) intent.getSerializableExtra("in_devices");
            if (in != null && in.size() > 0) {
                devices.addAll(in);
                needLoadData = false;
            }
        }
        handlerHelper = new HandlerHelper(null, null);
        deviceService = SmartCatManager.getInstance().getSdk();
        if (needLoadData) {
            showLoading(true);
        }
        initTitleBar(true, true ,true);
        initActivity(R.layout.activity_smart_cat_devices, getString(R.string.smart_cat_my_device_title), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Set before unregistering so that a callback already in flight sees it and returns
        // without touching views.
        destroyed = true;
        dismissLoading();
        SmartCatManager.getInstance().unregisterCallback("bdylist", this);
        SmartCatManager.getInstance().unregisterCallback("on_addbdy_result", this);
        // Dropping the pending timeout keeps it from running against the views of a finished
        // activity.
        if (handlerHelper != null && timeoutTask != null) {
            handlerHelper.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(){
        listView.getRefreshableView().setDivider(null);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // The empty view shows whenever the adapter has no items, so its text and retry button
        // also serve as the load-failure display.
        View emptyView = findViewById(R.id.nodata_tips);
        listView.setEmptyView(emptyView);
        nodataTipView = (TextView) nodataTips.findViewById(R.id.iv_nodata_tip);
        nodataActionView = nodataTips.findViewById(R.id.btn_nodata_to_do);
        nodataActionView.setOnClickListener(this);
        // Hidden at start; only the timeout or a failed list reply shows it, and only while
        // devices is empty.
        nodataActionView.setVisibility(View.GONE);
        ivNodataTip.setText(R.string.empty_globle_other);
        // A blank 20dp footer leaves space below the last row.
        View footer = new View(this);
        AbsListView.LayoutParams lp =
                new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(20));
        footer.setLayoutParams(lp);
        listView.getRefreshableView().addFooterView(footer);
        deviceAdapter = new DeviceAdapter(this);
        listView.setAdapter(deviceAdapter);
        // Fills the adapter from the devices seeded in onCreate; when loading was needed, this is
        // empty until the list reply arrives.
        deviceAdapter.addAll(devices);
        deviceAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(this);
        setRightViewBg(R.mipmap.icon_plus);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the ElecCatEyeActivity restart happens as this screen
        // closes.
        openElecCatEyeIfUpdated();
    }

    /**
     * 设备列表有更新时，关闭已打开的ElecCatEyeActivity并重新打开
     */
    private void openElecCatEyeIfUpdated() {
        // The Hawk flag, false by default, makes every open ElecCatEyeActivity finish and a fresh
        // one start; resetting it means this happens once per update.
        if (Hawk.get("SmartCatDevicesUpdate", false)) {
            for (Activity act : BaseApplication.mActivityList) {
                if (act instanceof ElecCatEyeActivity) {
                    act.finish();
                }
            }
            Hawk.put("SmartCatDevicesUpdate", false);
            ActivityUtil.startActivity(activity, ElecCatEyeActivity.class);
        }
    }

    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        Hawk.put("cat_in_from", "SmartCatDevicesActivity");
        ActivityUtil.startActivity(this, EnterActivity.class);
        StatReporter.reportAction(eventStartTime, "cat-eye-device-add", this);
    }

    /**
     * 显示加载进度框并请求设备列表
     */
    private void showLoading(boolean need) {
        // With need true the dialog is created once and reused, and shown again if hidden; with
        // need false, as after an add-device notice, no dialog is touched, but the timeout and the
        // b() call still go out.
        if (need && loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContent(getResources().getString(R.string.please_wait)).show();
        } else if (need && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The timeout Runnable is built once and reused on every later call.
        if (timeoutTask == null) {
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        ivNodataTip.setText(R.string.common_no_data_error);
                        if (devices.size() < 1)
                            btnNodataToDo.setVisibility(View.VISIBLE);
                        dismissLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Removing before posting keeps at most one timeout pending, so repeated calls restart the
        // 10 second window instead of stacking.
        handlerHelper.removeCallbacks(timeoutTask);
        handlerHelper.postDelayed(timeoutTask, 10000);
        // The call is made after the timeout is armed, so a list reply from onSuccess can always
        // cancel it.
        deviceService.b();
    }

    /**
     * 关闭加载进度框
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // The list and the first visible position are saved so that restoring can rebuild the
        // screen without a new request.
        outState.putSerializable("state_list", (Serializable)devices);
        outState.putInt("state_position",listView.getRefreshableView().getFirstVisiblePosition());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        List<SmartCatDeviceInfo> tempDevices = (List<SmartCatDeviceInfo>) savedInstanceState.getSerializable("state_list");
        // An empty or missing saved list falls back to a fresh load with the dialog.
        if (tempDevices != null && tempDevices.size() > 0) {
            devices.clear();
            devices.addAll(tempDevices);
            deviceAdapter.clear();
            deviceAdapter.addAll(tempDevices);
            listView.getRefreshableView().setSelection(savedInstanceState.getInt("state_position"));
        } else {
            showLoading(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry button in the empty view registers this listener, so a click here retries
        // the load.
        showLoading(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedDevice = (SmartCatDeviceInfo) parent.getItemAtPosition(position);
        // Request code 1 is matched in onActivityResult, and selectedDevice is kept so that the
        // result applies to this item.
        ActivityUtil.startActivity(this, SmartCatDeviceDetailActivity.createIntent(this, selectedDevice), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && RESULT_OK == resultCode) {
            // The returned code picks the action: 3 sets the device status to 0 and reloads the
            // list, 2 removes the device from both devices and the adapter, and any other code
            // only refreshes the rows and clears the selection.
            int result = SmartCatDeviceDetailActivity.applyDeviceNameResult(selectedDevice, data);
            if (result == 3) {
                if (selectedDevice != null) {
                    selectedDevice.setStatus(0);
                    deviceAdapter.notifyDataSetChanged();
                    showLoading(true);
                }
            } else {
                if (2 == result && selectedDevice != null) {
                    devices.remove(selectedDevice);
                    deviceAdapter.remove(selectedDevice);
                }
                selectedDevice = null;
                deviceAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(JSONObject result) {
        if (!destroyed && result != null) {
            try {
                String type = result.optString("method");
                if ("bdylist".equals(type)) {
                    // Any list reply cancels the pending timeout, whether or not it holds devices.
                    if (handlerHelper != null && timeoutTask != null) {
                        handlerHelper.removeCallbacks(timeoutTask);
                    }
                    List<SmartCatDeviceInfo> temp = SmartCatDeviceInfo.parseDeviceListResponse(result);
                    // A non-empty parse replaces both lists; a null or empty parse leaves the
                    // current devices in place and shows the empty text with retry hidden.
                    if (temp != null && temp.size() > 0) {
                        devices.clear();//先清空之前的，避免通知添加设备的时候重复加入
                        devices.addAll(temp);
                        deviceAdapter.clear();
                        deviceAdapter.addAll(devices);
                        deviceAdapter.notifyDataSetChanged();
                    } else {
                        ivNodataTip.setText(R.string.empty_globle_other);
                        nodataActionView.setVisibility(View.GONE);
                    }
                    dismissLoading();
                } else if ("on_addbdy_result".equals(type)) {//已添加新的设备
                    // With need false, only the timeout is rearmed and the request resent, so the
                    // list refreshes without a dialog.
                    showLoading(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(JSONObject error) {
        if (!destroyed && error != null){
            try {
                String type = error.optString("method");
                // Only list failures are handled; retry appears only when no devices are shown
                // yet, so an earlier list stays usable.
                if ("bdylist".equals(type)) {
                    ivNodataTip.setText(R.string.common_no_data_error);
                    if (devices.size() < 1)
                        btnNodataToDo.setVisibility(View.VISIBLE);
                    dismissLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
}
