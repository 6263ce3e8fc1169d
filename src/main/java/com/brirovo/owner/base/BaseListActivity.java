/*
 * Base screen for paged lists. Subclasses supply the adapter, the request (loadData), the parser
 * and the empty-state texts, and this class drives paging and view state. A refresh or a footer
 * click calls loadData and then advances pageIndex, so loadData reads the page being requested.
 * The reply for baseListCmdId then clears the adapter on the first page, appends the rows, and
 * rolls pageIndex back when a page is empty or fails. The same callbacks switch between the list,
 * the empty-data layout and the network-error layout, whose button starts a new refresh.
 */
package com.brirovo.owner.base;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽取下公用的列表封装
 */
public abstract class BaseListActivity<T, V extends BaseAdapter> extends MmOwnerBaseActivity
		implements AdapterView.OnItemClickListener, PullAndUpToRefreshView.OnFooterViewClick,
		PullToRefreshBase.OnRefreshListener2<ListView>, RspListener {
	/**
	 * onSuccess and onFailure act only on commands whose id equals baseListCmdId, which starts at
	 * this value, so the list request must be sent with that id.
	 */
	protected int BASE_LIST_CMD_ID = 0x10001;
	protected int PAGE_INDEX_START = 1;
	/**
	 * After loadData returns, this holds one past the page being requested. For example, it is 2
	 * while page 1 is loading.
	 */
	protected int pageIndex = PAGE_INDEX_START;
	protected int PAGE_SIZE = 10;
	protected int baseListCmdId = BASE_LIST_CMD_ID;
	
	/**
	 * When false, an empty successful result hides the list without showing the empty-data layout.
	 * onFailure ignores this flag and shows the error layout anyway.
	 */
	protected boolean isShowNoDataView = true;

	protected PullAndUpToRefreshView pullAndUpToRefreshView;
	protected ListView baseListview;
	protected RelativeLayout rlNoData;
	protected TextView tvNodataTips;
	protected Button btnNodata;
	protected ImageView ivReturnBack;
	protected V baseAdapter;
	protected String noDatatipString;
	protected String noDataBtnString;
	protected String allDataHasLoadedTips = "";

	@Override
	protected void initViews() {

		allDataHasLoadedTips = getString(R.string.all_data_loaded);
		rlNoData = (RelativeLayout) findViewById(R.id.nodata_tips);
		tvNodataTips = (TextView) findViewById(R.id.iv_nodata_tip);
		btnNodata = (Button) findViewById(R.id.btn_nodata_to_do);

		// Setting a listener makes the overlay clickable, so taps on it are consumed instead of
		// reaching the views behind it.
		rlNoData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 不做响应
			}
		});

		// onFailure writes the empty_glober text into the tip. A matching tip therefore means the
		// layout is showing a load error, and the button reloads page 1. Any other text passes the
		// click to onNoDataBtnClick.
		btnNodata.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 网络异常点击重新刷新数据，加载接口
				if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
					refreshData();
				} else {
					onNoDataBtnClick(v);
				}
			}
		});
		try {
			// ivReturnBack can be null when the layout lacks the view, so every later use checks
			// for null first.
			ivReturnBack = (ImageView) findViewById(R.id.iv_return_back);
		} catch (Exception e) {
			e.printStackTrace();
		}

		pullAndUpToRefreshView = (PullAndUpToRefreshView) findViewById(R.id.pullAndUpToRefreshView);
		// Only pull-from-top is enabled. Further pages load through the footer (onFooterRefresh),
		// which is why onPullUpToRefresh is empty.
		pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
		baseListview = pullAndUpToRefreshView.getRefreshableView();
		baseListview.setDividerHeight(0);
		baseListview.setSelector(getResources().getDrawable(android.R.color.transparent));
		// The adapter and both no-data strings are fetched here once and cached. The strings are
		// not read again when the empty layout is shown.
		baseAdapter = createAdapter();
		noDatatipString = getNoDataTipString();
		noDataBtnString = getNoDataBtnString();
		baseListview.setAdapter(baseAdapter);

		baseListview.setOnItemClickListener(this);
		pullAndUpToRefreshView.setOnFooterViewClick(this);
		pullAndUpToRefreshView.setOnRefreshListener(this);

		pullAndUpToRefreshView.setOnExtendScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				View v = view.getChildAt(0);
				if (v != null && ivReturnBack != null) {
					int top = v.getTop();
					int height = v.getHeight();
					// This estimates the scroll offset by assuming every row is as tall as the
					// first visible child. With 200 px rows, firstVisibleItem 5 and top -50, y =
					// 1000 + 50 = 1050.
					int y = height * firstVisibleItem - top;
					// A negative flag means the content moved back toward the top since the last
					// callback.
					int flag = y - preY;
					// The return button appears only when more than one screen height has been
					// scrolled past and the user is scrolling up, and each showing restarts the
					// one-second auto-hide. It hides again inside the first screen or on a
					// downward move of more than 3 px.
					if (height * firstVisibleItem - LocalDisplay.screenHeightPixels > 0 && flag < 0) {
						ivReturnBack.setVisibility(View.VISIBLE);
						uiHandler.removeMessages(MSG_DISMISS);
						uiHandler.sendEmptyMessageDelayed(MSG_DISMISS, DISMISS_DELAY_TIME);
					} else if (height * firstVisibleItem - LocalDisplay.screenHeightPixels <= 0 || flag > 3) {
						ivReturnBack.setVisibility(View.GONE);
					}
					preY = y;
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions include header views, so the item index is position minus the header count.
		// Clicks on headers, or on footer rows past the adapter's items, are ignored. With one
		// header, position 1 maps to item 0.
		if (position > baseListview.getHeaderViewsCount() - 1 && position - baseListview.getHeaderViewsCount()
				< baseAdapter.getCount()) {
			onItemClickEvent((T) baseAdapter.getItem(position - baseListview.getHeaderViewsCount()));
		}
	}

	/**
	 * 没有数据点击btn事件
	 * 
	 * @param view
	 */
	protected void onNoDataBtnClick(View view) {

	}

	/**
	 * 当列表中的item被点击
	 * 
	 * @param item
	 */
	protected void onItemClickEvent(T item) {

	}

	// 上次Y轴
	private int preY;
	private final int MSG_DISMISS = 1;
	/**
	 * This handler delivers the delayed MSG_DISMISS that hides the return button. Created without
	 * a looper, it runs on the thread that built the activity.
	 */
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_DISMISS: {
				if (null != ivReturnBack) {
					ivReturnBack.setVisibility(View.GONE);
				}
			}
				break;
			default:
				break;
			}
		}
	};
	private final int DISMISS_DELAY_TIME = 1 * 1000;

	public abstract void loadData();

	/**
	 * 初始化adapter
	 * 
	 * @return
	 */
	protected abstract V createAdapter();

	/**
	 * 解析数据
	 * 
	 * @return
	 */
	protected abstract List<T> parseData(Command command, Object data);

	/**
	 * 没有数据的时候提示文字
	 * 
	 * @return
	 */
	protected abstract String getNoDataTipString();

	/**
	 * 没有数据的时候提示按钮
	 * 
	 * @return
	 */
	protected abstract String getNoDataBtnString();

	/**
	 * 加载数据
	 */
	@Override
	protected abstract void initData();

	@Override
	public void onFooterRefresh() {
		// loadData runs before the increment, so it requests the current pageIndex, and its reply
		// sees pageIndex one higher.
		loadData();
		++pageIndex;
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshData();
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	/**
	 * 刷新或者第一次进入加载数据
	 */
	protected void refreshData() {
		// Paging and the footer's all-loaded state are reset before page 1 is requested.
		// Afterwards pageIndex is 2, which onSuccess reads as a first-page reply.
		pageIndex = PAGE_INDEX_START;
		pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
		pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_to_load));
		loadData();
		++pageIndex;
	}

	@Override
	public void onSuccess(Command command, Object data) {
		if (isFinishing()) {
			return;
		}
		if (command.getId() == baseListCmdId) {
			List<T> list = parseData(command, data);

			// 第一页重新返回数据，则清楚原列表数据
			if (pageIndex == PAGE_INDEX_START + 1) {
				// A reply while pageIndex equals PAGE_INDEX_START + 1 belongs to page 1, so the
				// old rows are dropped before the new ones are added.
				baseAdapter.clear(false);
			}

			// The pull header and the footer are both finished 500 ms later rather than at once.
			pullAndUpToRefreshView.postDelayed(new Runnable() {
				@Override
				public void run() {
					pullAndUpToRefreshView.onRefreshComplete();
					pullAndUpToRefreshView.footerLoadComplete();
				}
			}, 500);
			// An empty or null page rolls pageIndex back, so the next footer load asks for the
			// same page again. For example, a refresh that returns nothing leaves pageIndex at 1.
			if (list != null) {
				if (list.size() == 0) {
					pageIndex--;
				}
			} else {
				pageIndex--;
			}
			baseAdapter.addAll(list == null ? new ArrayList<T>() : list);

			// The list is hidden while the adapter is empty, and the no-data layout is reset to
			// hidden before the check below decides whether to show it.
			pullAndUpToRefreshView.setVisibility(baseAdapter.getCount() != 0 ? View.VISIBLE : View.GONE);
			rlNoData.setVisibility(View.GONE);

			// 第一页没有返回数据则显示无数据布局
			if (baseAdapter.getCount() == 0 && isShowNoDataView) {
				rlNoData.setVisibility(View.VISIBLE);
				tvNodataTips.setText(noDatatipString);
				btnNodata.setText(noDataBtnString);
				btnNodata.setVisibility(StringUtils.isBlank(noDataBtnString) ? View.GONE : View.VISIBLE);
			}

			// A null page, or one shorter than pageSize(), marks the end of the data. With the
			// default size of 10, a reply of 7 items sets the footer to all-loaded, while exactly
			// 10 keeps it loadable.
			if (list == null || list.size() < pageSize()) {
				pullAndUpToRefreshView.setClickLoadMoreText(allDataHasLoadedTips);
				pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
			}
		}
	}

	/**
	 * onSuccess uses this size to decide that a page is the last one, so override it when the
	 * request asks for a different page size.
	 */
	protected int pageSize() {
		return PAGE_SIZE;
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}

	@Override
	public void onFailure(Command command) {
		if (isFinishing()) {
			return;
		}
		if (command.getId() == baseListCmdId) {

			pullAndUpToRefreshView.footerLoadComplete();
			pullAndUpToRefreshView.onRefreshComplete();

			// This undoes the increment made when the request started, but never goes below
			// PAGE_INDEX_START, so a failed footer load retries the same page.
			if (pageIndex > PAGE_INDEX_START) {
				pageIndex--;
			}
			// With no rows yet, the error layout replaces the list and its button becomes a retry.
			// With rows already shown, only a toast appears and the rows stay.
			if (baseAdapter.getCount() == 0) {
				rlNoData.setVisibility(View.VISIBLE);
				pullAndUpToRefreshView.setVisibility(View.GONE);
				tvNodataTips.setText(R.string.empty_glober);
				btnNodata.setVisibility(View.VISIBLE);
				btnNodata.setText(R.string.common_click_refresh_tips);
			} else {
				CustomToast.showToast(this,getString(R.string.network_signal_difference));
			}
		}

	}
}
