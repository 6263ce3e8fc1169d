/*
 * Entry screen for renting out or renting in a home. It loads rent property constants, then the
 * owner's lease records, and switches between an error view, an empty view and a record list.
 * loadData runs on every resume: it uses constants cached in Hawk if there are any and always
 * refreshes them through queryConstants. Records are requested once constants are known, either
 * from the cache or from the first constants response. A click on the rent-out entry routes by
 * user role level to the hub or to a confirm dialog, whose choice is kept in pendingAction and
 * replayed from onCancel.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.alrebex.house.lease.thrift.TMultiHouseResource;
import com.ht.baselib.base.BaseActivity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.houserent.HouseRentMultiHouseInfoAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.houserent.HouseRentPropertyConstants;
import com.brirovo.owner.view.HouseRentViewItem;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 房屋出租入口页面
 */

public class HouseRentActivity extends MmOwnerBaseActivity implements DialogInterface.OnCancelListener,
        View.OnClickListener, RspListener {

    /**
     * The list header built in showRecordsList carries a second pair of these entries (mc_out,
     * mc_in), handled by the same onClick cases.
     */
    @Bind(R.id.rl_i_want_rent_out)
    HouseRentViewItem rlIWantRentOut;
    @Bind(R.id.rl_i_want_rent_in)
    HouseRentViewItem rlIWantRentIn;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.frame_root)
    FrameLayout frameRoot;
    @Bind(R.id.ll_no_records)
    LinearLayout llNoRecords;
    @Bind(R.id.listview_records)
    ListView lvHasRecords;
    /**
     * Inflated on the first showRecordsList call and reused afterwards, so it is added to the list
     * only once.
     */
    View headerView;

    /**
     * Static, so it is shared across instances. onDestroy dismisses it and sets it to null, and
     * every user checks it for null first.
     */
    public static CustomDialog loadingDialog;

    /**
     * Set to 1 or 2 by a confirm dialog's positive button and reset to 0 by its negative button or
     * by onCancel. The value 2 forces the apply screen in getApplyTargetClass.
     */
    private int pendingAction = 0; // 待响应的用户操作(对话框确认后设置，0 = 无)

    private final int statusHasRecords = 1; // 当前状态:有出租记录
    private final int statusNoRecords = 2; // 当前状态:没有出租记录
    /**
     * Stays 0 until constants are available from the cache or the network, then becomes 1.
     * openRentInPage and openRentOutPage only proceed when it is 1.
     */
    private int constantsStatus; // constants请求状态
    /**
     * Stays 0 before any records reply, so getApplyTargetClass picks the list screen until a reply
     * reports no records.
     */
    private int leaseStatus; // 租约记录查询成功后状态

    private HouseRentPropertyConstants constants;

    private boolean destroyed = false;
    // 出租记录
    List<TMultiHouseResource> houseList = new ArrayList<TMultiHouseResource>();//查询到的数组

    /**
     * Only a value of 0 lets loadData show the loading dialog. loadData then raises it, so
     * repeated loads stay silent unless a caller resets it.
     */
    private int loadingShown = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent, getResources().getString(R.string.gridview_7),
                savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data reloads on every resume. A pending action also resets the counter, so the
        // loading dialog appears again.
        if (pendingAction != 0) {//有待响应的操作时重新显示加载框
            loadingShown = 0;
            loadData();
        } else {
            loadData();
        }

    }

    /**
     * 首次进入时打开出租说明页
     */
    @Override
    public void onWindowFocusChanged(boolean focusState) {
        super.onWindowFocusChanged(focusState);
        // Hawk keeps this flag across launches. The default 0 means the description was never
        // opened, and storing 1 stops it opening on later focus gains.
        int firstIn = Hawk.get("house rent first in", 0);
        // destroyed ignores a focus change that arrives after onDestroy.
        if (firstIn == 0 && !destroyed && focusState) {
            openHouseDesc();
            Hawk.put("house rent first in", 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void initViews() {
        // Created once per activity. The cancel listener lets onCancel replay a pending action
        // when a view switch cancels this dialog.
        loadingDialog = CustomDialog.newLoadingInstance(activity);
        loadingDialog.setIsCancelable(false);
        loadingDialog.setOnCancelListener(this);

        setRightViewText(R.string.description_for_auth);
        rlIWantRentOut.initConfig(
                R.mipmap.icon_rent_chuzu,
                getString(R.string.i_want_rent_out),
                getString(R.string.i_want_rent_out_tips));
        rlIWantRentIn.initConfig(
                R.mipmap.icon_rent_zufang,
                getString(R.string.i_want_rent_in),
                getString(R.string.i_want_rent_in_tips));
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        openHouseDesc();
        StatReporter.reportAction(eventStartTime, "house-rent-verify-note", this);
    }

    @Override
    protected void initData() {
        rlIWantRentOut.setOnClickListener(this);
        rlIWantRentIn.setOnClickListener(this);
        btnNodataToDo.setOnClickListener(this);
    }

    private void loadData() {
        //加载对应的数据
        if (loadingDialog != null && loadingShown == 0) {
            loadingDialog.show();
            loadingShown++;
        }
        constants = (HouseRentPropertyConstants) Hawk.get("get_house_rent_constants");
        // With cached constants the records are requested right away and constantsStatus becomes
        // 1, so the later constants reply does not request them a second time.
        if (constants != null) {
            constantsStatus = 1;
            requestRecords();
        }
        // Constants are refreshed from the network even when a cached copy was used.
        queryConstants();
        //首先加载配置文件，获取对应的配置文件的信息，从网络端进行更新并且将其存入保存。
    }

    private void requestRecords() {
        //对于已出租房源复合房源的查询
        if (UserSession.isOwner()) {
            HouseRentManager.getInstance().queryMyMultiHouseLeaseInfo(false, 0, mContext, this);
        } else {
            showNoRecordsView();
        }
    }

    /**
     * Shown when constants are neither cached nor loadable, and when a page is opened before
     * constants are known. nodataTips replaces frameRoot, and its retry button calls loadData
     * again.
     */
    private void showErrorState() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        nodataTips.setVisibility(View.VISIBLE);
        frameRoot.setVisibility(View.GONE);
    }

    /**
     * 无出租记录展示样式
     */
    private void showNoRecordsView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        frameRoot.setVisibility(View.VISIBLE);
        nodataTips.setVisibility(View.GONE);
        llNoRecords.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) llNoRecords.findViewById(R.id.iv_banner_no);
        adjustBannerSize(imageView);
        lvHasRecords.setVisibility(View.GONE);
    }

    /**
     * 有出租记录展示样式
     */
    private void showRecordsList() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Inflation, banner sizing and addHeaderView happen only on the first call.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.item_house_rent_header, null, false);
            HouseRentViewItem mcOut = (HouseRentViewItem) headerView.findViewById(R.id.mc_out);
            HouseRentViewItem mcIn = (HouseRentViewItem) headerView.findViewById(R.id.mc_in);
            mcOut.initConfig(
                    R.mipmap.icon_rent_chuzu,
                    getString(R.string.i_want_rent_out),
                    getString(R.string.i_want_rent_out_tips));
            mcIn.initConfig(
                    R.mipmap.icon_rent_zufang,
                    getString(R.string.i_want_rent_in),
                    getString(R.string.i_want_rent_in_tips));
            mcOut.setOnClickListener(this);
            mcIn.setOnClickListener(this);
            ImageView imageView = (ImageView) headerView.findViewById(R.id.iv_banner_has);
            adjustBannerSize(imageView);
            lvHasRecords.addHeaderView(headerView);
        }
        frameRoot.setVisibility(View.VISIBLE);
        nodataTips.setVisibility(View.GONE);
        llNoRecords.setVisibility(View.GONE);
        // A new adapter is built over houseList on each call; onSuccess refills houseList just
        // before calling this.
        HouseRentMultiHouseInfoAdapter adapter = new HouseRentMultiHouseInfoAdapter(houseList, this);
        lvHasRecords.setDividerHeight(LocalDisplay.dp2px(0));
        lvHasRecords.setAdapter(adapter);
        lvHasRecords.setVisibility(View.VISIBLE);
    }

    /**
     * 调整banner高度
     */
    private void adjustBannerSize(ImageView image) {
        int screenWidth = LocalDisplay.screenWidthPixels;
        int imgWidth = screenWidth;
        // Keeps a 360:116 width-to-height ratio at full screen width, with integer division
        // truncating: a 1080 px wide screen gives 1080*116/360 = 348 px high.
        int imgHeight = screenWidth * 116 / 360;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        lp.setMargins(0, 0, 0, 0);
        image.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_i_want_rent_in:
            case R.id.mc_in:
                openRentInPage();
                StatReporter.reportAction(eventStartTime, "house-rent-wyzf", this);
                break;
            case R.id.rl_i_want_rent_out:
            case R.id.mc_out:
                openRentOutPage();
                StatReporter.reportAction(eventStartTime, "house-rent-wycz", this);
                break;
            case R.id.btn_nodata_to_do:
                // The retry button resets the counter so the loading dialog shows again for this
                // reload.
                loadingShown = 0;
                loadData();
                break;
        }
    }

    //==============处理配置文件以及上下线============

    private void queryConstants() {
        // The reply arrives in onSuccess or onFailure under GlobalID.HOUSE_RENT_QUERY_CONTANTS.
        HouseRentManager.getInstance().queryPropertyConstants(GlobalID.HOUSE_RENT_QUERY_CONTANTS, false, this, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Command command, Object object) {
        // Replies that arrive after onDestroy are dropped, so no views are touched.
        if (destroyed) return;
        if (command.getId() == GlobalID.HOUSE_RENT_QUERY_CONTANTS) {//处理文件的配置获取的操作
            // A non-null reply of the right type replaces the constants and is cached. Any other
            // reply keeps the current value but still marks constants as loaded.
            if (object != null && object instanceof HouseRentPropertyConstants) {
                constants = (HouseRentPropertyConstants) object;
                Hawk.put("get_house_rent_constants", constants);//缓存配置
            }
            // Records are requested here only when loadData found no cached constants; otherwise
            // they were already requested.
            if (constantsStatus == 0) {
                requestRecords();
            }
            constantsStatus = 1;
        } else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE) {
            List<TMultiHouseResource> houseandlocal = (List<TMultiHouseResource>) object;//通过租约请求加载对应的数据
            // A non-empty reply replaces houseList and shows the list; an empty one shows the
            // empty view.
            if (houseandlocal.size() > 0) {
                houseList.clear();
                houseList.addAll(houseandlocal);
                showRecordsList();
                leaseStatus = statusHasRecords;
            } else {
                showNoRecordsView();
                leaseStatus = statusNoRecords;
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        if (destroyed) return;
        if (command.getId() == GlobalID.HOUSE_RENT_QUERY_CONTANTS) {
            // On failure the cache is read again. With cached constants and constantsStatus still
            // 0 the records are loaded anyway; with no cache the error view shows.
            constants = (HouseRentPropertyConstants) Hawk.get("get_house_rent_constants");
            if (constants != null && constantsStatus == 0) {
                requestRecords();
            } else if (constants == null) {
                constantsStatus = 0;
                showErrorState();
            }
        } else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE) {
            // A failed records query is shown the same way as having no records.
            showNoRecordsView();
        }
    }

    //======================Custom Methods==========================

    /**
     * 授权后跳转，无租约进入申请页面，有租约进入列表页
     */
    private Class getApplyTargetClass() {
        // Returns the apply screen when dialog 103 set pendingAction to 2 or the last records
        // reply was empty. Otherwise, including before any reply, it returns the list screen.
        return (pendingAction == 2 || leaseStatus == statusNoRecords) ?
                HouseRentApplyActivity.class :
                HouseRentListActivity.class;
    }

    /**
     * actionType is the user role level. 0 opens the hub directly, 1 to 3 show confirm dialogs 102
     * to 104, and any other value does nothing.
     */
    private void showActionDialog(int actionType) {
        Class clz = getApplyTargetClass();
        switch (actionType) {
            case 0:
                openHub(clz);
                break;
            case 1:
                //权限不够，需要用户已认证本地租赁位。
                showConfirmDialog(102,
                        clz,
                        getString(R.string.function_need_go_to_local_estate),
                        getString(R.string.look_more),
                        getString(R.string.go_to_my_village));
                break;
            case 2:
                //功能未开放至本地用户
                showConfirmDialog(103,
                        clz,
                        getString(R.string.function_open_to_local),
                        getString(R.string.cancel),
                        getString(R.string.verify_right_now));
                break;
            case 3:
                //用户未登录至真实用户。
                showConfirmDialog(104,
                        clz,
                        getString(R.string.function_need_auth_to_login),
                        getString(R.string.cancel),
                        getString(R.string.login_right_now));
                break;
        }
    }

    /**
     * actionType here is the dialog code. The positive button acts on it, and the negative button
     * resets pendingAction.
     */
    private void showConfirmDialog(final int actionType,
                                   final Class<? extends BaseActivity> clz,
                                   String content,
                                   String cancelText,
                                   String confirmText) {

        CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        dialog.setContent(content);
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(cancelText);
        dialog.setConfirmBtnText(confirmText);
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog customDialog) {
                super.onPositive(customDialog);
                switch (actionType) {
                    case 101:
                        Class myEstateCls = clz;
                        pendingAction = 1;
                        openHub(myEstateCls);
                        break;
                    case 102:
                        //需要用户已认证本地租赁位。
                        if (UserSession.refreshDefaultResident()) {
                            // 认证流程
                            openHubAsNew(clz);
                        } else {
                            CustomToast.showToast(mContext, getString(R.string.go_to_local_estate_failure));
                        }
                        break;
                    case 103:
                        //功能未开放至本地用户
                        pendingAction = 2;
                        openHubAsNew(null);
                        break;
                    case 104:
                        //用户未登录至真实用户。
                        pendingAction = 1;
                        openHubAsNew(null);
                        break;
                }
            }

            @Override
            public void onNegative(CustomDialog customDialog) {
                super.onNegative(customDialog);
                pendingAction = 0;
            }
        });
        dialog.show();
    }

    /**
     * Both hub methods add houserenapplymode 1 only when a target screen is given. They differ
     * only in the flag passed to HubActivity.createIntent.
     */
    private void openHubAsNew(Class<?> targetCls) {
        Intent intent = HubActivity.createIntent(this, targetCls, true);
        if (targetCls != null) {
            intent.putExtra("houserenapplymode", 1);
        }
        startActivity(intent);
    }

    private void openHub(Class<?> targetCls) {
        Intent intent = HubActivity.createIntent(this, targetCls, false);
        if (targetCls != null) {
            intent.putExtra("houserenapplymode", 1);
        }
        startActivity(intent);
    }

    private void openRentInPage() {//我要租房
        // Blocked until constants are loaded; otherwise the error view with its retry button
        // shows.
        if (constantsStatus == 1) {
            ActivityUtil.startActivityByAnim(this, HouseRentInActivity.class);
        } else {
            showErrorState();
        }
    }

    private void openHouseDesc() {//业主租的说明
        ActivityUtil.startActivity(this, HouseDescActivity.class);
    }

    private void openRentOutPage() {//业主租
        if (constantsStatus == 1) {
            // The role level read at click time decides which dialog or hub route follows.
            showActionDialog(UserSession.getUserRoleLevel());
        } else {
            showErrorState();
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Replays the role check once for a pending action and then clears it, so later cancels do
        // nothing.
        if (pendingAction != 0) {
            showActionDialog(UserSession.getUserRoleLevel());
            pendingAction = 0;
        }
    }
}
