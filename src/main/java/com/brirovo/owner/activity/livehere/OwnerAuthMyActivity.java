/*
 * Shows the logged-in owner's authorized residences in a swipe list, where the user can make one
 * the default, revoke one, or go add another. initData reads the session user and calls initList,
 * which sets up the adapter and the swipe menu and then requests the personal card while a loading
 * dialog is shown. A valid card is synced into UserSession, and a cloud config check then decides
 * whether the add button appears before the sorted residences are drawn. Service replies come
 * through onSuccess and onFailure, keyed by command ID, and auth events posted on EventBus while
 * the screen is started trigger a reload.
 */
package com.brirovo.owner.activity.livehere;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.swipemenulistview.SwipeMenu;
import com.ht.baselib.views.swipemenulistview.SwipeMenuCreator;
import com.ht.baselib.views.swipemenulistview.SwipeMenuItem;
import com.ht.baselib.views.swipemenulistview.SwipeMenuListView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.livehere.EstateListAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.PersonalCardInfo;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述：我的住宅信息
 */

public class OwnerAuthMyActivity extends MmOwnerBaseActivity implements
        RspListener {
    public static final String TAG = OwnerAuthMyActivity.class.getSimpleName();
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.btn_to_add)
    Button btnToAdd;
    @Bind(R.id.sl_owner_details)
    SwipeMenuListView slOwnerDetails;
    /**
     * A new dialog is created for each personal card request, and dismissLoading closes the most
     * recent one.
     */
    private CustomDialog loadingDialog;
    /**
     * This is the list handed to the adapter in initList; the rows shown change through the
     * adapter's clear and addAll calls.
     */
    public List<RegionInfo> regionList = new ArrayList<>();
    private EstateListAdapter adapter;
    private boolean needRefresh = true;
    private int dfetId = -1;// 业主ID
    private UserInfo userInfo;
    /**
     * Holds the row last chosen from the swipe menu; onSuccess reads it again to mark that
     * resident as default locally once the server confirms.
     */
    private RegionInfo selectedRegion;
    /**
     * Set only by the cloud config callback; updateEmptyView reads it to show or hide the add
     * button when rows exist.
     */
    private boolean canAddHouse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_owner_my_auth,
                getString(R.string.owner_auth_my), savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            needRefresh = false;
            initData();
        }
    }

    /**
     * Registration here is paired with unregister in onStop, so onEventMainThread only receives
     * events while the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 所有的Activity要在其onStart()方法中用register方法进行注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // 所有的Activity要在其onStop()方法中用unregister方法取消注册
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initViews() {
        btnToAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddHouse();
            }
        });
    }

    @Override
    protected void initData() {
        // Without a session user nothing can be loaded, so the screen shows an error toast and
        // closes.
        userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            dfetId = userInfo.getDfetId();
            initList();
        } else {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
            finish();
        }
    }

    private void initList() {
        adapter = new EstateListAdapter(mContext, regionList);
        slOwnerDetails.setAdapter(adapter);
        setupSwipeMenu();
        // ACTION_DEFAULT only fills the residentId slot, which the personal card request never
        // reads.
        requestAction(ACTION_PERSONAL_CARD, ACTION_DEFAULT);
    }

    private void setupSwipeMenu() {
        // Every row gets the same two buttons, and the order they are added here sets the index
        // seen by the click listener: 0 is set default and 1 is revoke and delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "defalut" item
                SwipeMenuItem defalutItem = new SwipeMenuItem(getApplicationContext());
                defalutItem.setBackground(R.color.my_auth_swipe_item_bg);
                defalutItem.setWidth(LocalDisplay.dp2px(120));
                defalutItem.setTitle(getString(R.string.owner_set_default));
                defalutItem.setTitleSize(16);
                defalutItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(defalutItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setBackground(R.color.global_price_orange);
                deleteItem.setWidth(LocalDisplay.dp2px(80));
                deleteItem.setTitle(getString(R.string.owner_revoke_and_delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        slOwnerDetails.setMenuCreator(creator);
        // 点击滑出按钮处理
        slOwnerDetails.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position is looked up in the adapter's current items, and the row is kept in
                // selectedRegion so the set-default reply handler can use it.
                selectedRegion = adapter.getAllItem().get(position);
                switch (index) {
                    case 0:// 设置默认地址
                        // 已经默认的不用设置
                        if (selectedRegion.getIsDefault() == 1) {
                            CustomToast.showToast(mContext, getString(R.string.owner_set_default_cannot_tip));
                        } else {
                            // If the reply succeeds, onSuccess marks this resident as default in
                            // the session and redraws the list.
                            requestAction(ACTION_SET_DEFAULT_RESIDENT,
                                    selectedRegion.getResidentId());
                        }
                        break;
                    case 1:// 撤销并删除
                        // Revoking continues on a separate screen, and this list is reloaded only
                        // if an owner_revoke_auth_success event arrives while this activity is
                        // started.
                        Intent intent = OwnerRevokeAuthProtocol.createIntent(mContext,
                                selectedRegion);
                        ActivityUtil.startActivityByAnim(activity, intent);
                        break;
                }
                return false;
            }
        });
    }

    private void openAddHouse() {
        StatReporter.reportAction(eventStartTime, "me-verify-house-add", mContext);
        Intent intent = HubActivity.createLoginIntent(mContext);
        ActivityUtil.startActivityByAnim(activity, intent);
    }

    //显示住宅界面
    private void showResidents(List<RegionInfo> outResidents) {
        // Null or empty input shows the empty state and leaves the earlier rows in the adapter as
        // they were.
        if (outResidents != null && outResidents.size() != 0) {
            adapter.clear(false);
            // 排序
            Collections.sort(outResidents, new AuthComparator());
            // Collections.sort reorders the given list in place before its items are added, so the
            // list passed in also ends up in default-first order.
            adapter.addAll(outResidents);
            updateEmptyView(STATE_DATA);
        } else {
            updateEmptyView(STATE_NONE);
        }
    }

    /**
     * Switches between three layouts: rows with an optional add button, an empty tip with the add
     * button, or an error tip with a retry button. Any other state value changes nothing.
     */
    private void updateEmptyView(int state) {
        if (state == STATE_DATA) {
            nodataTips.setVisibility(View.GONE);
            slOwnerDetails.setVisibility(View.VISIBLE);
            // The cloud config callback sets canAddHouse before it calls showResidents, so the
            // value is current on the load path.
            if (canAddHouse) {
                btnToAdd.setVisibility(View.VISIBLE);
            } else {
                btnToAdd.setVisibility(View.GONE);
            }
        } else if (state == STATE_NONE) {
            nodataTips.setVisibility(View.VISIBLE);
            ivNodataTip.setText(R.string.owner_auth_empty_tip);
            btnNodataToDo.setVisibility(View.GONE);
            btnToAdd.setVisibility(View.VISIBLE);
            slOwnerDetails.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            slOwnerDetails.setVisibility(View.GONE);
            nodataTips.setVisibility(View.VISIBLE);
            btnNodataToDo.setVisibility(View.VISIBLE);
            btnNodataToDo.setEnabled(true);
            btnNodataToDo.setClickable(true);
            // setOnClickListener replaces the earlier listener each time the error state is shown,
            // so one tap starts only one new personal card request.
            btnNodataToDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestAction(ACTION_PERSONAL_CARD, ACTION_DEFAULT);
                }
            });
            btnToAdd.setVisibility(View.GONE);
        }
    }

    private void dismissLoading() {
        // The null check covers failure replies that can arrive before any loading dialog exists,
        // such as a set-default error.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The delayed task casts context to Activity, so callers must pass an Activity context.
     */
    public void logoutAndRedirect(final Context context) {
        CustomToast.showToast(context, getString(R.string.service_error_code_no_login));
        UserSession.logoutUser();
        // Other EventBus subscribers receive the logout_success deal type inside a MainParamEvent.
        ParamsBean data = new ParamsBean();
        data.setDealType("logout_success");
        EventBus.getDefault().post(new MainParamEvent(data));
        // The hub screen opens and this activity finishes 800 ms later, on the handler of the
        // thread that called this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = HubActivity.createIntent(context, OwnerAuthMyActivity.class, false);
                ActivityUtil.startActivityByAnim((Activity) context, intent);
                OwnerAuthMyActivity.this.finish();
            }
        }, 800);
    }

    /**
     * Action codes for requestAction. ACTION_DEFAULT also stands for "no resident" when it is
     * passed as residentId.
     */
    public static final int ACTION_DEFAULT = -1;
    //获取个人名片
    public static final int ACTION_PERSONAL_CARD = 0;
    //设置默认住宅
    public static final int ACTION_SET_DEFAULT_RESIDENT = 2;
    public static final int ACTION_CHECK_ADD = 3;

    /**
     * View states that updateEmptyView accepts.
     */
    private static final int STATE_DATA = -1;
    private static final int STATE_NONE = 0;
    private static final int STATE_ERROR = 1;

    /**
     * Only ACTION_SET_DEFAULT_RESIDENT reads residentId, and it skips the call when residentId is
     * -1. Unknown action codes do nothing.
     */
    private void requestAction(int action, int residentId) {
        switch (action) {
            case ACTION_PERSONAL_CARD:
                loadingDialog = CustomDialog.newLoadingInstance(mContext);
                loadingDialog.show();
                // Passing this activity as the listener sends the reply to onSuccess or onFailure,
                // where it is matched by GET_PERSONAL_CARD_ID.
                OwnerServiceCommands.getPersonalCard(new CommonThrifParam(mContext,
                        GlobalID.GET_PERSONAL_CARD_ID, false, this));
                break;
            case ACTION_SET_DEFAULT_RESIDENT:
                if (residentId != -1)
                    OwnerServiceCommands.setDefaultResident(new CommonThrifParam(mContext,
                            GlobalID.SET_DEFAULT_RESIDENT_ID, true, this), residentId);
                break;
            case ACTION_CHECK_ADD:
                // The loading dialog from the card request stays open until this callback runs.
                // The callback stores canAddHouse first because showResidents reads it through
                // updateEmptyView.
                CloudConfigUpdater.checkCloudConfigVisible(mContext, true, new ObjectCallback() {
                    @Override
                    public void onResult(Object o) {
                        canAddHouse = (boolean) o;
                        dismissLoading();
                        showResidents(userInfo.getAuthResidents());
                    }
                });
                break;
        }
    }

    /**
     * EventBus calls this on the main thread. Both auth success deal types reload the personal
     * card, and any other event, or one without paramsBean, is ignored.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("owner_auth_success"
                    .equals(event.paramsBean.getDealType())) {
                // 业主认证成功后刷新
                requestAction(ACTION_PERSONAL_CARD, ACTION_DEFAULT);
            } else if ("owner_revoke_auth_success"
                    .equals(event.paramsBean.getDealType())) {
                // 业主撤销认证成功后刷新
                requestAction(ACTION_PERSONAL_CARD, ACTION_DEFAULT);
            }
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rsp) {
        // 获取业主个人名片
        if (cmd.getId() == GlobalID.GET_PERSONAL_CARD_ID) {
            // A null or wrongly typed reply is handled like a network error and shows the retry
            // view.
            if (rsp == null || !(rsp instanceof PersonalCardInfo)) {
                dismissLoading();
                updateEmptyView(STATE_ERROR);
                CustomToast.showShortToastCenter(mContext, R.string.common_requst_net_error);
                return;
            }
            // The card is stored in the session first, and the list is built from the session user
            // read back below, not from rsp.
            if (!UserSession.syncPersonalCard((PersonalCardInfo) rsp)) {
                dismissLoading();
                updateEmptyView(STATE_ERROR);
                return;
            }
            userInfo = UserSession.getLoginUser();

            // An empty resident list goes straight to the empty state. Otherwise the residents are
            // shown only after the cloud config check, which also closes the dialog.
            if (userInfo == null || userInfo.getAuthResidents().isEmpty()) {
                dismissLoading();
                updateEmptyView(STATE_NONE);
            } else { // 检测cloudconfig
                requestAction(ACTION_CHECK_ADD, ACTION_DEFAULT);
            }

        } else if (cmd.getId() == GlobalID.SET_DEFAULT_RESIDENT_ID) {
            // 设置默认住宅成功后 1.本地更新 2.通知身份信息可能改变
            if ((boolean) GsonUtil.getJsonValue((String) rsp, "result")) {
                // The server's answer is read from the "result" field of the JSON string reply. A
                // failure to update the session locally stops here, before any event is posted.
                if (!UserSession.setDefaultResident(selectedRegion.getResidentId())) {
                    CustomToast.showToast(mContext, getString(R.string.owner_set_default_error));
                    return;
                }

                // The change is sent as sourceType, not dealType, so this activity's own
                // onEventMainThread receives it but ignores it.
                ParamsBean data = new ParamsBean();
                data.setSourceType(RegionConstants.USER_CHANGE_DEFAULT_AUTH_ESTATE);
                EventBus.getDefault().post(new MainParamEvent(data));

                // 更新本地信息
                userInfo = UserSession.getLoginUser();
                if (userInfo != null) {
                    // Redrawing sorts the residents again, so the new default moves to the top.
                    showResidents(userInfo.getAuthResidents());
                    CustomToast.showToast(mContext,
                            getString(R.string.owner_set_default_success));
                } else {
                    CustomToast.showToast(mContext, getString(R.string.owner_set_default_error));
                }
            } else {
                CustomToast.showToast(mContext, getString(R.string.owner_set_default_error));
            }
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // The loading dialog is closed for every failure, whichever command failed.
        dismissLoading();
        // 结果错误
        Object errorObj = cmd.getRspObject();
        if (errorObj instanceof ErrorModel) {
            ErrorModel rspModel = (ErrorModel) errorObj;
            // Business code 1960006 on the card request shows the empty state and clears owner
            // auth in the session.
            if (cmd.getId() == GlobalID.GET_PERSONAL_CARD_ID
                    && rspModel.getBusCode() == 1960006) {
                updateEmptyView(STATE_NONE);
                UserSession.clearOwnerAuth(false);
            } else if (cmd.getId() == GlobalID.SET_DEFAULT_RESIDENT_ID) {
                // For set-default, codes 501 and 1960006 open a confirm dialog whose positive
                // button runs only the default handling, and the method returns before the error
                // toast.
                if (rspModel.getBusCode() == 501
                        || rspModel.getBusCode() == 1960006) {
                    CommonActionHelper helper = new CommonActionHelper(this);
                    helper.showConfirmDialog(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                        }
                    });
                    return;
                }
                CustomToast.showShortToastCenter(mContext, rspModel.getErrorMessage());
            } else if (cmd.getId() == GlobalID.GET_PERSONAL_CARD_ID
                    && rspModel.getBusCode() == 1010005) {
                // Business code 1010005 on the card request shows the error view, then logs out
                // and redirects through logoutAndRedirect.
                updateEmptyView(STATE_ERROR);
                logoutAndRedirect(mContext);
            } else {
                CustomToast.showShortToastCenter(mContext, rspModel.getErrorMessage());
            }
        } else {
            // Without an ErrorModel, only the card request switches to the retry view, and both
            // commands show the network error toast.
            if (cmd.getId() == GlobalID.GET_PERSONAL_CARD_ID) {
                updateEmptyView(STATE_ERROR);
            }
            CustomToast.showShortToastCenter(mContext, R.string.common_requst_net_error);
        }
    }

    // 排序的比较器
    private class AuthComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            // The raw Comparator casts each element, so the sorted list must hold only RegionInfo.
            RegionInfo object1 = (RegionInfo) lhs;
            RegionInfo object2 = (RegionInfo) rhs;
            return compareRegions(object1, object2);
        }

        /**
         * Orders rows with the higher isDefault first, and rows with equal isDefault by ascending
         * authTime. Example: isDefault 1 against 0 returns -1, so the default row leads. Two rows
         * with isDefault 0 and authTime 5 and 9 return -1, so 5 comes first, and equal authTime
         * returns 0.
         */
        public int compareRegions(RegionInfo lhs, RegionInfo rhs) {
            int result = 1;
            // When lhs has the larger isDefault, or an equal isDefault with a smaller authTime,
            // control falls through to result = -1. An lhs with a smaller isDefault keeps result =
            // 1.
            if (lhs.getIsDefault() >= rhs.getIsDefault()) {
                if (lhs.getIsDefault() == rhs.getIsDefault()) {
                    if (lhs.getAuthTime() > rhs.getAuthTime()) {
                        return result;
                    } else if (lhs.getAuthTime() == rhs.getAuthTime())
                        return 0;
                }
                result = -1;
            }
            return result;
        }
    }
}
