/*
 * Shows a paged list of monthly property bills for one house, under a header with the owner's
 * avatar, name and address and a pay-all entry that shows the unpaid total. initData seeds the
 * region, and refreshUserInfo then picks the house id and calls refreshData. loadData requests
 * each page, and parseData turns each response into bill items while updating the unpaid total.
 * Tapping a bill opens its detail screen; tapping the header opens region selection when the user
 * has more than one authorised residence. EventBus events, received between onCreate and
 * onDestroy, reload the list after a payment, switch the house after a region event and recheck
 * authorisation after a local sync.
 */
package com.brirovo.owner.activity.tabhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.MonthBillAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamPropertyPayment;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Description :物业缴费
 */
public class PropertyMonthBillListActivity extends BaseListActivity implements View.OnClickListener {

    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @Bind(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.ll_multi_house_tips)
    LinearLayout llMultiHouseTips;
    @Bind(R.id.ll_header)
    LinearLayout llHeader;

    /**
     * House whose bills are requested. refreshUserInfo sets it from the region when that has a
     * positive house id, and otherwise from the user's default house. It is sent with every page
     * request and every bill detail.
     */
    private int houseId;
    /**
     * Region used for the address and for the auth check, loaded from the session in initData and
     * again after a region event. It is handed to the pay-all screen when that is opened.
     */
    private RegionInfo regionInfo;

    /**
     * Views inside the inflated list header, found in initHeaderView. They mirror the name, avatar
     * and address in the activity's own header, and headerContainer is the second click target for
     * switching house.
     */
    LinearLayout headerContainer;
    TextView headerArrowRight;
    ImageView headerIcon;
    TextView headerName;
    TextView headerRoomName;
    LinearLayout payAllLayout;
    TextView noPaySumText;

    @Override
    protected BaseAdapter createAdapter() {
        return buildAdapter();
    }

    /**
     * The tapped item is cast to MonthBillInfo, the type that parseData produces.
     */
    @Override
    protected void onItemClickEvent(Object data) {
        openBillDetail((MonthBillInfo) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_property_month_bill_list,
                getString(R.string.property_payment), savedInstanceState);

        // Registering here and unregistering in onDestroy limits the three onEventMainThread
        // handlers to the activity's lifetime.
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
        baseListview.setEmptyView(null);
        baseListview.setEmptyView(llEmptyView);
        baseListview.setDividerHeight(0);

        ivHeadIcon = (ImageView) findViewById(R.id.iv_head_icon);
        tvRoomName = (TextView) findViewById(R.id.tv_room_name);
        tvName = (TextView) findViewById(R.id.tv_name);

        // The close icon only hides the multi-house tip. Nothing here records that it was closed,
        // so the tip shows again when the activity is recreated.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMultiHouseTips.setVisibility(View.GONE);
            }
        });

        // refreshUserInfo writes to the header views that this call creates, so it must not run
        // before this call.
        initHeaderView();
    }

    @Override
    protected void initData() {
        // Each page holds six bills; loadData sends this value as pageSize.
        PAGE_SIZE = 6;
        StatReporter.reportAction(eventStartTime, "wy-wyjf-zd-list", this);

        // The region stored under key "001" is copied to key "001002", the key that this screen
        // reloads from when a RegionParamEvent with that source type arrives.
        regionInfo = UserSession.loadRegionInfo("001", false);
        UserSession.saveRegionInfo("001002", regionInfo);
        refreshUserInfo();
    }

    protected MonthBillAdapter buildAdapter() {
        return new MonthBillAdapter(this);
    }

    /**
     * Requests one page for houseId, with pay statuses 0 to 3, pageIndex as currentPage and
     * PAGE_SIZE as the page size. The boolean is true only for the first page, and this activity
     * is passed as the response listener.
     */
    @Override
    public void loadData() {
        JSONArray payStatuss = new JSONArray();
        payStatuss.put(0);
        payStatuss.put(1);
        payStatuss.put(2);
        payStatuss.put(3);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("houseId", houseId);

        params.put("currentPage", pageIndex);
        params.put("pageSize", PAGE_SIZE);
        params.put("payStatus", payStatuss);
        OwnerServiceCommands.getMyMonthBills(params, this,
                pageIndex == PAGE_INDEX_START, BASE_LIST_CMD_ID, this);
    }

    /**
     * Returns an empty list when the response is null, is not a Map, or monthBills fails to parse.
     * The bills are assigned before the total is read, so a malformed totalMonthBill still returns
     * the parsed bills.
     */
    @Override
    protected List<MonthBillInfo> parseData(Command command, Object rspObject) {
        List<MonthBillInfo> currentLists = new ArrayList<>();
        if (rspObject != null && rspObject instanceof Map) {
            Map<String, String> data = (Map<String, String>) rspObject;
            try {
                currentLists = MonthBillInfo.parseList(new JSONArray(data.get("monthBills")));
                // The total is read only when pageIndex equals PAGE_INDEX_START + 1. Example:
                // showMoney 1200 and showOverdueMoney 300 give 1500, so the pay-all entry stays
                // visible and shows the currency sign with 1500 formatted; two zeros give 0 and
                // hide it.
                if (pageIndex == PAGE_INDEX_START + 1) {
                    JSONObject obj = new JSONObject(data.get("totalMonthBill"));
                    int showMoney = obj.getInt("showMoney");
                    int showOverdueMoney = obj.getInt("showOverdueMoney");
                    int allNoPayMoney = showMoney + showOverdueMoney;
                    payAllLayout.setVisibility(allNoPayMoney > 0 ? View.VISIBLE : View.GONE);
                    noPaySumText.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(allNoPayMoney));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currentLists;
    }

    @Override
    protected String getNoDataTipString() {
        //没有物业账单
        return getString(R.string.has_no_pay_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    /**
     * Inflates the list header and keeps its views in fields. The pay-all entry starts visible
     * until parseData decides from the total, and it is added as a list header so that it scrolls
     * with the bills.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_month_bill_list_headerview, null);
        headerIcon = (ImageView) headerView.findViewById(R.id.iv_head_icon);
        headerName = (TextView) headerView.findViewById(R.id.tv_name);
        headerContainer = (LinearLayout) headerView.findViewById(R.id.ll_header);
        headerArrowRight = (TextView) headerView.findViewById(R.id.tv_arrow_right);
        // This call comes after headerContainer and headerArrowRight are found because it changes
        // both of them.
        updateHeaderClickable();
        headerRoomName = (TextView) headerView.findViewById(R.id.tv_room_name);
        payAllLayout = (LinearLayout) headerView.findViewById(R.id.ll_pay_all);
        noPaySumText = (TextView) headerView.findViewById(R.id.tv_no_pay_sum);
        payAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // regionInfo is read at tap time, so the pay-all screen gets the region chosen
                // most recently.
                ActivityUtil.startActivityByAnim(PropertyMonthBillListActivity.this,
                        PropertyPayAllActivity.createIntent(PropertyMonthBillListActivity.this, regionInfo));
            }
        });
        payAllLayout.setVisibility(View.VISIBLE);
        baseListview.addHeaderView(headerView);
    }

    /**
     * Only the two header containers are handled. updateHeaderClickable gives them this listener
     * only when the user is not a single auth resident. A tap reports a stat and then opens region
     * selection.
     */
    @Override
    public void onClick(View v) {
        if (v == llHeader || v == headerContainer) {
            StatReporter.reportAction(System.currentTimeMillis(),
                    "wy-wyjf-house-qh", PropertyMonthBillListActivity.this);
            RegionParamPropertyPayment factory = new RegionParamPropertyPayment(activity);
            factory.jumpToSelect();
        }
    }

    /**
     * Opens the detail screen with the bill's month, its pay state and this houseId, then reports
     * a stat whose code depends on the pay state. A state outside 0 to 3 opens the detail without
     * any report.
     */
    protected void openBillDetail(MonthBillInfo item) {
        int pay_state = item.getPayState();
        ActivityUtil.startActivity(PropertyMonthBillListActivity.this,
                PropertyMonthBillDetailActivity.createIntentWithPayState(this, item.getMonth(), pay_state, houseId));

        long startTime = System.currentTimeMillis();
        switch (pay_state) {
            case 0:
                //未缴费账单详情
                StatReporter.reportAction(startTime, "wy-wyjf-zd-wjf", this);
                break;
            case 1:
                //已缴费账单详情
                StatReporter.reportAction(startTime, "wy-wyjf-zd-yjf", this);
                break;
            case 2:
                //开户中账单详情
                StatReporter.reportAction(startTime, "wy-wyjf-zd-khz", this);
                break;
            case 3:
                //锁定账单详情
                StatReporter.reportAction(startTime, "wy-wyjf-zd-sdz", this);
                break;
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        super.onSuccess(cmd, rspObject);
        // For the list command, the base handling is followed by making both the refresh view and
        // the no-data layout visible.
        if (cmd != null && cmd.getId() == baseListCmdId) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Nothing runs once the activity is finishing, so a closing screen gets no view change or
        // dialog. For the list command, an ErrorModel with bus code 1970001 or message code 408
        // shows the cancel dialog.
        if (activity != null && !activity.isFinishing()) {
            super.onFailure(cmd);
            if (cmd != null && cmd.getId() == baseListCmdId) {
                pullAndUpToRefreshView.setVisibility(View.VISIBLE);
                rlNoData.setVisibility(View.VISIBLE);
                Object rspObject = cmd.getRspObject();
                if (rspObject != null && rspObject instanceof ErrorModel) {
                    ErrorModel error = (ErrorModel) rspObject;
                    if (error != null && (error.getBusCode() == 1970001 || error.getMsgCode() == 408)) {
                        AppUtils2.showCancelDialog(this);
                        return;
                    }
                }
            }
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        // refreshData is called only for a pay_result event with handle result 1 whose objectId
        // equals the detail screen's TAG; any other event leaves the list as it is.
        if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType())) {
            if (event.paramsBean.getHandleResult() == 1) {
                if (PropertyMonthBillDetailActivity.TAG.equals(event.paramsBean.getObjectId())) {
                    //刷新列表
                    refreshData();
                }
            }
        }
    }

    public void onEventMainThread(RegionParamEvent regionParamEvent) {
        // Null events are ignored. For source type "001002" the region is reloaded from the
        // session under that key, and refreshUserInfo then recomputes houseId and reloads the
        // list.
        if (regionParamEvent == null) return;
        if (StringUtils.isEquals("001002", regionParamEvent.sourceType)) {
            regionInfo = UserSession.loadRegionInfo("001002", false);
            refreshUserInfo();
        }
    }

    /**
     * 本地认证信息同步后刷新头部
     */
    public void onEventMainThread(String event) {
        // Header clickability is recomputed, and that step finishes the activity when no user is
        // logged in. If the user no longer has an authorised resident for the region's resident
        // id, the cancel dialog is shown.
        if (StringUtils.isEquals("USER_LOCAL_AUTH_INFO_HAD_SYNC", event)) {
            updateHeaderClickable();
            if (regionInfo != null
                    && UserSession.getLoginUser() != null
                    && UserSession.getLoginUser().getAuthResidentById(regionInfo.getResidentId()) == null) {
                AppUtils2.showCancelDialog(this);
            }
        }
    }

    /**
     * Does nothing unless a user is logged in and is an owner, and in that case houseId stays
     * unchanged and no reload happens. Otherwise the same name, avatar and address go to both the
     * activity's header and the list header.
     */
    private void refreshUserInfo() {
        UserInfo user = UserSession.getLoginUser();
        if (user != null && UserSession.isOwner()) {
            DisplayManager.load(mContext, headerIcon, user.getAvatarUrl(), R.drawable.imageselector_default_avatar);
            headerName.setText(user.getRealName());
            tvName.setText(user.getRealName());
            DisplayManager.loadIcon(mContext, ivHeadIcon, user.getAvatarUrl());
            String locateString = null;
            // A region whose house id is 0 or below falls back to the user's default house id and
            // full house info.
            if (regionInfo != null && regionInfo.getHouseId() > 0) {
                //以regionInfo为准, 此时regionInfo != null
                StringBuilder sb = new StringBuilder();
                // The address joins the parent, region, building, unit and house number with no
                // separators.
                sb.append(regionInfo.getParentName());
                sb.append(regionInfo.getRegionName());
                sb.append(regionInfo.getBuildingName());
                sb.append(regionInfo.getUnitName());
                sb.append(regionInfo.getHouseNum());
                locateString = sb.toString();
                houseId = regionInfo.getHouseId();
            } else {
                houseId = user.getDfetHouseId();
                locateString = user.getFullHouseInfo(mContext);
            }

            tvRoomName.setText(locateString);
            headerRoomName.setText(locateString);

            // refreshData comes last so that the request uses the houseId set just above.
            refreshData();
        }
    }

    /**
     * With no logged-in user the activity finishes and nothing else is touched. A user with more
     * than one authorised residence gets the arrow, the click listener and the pressed-state
     * background on both headers. A single-residence user gets plain white headers that do nothing
     * on tap.
     */
    private void updateHeaderClickable() {
        if (UserSession.getLoginUser() == null) {
            finish();
            return;
        }
        if (!UserSession.getLoginUser().isSingleAuthResident()) {
            headerArrowRight.setVisibility(View.VISIBLE);
            // The arrow exists both in the activity layout, found here by id, and in the list
            // header.
            findViewById(R.id.tv_arrow_right).setVisibility(View.VISIBLE);
            headerContainer.setOnClickListener(this);
            llHeader.setOnClickListener(this);
            headerContainer.setBackgroundResource(R.drawable.selector_listview);
            llHeader.setBackgroundResource(R.drawable.selector_listview);
        } else {
            headerArrowRight.setVisibility(View.GONE);
            findViewById(R.id.tv_arrow_right).setVisibility(View.GONE);
            headerContainer.setOnClickListener(null);
            llHeader.setOnClickListener(null);
            headerContainer.setBackgroundResource(R.color.white);
            llHeader.setBackgroundResource(R.color.white);
        }
    }
}
