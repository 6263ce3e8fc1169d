/*
 * Shows the user's mall orders as a paged list with pull-down refresh and a tap-to-load-more
 * footer. initData fetches page 1, pull-down restarts at page 1, and the footer asks for the page
 * held in currentPage. Every request goes through loadOrders, whose callback forwards the reply to
 * this activity's onSuccess or onFailure only if no pull-down has started a newer round since.
 * onSuccess replaces the list on page 1, appends on later pages and then advances currentPage, so
 * after a success it names the next page to request. EventBus messages about order status or
 * payment results also reload page 1.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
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
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.MallOrderListAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.order.Order;
import com.brirovo.owner.model.mall.order.OrderPackage;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单列表
 */
public class MallOrderListActivity extends MmOwnerBaseActivity implements View.OnClickListener, PullAndUpToRefreshView.OnFooterViewClick, PullToRefreshBase.OnRefreshListener2, RspListener {
	@Bind(R.id.plv_listview)
	PullAndUpToRefreshView plvListview;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;

	private ListView listView;
	private MallOrderListAdapter adapter;

	/**
	 * 当前页
	 */
	private int currentPage = 1;

	private List<Order> orders = new ArrayList<Order>(); // 订单列表
	public static int itemWidth;
	/**
	 * Page size sent to the server; a reply shorter than this marks the end of the data.
	 */
	private int pageSize = 10;

	/**
	 * Raised when a pull-down restarts from page 1, so responses to earlier requests are dropped.
	 */
	private int loadGeneration;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		// A fifth of the screen width after removing 100 dp. On a 1080 px screen where 100 dp is
		// 300 px, it is (1080 - 300) / 5 = 156 px.
		itemWidth = (LocalDisplay.screenWidthPixels - LocalDisplay.dp2px(100)) / 5;
		initActivity(R.layout.activity_mall_order_list, getResources().getString(R.string.mall_shopping_order), savedInstanceState);
		EventBus.getDefault().register(this);
	}

	/**
	 * Redraws the rows from the orders already held, without sending a new request.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// The adapter registered itself when it was created.
		EventBus.getDefault().unregister(adapter);
	}

	@Override
	protected void setRightViewOnClick(View view) {
		super.setRightViewOnClick(view);
		// The right title-bar button opens the after-sale service screen, passing null as its
		// second argument.
		ActivityUtil.startActivity(activity, MallAfterServiceActivity.createIntent(activity, null));
	}

	@Override
	protected void initViews() {
		setRightViewText(R.string.mall_order_after_sale_service);
		initListView();
	}

	private void initListView() {
		listView = plvListview.getRefreshableView();
		listView.setDividerHeight(LocalDisplay.dp2px(5f));
		adapter = new MallOrderListAdapter(orders, this);
		listView.setAdapter(adapter);
		// Only pull-down is enabled on the list itself; further pages come from the footer, which
		// calls onFooterRefresh.
		plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
		plvListview.setOnRefreshListener(this); // 下拉刷新
		plvListview.setOnFooterViewClick(this);
		btnNodataToDo.setOnClickListener(this);
		// The footer shows no text until the first successful reply sets it.
		plvListview.setClickLoadMoreText("");
	}

	@Override
	protected void initData() {
		currentPage = 1;
		loadOrders(true);

	}

	/**
	 * 发送网络请求，获取商城订单列表数据
	 */
	private void loadOrders(boolean isShow) {
		// The request carries pageSize and currentPage. isShow is passed through to MallManager:
		// true for the first load, retry and event reloads, false for pull and footer loads.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("currentPage", currentPage);
		// Snapshot of the generation at send time; a pull-down before the reply arrives makes it
		// stale.
		final int generation = loadGeneration;
		MallManager.getInstance().getOrders(activity, isShow, GlobalID.MALL_GET_ORDERS_LIST, params, new RspListener() {
			@Override
			public void onSuccess(Command cmd, Object tag) {
				if (generation == loadGeneration) {
					MallOrderListActivity.this.onSuccess(cmd, tag);
				} else {
					// A stale reply is dropped, but the footer's loading state is still ended.
					plvListview.footerLoadComplete();
				}
			}

			@Override
			public void onFailure(Command cmd) {
				if (generation == loadGeneration) {
					MallOrderListActivity.this.onFailure(cmd);
				} else {
					plvListview.footerLoadComplete();
				}
			}
		});
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, MallOrderListActivity.class);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Bumping the generation first makes any reply still in flight from an earlier request be
		// ignored, so an old page is not appended after the list restarts at page 1.
		loadGeneration++;
		currentPage = 1;
		loadOrders(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// currentPage is not reset here, so this fetches the page after the last successful one.
		loadOrders(false);
	}

	@Override
	public void onFooterRefresh() {
		loadOrders(false);
	}

	@Override
	public void onSuccess(Command cmd, Object tag) {
		// Replies for other command ids are ignored.
		if (GlobalID.MALL_GET_ORDERS_LIST == cmd.getId()) {
			ArrayList<Order> data = ((OrderPackage) tag).getResult();
			LogUtils.e(data.toString());
			for (Order order : data) {
				// Turns the remaining pay time into an absolute deadline on the current clock. For
				// example, 60000 left at a clock of 1000000 gives 1060000.
				order.setEndPayTime(order.getLeftPayTime() + System.currentTimeMillis());
			}
			plvListview.setClickLoadMoreText(getString(R.string.click_to_load_more));
			// Page 1 replaces the whole list. An empty result hides the list and shows the
			// no-order hint with its action button hidden.
			if (currentPage == 1) {
				ArrayList<Order> result = ((OrderPackage) tag).getResult();
				if (result.size() == 0) {
					// 显示没有数据提示
					nodataTips.setVisibility(View.VISIBLE);
					ivNodataTip.setText(R.string.mall_order_no_order_hint);
					btnNodataToDo.setVisibility(View.GONE);
					plvListview.setVisibility(View.GONE);
				} else {
					nodataTips.setVisibility(View.GONE);
					plvListview.setVisibility(View.VISIBLE);
					orders.clear();
					orders.addAll(result);
					// For example, 7 orders with pageSize 10 means nothing follows, so the footer
					// says there is no more data instead of offering to load.
					if (orders.size() < pageSize) {
						plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
					}
				}
				adapter.notifyDataSetChanged();
				plvListview.onRefreshComplete();
			} else {
				ArrayList<Order> result = ((OrderPackage) tag).getResult();
				// Same end-of-data rule as page 1: a later page of 0 to 9 items with pageSize 10
				// switches the footer to the no-more-data text.
				if (result.size() == 0 || result.size() < pageSize) {
					plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
				}
				if (result.size() > 0) {
					orders.addAll(result);
				}
				adapter.notifyDataSetChanged();
				plvListview.onRefreshComplete();
				plvListview.footerLoadComplete();
			}
			// Advances after any successful list reply, including an empty later page. After page
			// 1 loads, currentPage is 2 and the next footer tap asks for page 2.
			currentPage++;
		}
	}

	@Override
	public void onFailure(Command cmd) {
		if (GlobalID.MALL_GET_ORDERS_LIST == cmd.getId()) {
			plvListview.onRefreshComplete();
			plvListview.footerLoadComplete();
			plvListview.onRefreshComplete();
			// Only a failed first page replaces the list with the no-data view; a failed later
			// page keeps the orders already shown.
			if (currentPage == 1) {
				// 未获取到数据，显示无数据提示
				nodataTips.setVisibility(View.VISIBLE);
				plvListview.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_nodata_to_do:
				// Retry from the no-data view restarts at page 1 with the progress indicator
				// shown.
				currentPage = 1;
				loadOrders(true);
				break;

			default:
				break;
		}
	}

	/**
	 * EventBus delivers string events here on the main thread. A blank key is ignored, and only
	 * the order-status-changed key reloads page 1.
	 */
	public void onEventMainThread(String key) {
		if (StringUtils.isBlank(key)) {
			return;
		}
		if (key.equals("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED")) {
			currentPage = 1;
			loadOrders(true);
		}
	}

	/**
	 * Reloads page 1 only for a pay_result event tagged with the order-status-changed key whose
	 * handle result is 1; events without a params bean are ignored.
	 */
	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean != null
				&& "pay_result".equals(event.paramsBean.getDealType())
				&& "MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED".equals(event.paramsBean.getObjectId())
				&& event.paramsBean.getHandleResult() == 1) {
			currentPage = 1;
			loadOrders(true);
		}
	}
}
