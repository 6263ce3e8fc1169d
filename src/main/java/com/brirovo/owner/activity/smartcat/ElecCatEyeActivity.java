/*
 * Hosts the user's cat-eye devices as pages of a ViewPager, one FragmentCatDevice per device, with
 * a row of dots marking the current page. It starts with one placeholder page, logs in through
 * SmartCatManager if needed, and then calls deviceConnector.b. The bdylist reply sizes the
 * fragment list and dot row, and devst replies update one device's status in place. deviceInfos
 * and deviceFragments are index-aligned, which showDevice relies on. A static instance field, set
 * in onCreate and cleared in onDestroy, backs isInstanceAlive.
 */
package com.brirovo.owner.activity.smartcat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalSmartCat;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.smartcat.FragmentCatDevice;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;
import com.brirovo.owner.view.ViewPagerNoSlide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 电子猫眼界面
 */
public class ElecCatEyeActivity extends MmOwnerBaseActivity implements ViewPager.OnPageChangeListener, SmartCatManager.JsonCallback {
    /**
     * Shown in initViews and dismissed and cleared in onDestroy; being static, it is shared by
     * every instance of this page.
     */
    public static CustomDialog loadingDialog;
    /** 当前页面的实例是否存活 */
    private static ElecCatEyeActivity instance = null;
    private String logTag = "-- ElecCatEyeActivity --";
    private c deviceConnector;
    /**
     * Device records from the bdylist reply; index i matches page i in deviceFragments.
     */
    private List<SmartCatDeviceInfo> deviceInfos;
    @Bind(R.id.cat_ViewPager) ViewPagerNoSlide catViewPager;// 猫眼列表
    /**
     * One fragment per page; it starts with one placeholder and grows when bdylist reports more
     * devices.
     */
    private ArrayList<FragmentCatDevice> deviceFragments;
    private CatPagerAdapter pagerAdapter;
    private ViewGroup dotContainer;// 焦点容器
    protected ActionSheetDialogBuilder actionSheet;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        // The login listener is added later only when a login request is needed, but onDestroy
        // removes it in either case.
        SmartCatManager.getInstance().addListener("bdylist", this);
        SmartCatManager.getInstance().addListener("devst", this);
        deviceConnector = SmartCatManager.getInstance().getSdk();
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_elec_cat_eye, getString(R.string.smart_cat), savedInstanceState);
        instance = this;
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        SmartCatManager.getInstance().removeListener("bdylist", this);
        SmartCatManager.getInstance().removeListener("login", this);
        SmartCatManager.getInstance().removeListener("devst", this);

        // Dismissed only while still showing; the static field is then nulled along with instance,
        // so isInstanceAlive returns false.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
        instance = null;
    }

    /** 返回当前页面实例是否存活 */
    public static boolean isInstanceAlive() {
        return instance != null;
    }

    @Override protected void initViews() {
        setRightViewBg(R.mipmap.icon_message_center_more);
        deviceInfos = new ArrayList<>();
        deviceFragments = new ArrayList<>();
        FragmentCatDevice deviceFragment = new FragmentCatDevice();
        deviceFragments.add(deviceFragment);
        pagerAdapter = new CatPagerAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so fragments for nearby
        // devices stay attached while paging.
        catViewPager.setOffscreenPageLimit(3);
        catViewPager.setAdapter(pagerAdapter);
        catViewPager.setOnPageChangeListener(this);
        catViewPager.setScroll(true);

        // When login("") returns true, deviceConnector.b is called at once. Otherwise a login
        // listener is registered, and the reply reaches handleResponse, which calls b on
        // CODE_4000.
        if (SmartCatManager.getInstance().login("")) deviceConnector.b();
        else {
            SmartCatManager.getInstance().addListener("login", this);
            SmartCatManager.getInstance().requestLogin("login", this);
        }

        loadingDialog = CustomDialog.newLoadingInstance(activity);
        // The user can cancel the dialog.
        loadingDialog.setIsCancelable(true);
        loadingDialog.setContent(getString(R.string.please_wait)).show();
        // Built after the first fragment is added, so at this point the row has one dot and is
        // hidden.
        initDots();
    }

    @Override protected void initData() {

    }

    private ImageView[] dotViews;

    /**
     * Builds one dot per fragment inside R.id.viewGroup, with the first one selected. Each dot is
     * 10 dp square, with a 5 dp left gap and a 30 dp bottom margin. The row is hidden when there
     * is only one page. Dots are appended and the container is not cleared, so callers remove old
     * dots first.
     */
    private void initDots() {
        dotContainer = (ViewGroup) activity.findViewById(R.id.viewGroup);
        int count = deviceFragments.size();
        // 添加焦点view
        dotViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            dotViews[i] = new ImageView(activity);
            dotViews[i].setBackgroundResource(i == 0 ? R.drawable.shape_dot_select : R.drawable.shape_dot_common);
            // The MATCH_PARENT size is replaced just below by the dot size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            int dotSize = LocalDisplay.dp2px(10);
            params.bottomMargin = dotSize * 3;
            params.leftMargin = dotSize / 2;
            params.height = dotSize;
            params.width = dotSize;
            dotContainer.addView(dotViews[i], params);
        }
        dotContainer.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
    }

    /** 右侧更多菜单. */
    @Override protected void setRightViewOnClick(View v) {
        // The sheet is built once and reused on later taps. Only button 0 acts: it opens the
        // device list with the current deviceInfos and reports the view.
        if (actionSheet == null) {
            actionSheet = new ActionSheetDialogBuilder(activity);
            actionSheet.setTitleVisibility(true);
            actionSheet.setTitleVisibility(false);
            actionSheet.setButtons(getString(R.string.cat_my_device), null, getString(R.string.my_information_cancel_msg), new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            ActivityUtil.startActivityByAnim(activity, SmartCatDevicesActivity.newIntent(activity, deviceInfos));
                            StatReporter.reportView(eventStartTime, "cat-eye-device", ElecCatEyeActivity.this);
                            break;
                    }
                }
            });
        }
        actionSheet.create().show();
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageSelected(int currentPosition) {
        selectDot(currentPosition);
        showDevice(currentPosition);
    }

    @Override public void onPageScrollStateChanged(int state) {
    }

    /**
     * The modulo keeps the index in range: with 3 dots, position 4 selects dot 1.
     */
    private void selectDot(int position) {
        int count = dotViews.length;
        for (int i = 0; i < count; i++)
            dotViews[i].setBackgroundResource(i == position % count ? R.drawable.shape_dot_select : R.drawable.shape_dot_common);
    }

    @Override public void onSuccess(JSONObject response) {
        handleResponse(response);
    }

    @Override public void onFailure(JSONObject response) {
        // A missing or blank login field counts the same as "login", so any failure without that
        // field also toasts and closes the page. Other login values are ignored.
        boolean loginBlank = StringUtils.isBlank(response.optString("login"));
        boolean loginIsLogin = response.optString("login", "").equals("login");
        if (loginBlank || loginIsLogin) {
            CustomToast.showToast(activity, getString(R.string.cat_net_dis_conn));
            finish();
        }
    }

    private void handleResponse(JSONObject response) {
        LogUtils.e(logTag, response.toString());
        String method = response.optString("method");
        int code = response.optInt("code");
        if ("bdylist".equals(method)) {
            // The listener is dropped after the first list, so later bdylist replies are not
            // handled here.
            SmartCatManager.getInstance().removeListener("bdylist", this);
            List<SmartCatDeviceInfo> infoList = SmartCatDeviceInfo.parseDeviceListResponse(response);
            deviceInfos.clear();
            deviceInfos.addAll(infoList);
            // One placeholder fragment already exists, so deviceSize is one less than the count.
            // With 3 devices it is 2, two fragments are added and there are 3 pages. With 1 device
            // it is 0 and the placeholder is reused. With none it is -1 and the page closes to
            // EnterActivity.
            int deviceSize = deviceInfos.size() - 1;

            if (deviceSize > 0) { // 多个设备
                for (int i = 0; i < deviceInfos.size() - 1; i++) {
                    FragmentCatDevice deviceFragment = new FragmentCatDevice();
                    deviceFragments.add(deviceFragment);
                }
                // Before this reply there is exactly one fragment and so one dot; it is removed
                // here because initDots rebuilds the whole row.
                dotContainer.removeView(dotViews[0]);
                initDots();
                showDevice(0);
            } else if (deviceSize == 0) { // 单设备
                showDevice(0);
            } else { // 设备列表为空
                ActivityUtil.startActivity(activity, EnterActivity.class);
                finish();
            }
            // Tells the adapter that getCount changed, so the ViewPager shows the added pages.
            pagerAdapter.notifyDataSetChanged();
        } else if ("login".equals(method)) {
            // Reached only after initViews requested a login. CODE_4000 continues as an immediate
            // login would; any other code closes the page with a toast.
            if (GlobalSmartCat.CODE_4000 == code) deviceConnector.b();
            else {
                CustomToast.showToast(activity, getString(R.string.cat_net_dis_conn));
                finish();
            }
        } else if ("devst".equals(method)) {
            String bid = response.optString("bid");
            int status = response.optInt("status");
            String uid = response.optString("uid");
            LogUtils.e("设备状态更改 " + bid);
            // Only the first device whose id equals bid is updated and redrawn; an unknown bid
            // changes nothing.
            for (int i = 0; i < deviceInfos.size(); i++) {
                SmartCatDeviceInfo info = deviceInfos.get(i);
                if (StringUtils.isEquals(info.getDeviceId(), bid)) {
                    info.setStatus(status);
                    info.setDeviceUserId(uid);
                    showDevice(i);
                    break;
                }
            }
        }
    }

    private void showDevice(int currPosition) {
        // Guards calls that arrive before initViews has created the pager and the fragment list.
        if (catViewPager == null || deviceFragments == null) return;
        // Relies on deviceInfos having an entry at the same index, which holds after a bdylist
        // reply.
        FragmentCatDevice fragment = deviceFragments.get(currPosition);
        if (fragment != null) {
            LogUtils.e(logTag, deviceInfos.get(currPosition).toString());
            fragment.updateDeviceInfo(deviceInfos.get(currPosition));
        }
    }

    /** 设备适配器 */
    public class CatPagerAdapter extends FragmentPagerAdapter {

        public CatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the existing fragment for the position rather than creating one, so the adapter
         * and showDevice share the same instances.
         */
        @Override public Fragment getItem(int position) {
            return deviceFragments.get(position);
        }

        /**
         * The page count follows deviceFragments, so adding fragments and calling
         * notifyDataSetChanged adds pages.
         */
        @Override public int getCount() {
            return deviceFragments.size();
        }
    }
}
