/*
 * Shows the user's repair-service orders as a paged pull-to-refresh list and keeps its entries in
 * step with events from other screens. initData loads page 1. A pull-down reloads page 1, and a
 * footer click or pull-up requests the next page. Every reply comes back to this activity's
 * onSuccess, onFailure or onError, which read the shared pageIndex field to decide whether to
 * replace the list or append to it. footerLoading and refreshPending defer a pull-down that
 * arrives while a next-page load is outstanding. The EventBus handlers change the status of the
 * matching loaded entry in place. The empty-state button opens FamilyRepairActivity, going through
 * a verification prompt first when the user is not an owner.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.RepairOrderAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.RepairSerivceQueryData;
import com.brirovo.owner.model.RepairService;
import com.brirovo.owner.model.event.EventBusFrOrderPrarams;
import com.brirovo.owner.model.event.MainParamEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的订单
 */
public class FamilyOrderActivity extends MmOwnerBaseActivity implements View.OnClickListener,
        PullAndUpToRefreshView.OnFooterViewClick, PullToRefreshBase.OnRefreshListener2, RspExListener {

    /**
     * Also serves as the objectId that a pay-result event must carry before
     * onEventMainThread(MainParamEvent) acts on it.
     */
    public static final String TAG = FamilyOrderActivity.class.getSimpleName();
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.listview_myorder)
    PullAndUpToRefreshView plvListview;
    private ListView listView;

    private RepairOrderAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    ArrayList<RepairService> repairServices = new ArrayList<RepairService>();

    /**
     * Sent as the "status" filter; nothing in this class changes it from 0.
     */
    private int status = 0;
    /**
     * The page sent as "start". It is raised before each next-page request and lowered by one when
     * that request fails.
     */
    private int pageIndex = 1;
    /**
     * Besides the page size, it is the threshold that decides the footer text in onSuccess.
     */
    private int pageSize = 10;
    /**
     * True from a next-page request until its reply; while it is true, a pull-down is deferred.
     */
    private boolean footerLoading = false;
    /**
     * Records a pull-down deferred during a footer load; finishFooterLoad runs it.
     */
    private boolean refreshPending = false;

    /**
     * Set to 1 when the user confirms the verification prompt, checked in onResume after
     * returning, then reset to 0.
     */
    private int authRedirectPending = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events posted from other screens reach
        // the handlers for as long as the activity exists.
        EventBus.getDefault().register(this);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_family_order, getResources().getString(R.string.gridview_2), savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the user confirmed verification and is now an owner, the activity continues to
        // FamilyRepairActivity. The flag is reset either way, so a later resume does not redirect.
        if (authRedirectPending == 1) {
            if (UserSession.isOwner()) {
                returnToFamilyRepair();
            }
        }
        authRedirectPending = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        listView = plvListview.getRefreshableView();
        listView.setDividerHeight(LocalDisplay.dp2px(5));
        adapter = new RepairOrderAdapter(repairServices, this);
        listView.setAdapter(adapter);

        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        plvListview.setOnRefreshListener(this);
        plvListview.setOnFooterViewClick(this);

        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        StatReporter.reportAction(eventStartTime, "me-order-jzbx", this);
        loadOrders(true, pageIndex);
    }

    /**
     * The parameter shadows the field, and every caller passes the field. Only initData asks for
     * the loading indicator.
     */
    private void loadOrders(boolean showLoading, int pageIndex) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("status", status + "");
        parameters.put("start", pageIndex + "");
        parameters.put("pageSize", pageSize + "");
        OwnerServiceCommands.queryRepairServiceTasks(showLoading, GlobalID.QUERY_REPAIR_SERVICE_TASK_BY_USERID_URL, parameters, this, this);
    }

    @Override
    public void onSuccess(Command cmd, Object data) {
        RepairSerivceQueryData newOrders = (RepairSerivceQueryData) data;
        List<RepairService> list = newOrders.getDataList();
        // The reply's list is used without a null check.
        int count = list.size();

        // 加载更多,最少一个显示”点击加载更多“
        {
            String showString = null;
            // Example: with pageSize 10, a reply of 7 items shows "no more data" and a reply of 10
            // shows "click to load more". If the 10 were the last items, the next request returns
            // 0 and the text switches then.
            if (pageSize > count) {
                showString = getString(R.string.no_more_data);
            } else {
                showString = getString(R.string.click_to_load_more);
            }
            plvListview.setClickLoadMoreText(showString);
        }

        // This reads the field at reply time, not the page the request was made for.
        if (pageIndex == 1) {
            // An empty first page swaps the list for the empty state with a subscribe button;
            // repairServices itself is not cleared on this path.
            if (count == 0) {
                nodataTips.setVisibility(View.VISIBLE);
                btnNodataToDo.setVisibility(View.VISIBLE);
                ivNodataTip.setText(R.string.home_repair_no_order);
                btnNodataToDo.setText(R.string.home_repair_will_subscribe);
                plvListview.setVisibility(View.GONE);
            } else {
                nodataTips.setVisibility(View.GONE);
                plvListview.setVisibility(View.VISIBLE);
                // Clearing before adding makes a page-1 reply replace the old content instead of
                // duplicating it.
                repairServices.clear();
                repairServices.addAll(list);
            }
            adapter.notifyDataSetChanged();
            plvListview.onRefreshComplete();
        } else {
            if (count > 0) {
                repairServices.addAll(list);
            }
            adapter.notifyDataSetChanged();
            plvListview.onRefreshComplete();
            plvListview.footerLoadComplete();
        }
        // Every reply path ends here, so a pull-down deferred during a footer load still runs.
        finishFooterLoad();
    }

    @Override
    public void onFailure(Command cmd) {
        plvListview.onRefreshComplete();
        plvListview.footerLoadComplete();
        plvListview.onRefreshComplete();
        // When page 1 fails, the empty-state container replaces the list. When a later page fails,
        // the increment is undone: with pageIndex 3 failing, it drops to 2, so the next footer
        // click asks for page 3 again.
        if (pageIndex == 1) {
            nodataTips.setVisibility(View.VISIBLE);
            plvListview.setVisibility(View.GONE);
        } else {
            pageIndex -= 1;
        }
        finishFooterLoad();
    }

    @Override
    public void onError(Command cmd) {
        plvListview.onRefreshComplete();
        plvListview.footerLoadComplete();
        plvListview.onRefreshComplete();
        // Same recovery as onFailure.
        if (pageIndex == 1) {
            nodataTips.setVisibility(View.VISIBLE);
            plvListview.setVisibility(View.GONE);
        } else {
            pageIndex -= 1;
        }
        finishFooterLoad();
    }

    /**
     * Clears footerLoading. If a pull-down was deferred meanwhile, it restarts from page 1 without
     * the loading indicator.
     */
    private void finishFooterLoad() {
        footerLoading = false;
        if (refreshPending) {
            refreshPending = false;
            pageIndex = 1;
            loadOrders(false, pageIndex);
        }
    }

    /**
     * 评价后刷新列表, 接收 EvaluationServiceActivity.EvaluationSubmittedEvent 事件
     */
    public void onEventMainThread(EvaluationServiceActivity.EvaluationSubmittedEvent event) {
        if (null != event) {
            long id = event.getRepairServiceId();

            // Only the first loaded entry with this id is updated. Entries on pages not yet loaded
            // are unaffected until they are fetched.
            for (RepairService ro : repairServices) {
                if (ro.getRepairServiceId() == id) {
                    ro.setStatus(5);
                    ro.setHasFeedback(2);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    /**
     * 支付成功后更新对应订单的状态
     */
    public void onEventMainThread(MainParamEvent paramsEvent) {
        // The event is ignored unless it carries a params bean with deal type "pay_result", this
        // screen's TAG as objectId and handle result 1.
        if (paramsEvent.paramsBean == null) {
            return;
        }

        if (!"pay_result".equals(paramsEvent.paramsBean.getDealType())) {
            return;
        }
        if (!TAG.equals(paramsEvent.paramsBean.getObjectId())) {
            return;
        }

        if (paramsEvent.paramsBean.getHandleResult() != 1) {
            return;
        }
        // A bundle without the key gives id 0.
        long id = paramsEvent.paramsBean.getBundle().getLong("repairServiceId");
        for (RepairService ro : repairServices) {
            if (ro.getRepairServiceId() == id) {
                ro.setStatus(5);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 更新订单 接收 EventBusFrOrderPrarams 事件
     */
    public void onEventMainThread(EventBusFrOrderPrarams params) {
        if (null != params) {
            long id = params.orderId;
            // Only the cancel and cash-payment event types change an entry; other types are
            // ignored.
            if (params.eventType == EventBusFrOrderPrarams.EVENT_TYPE_ORDER_CANCEL) {
                for (RepairService ro : repairServices) {
                    if (ro.getRepairServiceId() == id) {
                        ro.setStatus(6);
                        ro.setHasFeedback(2);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (params.eventType == EventBusFrOrderPrarams.EVENT_TYPE_PAY_BY_CASH) {
                for (RepairService ro : repairServices) {
                    if (ro.getRepairServiceId() == id) {
                        ro.setStatus(7);
                        ro.setHasFeedback(2);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Owners go straight to FamilyRepairActivity; other users get a confirm dialog offering
        // verification.
        if (UserSession.isOwner()) {
            returnToFamilyRepair();
            authRedirectPending = 0;
        } else {
            CustomDialog customDialog = CustomDialog.newConfirmInstance(this);
            customDialog.setContent(getString(R.string.function_need_auth));
            customDialog.setIsCancelable(true);
            customDialog.setCancelBtnText(getString(R.string.cancel));
            customDialog.setConfirmBtnText(getString(R.string.verify_right_now));
            customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    // Set before starting the verification screen so that onResume can redirect
                    // once the user comes back as an owner.
                    authRedirectPending = 1;
                    Intent intent = HubActivity.createIntent(FamilyOrderActivity.this, null, true);
                    startActivity(intent);
                }
            });
            customDialog.show();
        }
    }

    private void returnToFamilyRepair() {
        ActivityUtil.startActivity(this, new Intent(this, FamilyRepairActivity.class));
        // Finishing removes the order list, so going back from FamilyRepairActivity does not
        // return to it.
        finish();
    }

    @Override
    public void onFooterRefresh() {
        // Advances the page and marks a footer load, so a pull-down during it is deferred.
        pageIndex += 1;
        footerLoading = true;
        loadOrders(false, pageIndex);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A page-1 reload while a next-page reply is pending would let that reply be read with
        // pageIndex 1 and replace the list, so the reload waits for finishFooterLoad.
        if (footerLoading) {
            refreshPending = true;
            return;
        }
        pageIndex = 1;
        loadOrders(false, pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Same path as a footer click: the next page is appended.
        pageIndex += 1;
        footerLoading = true;
        loadOrders(false, pageIndex);
    }
}
