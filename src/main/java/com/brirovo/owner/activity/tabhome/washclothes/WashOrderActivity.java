/*
 * Lists the user's laundry orders in a pull-to-refresh list, ten per page. loadOrders records
 * whether a request refreshes (mode 1) or appends (mode 0), then sends it. onSuccess and onFailure
 * read the shared page and loadMode fields to replace or extend the orders list held by the
 * adapter. Pull-down, pull-up, the footer button, the retry button and an EventBusWlOrderPrarams
 * event all go through loadOrders. An empty first page shows a no-orders tip, and a failure with
 * nothing loaded shows a retry button.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.washclothes.WashOrderAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.event.EventBusWlOrderPrarams;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 洗衣订单
 */
public class WashOrderActivity extends MmOwnerBaseActivity implements RspListener {

    /**
     * Next page to request. A refresh resets it to 1, and each successful response advances it.
     */
    private int page = 1;

    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so
     * notifyDataSetChanged picks up the new rows.
     */
    private ArrayList<LaundryServiceOrder> orders = new ArrayList<>();

    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    private WashOrderAdapter adapter;
    @Bind(R.id.plv_listview)
    PullAndUpToRefreshView plvListview;
    private ListView listView;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    /**
     * Set to 1 after an empty first page and to 2 after a failure with no orders. Only state 2
     * makes the tip button reload.
     */
    private int emptyState;
    /**
     * Mode of the latest request, 1 for refresh or 0 for append, read by onSuccess.
     */
    private int loadMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_wash_order,
                getResources().getString(R.string.gridview_9), savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {

        listView = plvListview.getRefreshableView();
        // dp2px converts the 5dp gap between rows to pixels.
        listView.setDividerHeight(LocalDisplay.dp2px(5.0F));
        adapter = new WashOrderAdapter(orders,this);
        listView.setAdapter(adapter);

        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pulling from the top is enabled as a mode. Appends run through onPullUpToRefresh
        // and the footer click.
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);

        plvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passes isToDialog false, unlike initData and the retry button.
                loadOrders(1, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadOrders(0, false);
            }
        });

        plvListview.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {

            @Override
            public void onFooterRefresh() {

                loadOrders(0, false);
            }
        });

        btnNodataToDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the failure state reloads. In the no-orders state the button is hidden
                // anyway.
                if (emptyState == 2) {
                    loadOrders(1, true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadOrders(1, true);
    }

    /**
     * The evaluation screen posts this after a submission. Any non-null event reloads from page 1.
     */
    public void onEventMainThread(EventBusWlOrderPrarams event) {
        if (event != null) {
            loadOrders(1, true);
        }
    }

    /**
     * 获取洗衣订单
     */
    protected void loadOrders(int read, boolean isToDialog) {

        // read 1 restarts at page 1. read 0 keeps page, which onSuccess has already advanced.
        // Example: after the first refresh page becomes 2, so the first append asks for page 2.
        if (read == 1) {
            page = 1;
        }
        loadMode = read;

        Map<String, String> map = new HashMap<>();
        // communityId and status are sent as "0" on every request, and the page size as 10.
        map.put("communityId", "0");
        map.put("status", "0");
        map.put("page", page + "");
        map.put("pageSize", 10 + "");

        // this is both the context and the listener. The result comes back to onSuccess or
        // onFailure under this command id.
        HomeServiceManager.getInstance().getMyWashOrders(GlobalID.HOUSE_SERVICE_GET_WASH_ORDER_LIST, map, isToDialog, this, this);
    }

    @Override
    public void onSuccess(Command command, Object rsp) {

        if (GlobalID.HOUSE_SERVICE_GET_WASH_ORDER_LIST == command.getId()) {

            // The response for this command id is taken to be the order list.
            ArrayList<LaundryServiceOrder> ar = (ArrayList<LaundryServiceOrder>) rsp;
            // Fewer rows than the page size of 10 marks the last page, so the footer shows the
            // no-more-data text.
            if (ar.size() < 10) {
                plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
            }

            switch (loadMode) {
                case 1:
                    // An empty refresh shows the tip and hides the list but leaves orders
                    // unchanged. The button text is set, but the button stays hidden.
                    if (ar.size() == 0) {

                        nodataTips.setVisibility(View.VISIBLE);
                        ivNodataTip.setText(R.string.mall_order_no_order_hint);
                        emptyState = 1;
                        btnNodataToDo.setText(R.string.wah_order_book_reight_now);
                        btnNodataToDo.setVisibility(View.GONE);
                        plvListview.setVisibility(View.GONE);
                    } else {
                        nodataTips.setVisibility(View.GONE);
                        plvListview.setVisibility(View.VISIBLE);
                        // Replaces rather than appends, since a refresh starts again at page 1.
                        orders.clear();
                        orders.addAll(ar);
                    }
                    adapter.notifyDataSetChanged();
                    plvListview.onRefreshComplete();
                    break;
                case 0:
                    if (ar.size() > 0) {
                        orders.addAll(ar);
                    }
                    adapter.notifyDataSetChanged();
                    plvListview.onRefreshComplete();
                    plvListview.footerLoadComplete();
                    break;



                default:
                    break;
            }

            // Advanced after every successful response, empty or not, in both modes.
            page++;
        }
    }

    @Override
    public void onFailure(Command command) {
        if (GlobalID.HOUSE_SERVICE_GET_WASH_ORDER_LIST == command.getId()) {
            plvListview.onRefreshComplete();
            plvListview.footerLoadComplete();
            plvListview.onRefreshComplete();
            // The error tip replaces the list only when nothing is loaded. Otherwise the list
            // stays, and page is not advanced, so the next append asks for the same page again.
            if (orders.isEmpty()) {

                nodataTips.setVisibility(View.VISIBLE);
                btnNodataToDo.setVisibility(View.VISIBLE);
                plvListview.setVisibility(View.GONE);
                ivNodataTip.setText(R.string.empty_glober);
                btnNodataToDo.setText(R.string.wah_order_reflash);
                emptyState = 2;
            }
        }
    }
}
