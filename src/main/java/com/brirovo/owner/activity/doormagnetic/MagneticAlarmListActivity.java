/*
 * Shows door sensor alarm records from a local database in a pull-to-refresh list, 15 rows per
 * page, and lets the user select records and delete them. loadPage and deleteAlarms both go
 * through subscribeAsync, which runs the database call on the IO scheduler and delivers the result
 * on the main thread, where alarmList and the adapter are updated together. currentPage holds the
 * last page that loaded; footer clicks and pull-up ask for the next page, and pull-down reloads
 * page 0. The title bar's right button switches edit mode, which shows the bottom bar with
 * select-all and delete.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.smarthome.AlarmAdapter;
import com.brirovo.owner.database.AlarmDatabaseHelper;
import com.brirovo.owner.database.model.AlarmEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * 门磁的警报记录页面
 */
public class MagneticAlarmListActivity extends MagneticBaseActivity implements
		View.OnClickListener, PullAndUpToRefreshView.OnFooterViewClick,
		PullToRefreshBase.OnRefreshListener2<ListView> {
	public static final String TAG = MagneticAlarmListActivity.class
			.getSimpleName();
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.tv_delete)
	TextView tvDelete;
	@Bind(R.id.tv_set_read)
	TextView tvSetRead;
	@Bind(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@Bind(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	@Bind(R.id.view_divider)
	View viewDivider;
	@Bind(R.id.ll_common_list)
	LinearLayout llCommonList;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;
	@Bind(R.id.pullAndUpToRefreshView)
	PullAndUpToRefreshView pullAndUpToRefreshView;
	private AlarmAdapter adapter;
	/**
	 * Mirror of the rows in the adapter, used to skip duplicate rows when pages are appended and
	 * to rebuild the adapter after a delete.
	 */
	private final List<AlarmEntity> alarmList = new ArrayList<>();
	private AlarmDatabaseHelper alarmDb;
	/**
	 * Stays -1 until the first page arrives, and a page number is stored only when its query
	 * succeeds, so a failed load leaves the next-page request unchanged.
	 */
	private int currentPage = -1;
	@Bind(R.id.tv_choose_all)
	TextView tvChooseAll;
	/**
	 * Whether the last select-all tap selected every row; reset to false each time edit mode is
	 * entered.
	 */
	private boolean allChecked = false; // 全选

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_mc_alarm_list, "", savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initViews() {
		tvTitlebarRight.setText(getString(R.string.cat_capture_title_right));
		tvTitlebarRight.setOnClickListener(this);
		tvSetRead.setOnClickListener(this);
		tvChooseAll.setOnClickListener(this);
		tvDelete.setOnClickListener(this);

		// 为listview去掉滚动的阴影
		pullAndUpToRefreshView.getRefreshableView().setOverScrollMode(
				View.OVER_SCROLL_NEVER);
		pullAndUpToRefreshView.getRefreshableView().setVerticalScrollBarEnabled(
				false);
		// Only pulling from the start of the list is enabled, and pull-down reloads page 0.
		pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullAndUpToRefreshView
				.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
		pullAndUpToRefreshView.getRefreshableView().setDivider(null);
		// nodataTips is shown when the adapter is empty; handlePage and handleResult set its text
		// and hide its button.
		pullAndUpToRefreshView.setEmptyView(nodataTips);
		pullAndUpToRefreshView.setOnFooterViewClick(this);
		pullAndUpToRefreshView.setOnRefreshListener(this);

		// 设置标题
		setLeftViewText(R.string.magnetic_alarm_record);
		setRightViewText(R.string.cat_capture_title_right);

		adapter = new AlarmAdapter(this);
		pullAndUpToRefreshView.setAdapter(adapter);
		alarmDb = AlarmDatabaseHelper.getInstance(this);
		loadPage(0);
	}

	@Override
	protected void initData() {
	}

	/**
	 * Queries one page with a page size of 15 off the main thread. This 15 must match the size
	 * check in handlePage, which treats a shorter page as the end of the data.
	 */
	private void loadPage(final int page) {
		subscribeAsync(new Func0<Observable<List<AlarmEntity>>>() {
			@Override
			public Observable<List<AlarmEntity>> call() {
				return query();
			}

			public Observable<List<AlarmEntity>> query() {
				// The argument to Observable.just is evaluated when call() runs, which
				// subscribeAsync defers to an IO thread.
				return Observable.just(alarmDb.queryAlarmPage(page, 15));
			}
		}, new Action1<List<AlarmEntity>>() {
			@Override
			public void call(List<AlarmEntity> pageData) {
				handlePage(pageData);
			}

			// Runs on the main thread. Page 0 replaces everything and later pages are appended,
			// skipping items already in alarmList by equals. For example, if page 1 returns 15
			// rows and 2 are already shown, 13 are added and the footer still offers more.
			public void handlePage(List<AlarmEntity> pageData) {
				pullAndUpToRefreshView.onRefreshComplete();
				pullAndUpToRefreshView.footerLoadComplete();
				currentPage = page;
				if (page == 0) {
					alarmList.clear();
					adapter.clear();
				}
				if (pageData != null && !pageData.isEmpty()) {
					for (AlarmEntity item : pageData) {
						if (!alarmList.contains(item)) {
							alarmList.add(item);
							adapter.add(item);
						}
					}
				} else if (alarmList.size() <= 0) {
					btnNodataToDo.setVisibility(View.GONE);
					ivNodataTip.setText(R.string.no_data);
				}
				// A null page or fewer than 15 rows means no more data: 15 rows keeps load more on
				// offer, 9 rows marks everything as loaded.
				if (pageData == null || pageData.size() < 15) {
					// 已加载全部数据
					pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
					pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
				} else {
					pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_load_more));
					pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				handleError(throwable);
			}

			// On a query failure only the refresh indicators stop; currentPage and the list stay
			// as they were.
			public void handleError(Throwable throwable) {
				pullAndUpToRefreshView.onRefreshComplete();
				pullAndUpToRefreshView.footerLoadComplete();
			}
		});
	}

	/**
	 * Deletes the given rows from the database off the main thread. On success it removes them
	 * from alarmList and rebuilds the adapter from that list. Edit mode is toggled after success,
	 * after a false result and after an error alike; a false result leaves the list unchanged and
	 * shows no message.
	 */
	private void deleteAlarms(final List<AlarmEntity> alarms) {
		subscribeAsync(new Func0<Observable<Boolean>>() {
			@Override
			public Observable<Boolean> call() {
				return execute();
			}

			public Observable<Boolean> execute() {
				return Observable.just(Boolean.valueOf(alarmDb.deleteAlarms(alarms)));
			}
		}, new Action1<Boolean>() {
			@Override
			public void call(Boolean result) {
				handleResult(result);
			}

			public void handleResult(Boolean result) {
				if (result) {
					alarmList.removeAll(alarms);
					adapter.clear();
					adapter.addAll(alarmList);
					if (alarmList.size() <= 0) {
						btnNodataToDo.setVisibility(View.GONE);
						ivNodataTip.setText(R.string.no_data);
					}
				}
				toggleEditMode();
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				handleError(throwable);
			}

			public void handleError(Throwable throwable) {
				CustomToast.showToast(MagneticAlarmListActivity.this, getString(R.string.common_delete_failed));
				toggleEditMode();
			}
		});
	}

	/**
	 * Defers func so its work runs on an IO-scheduler thread when subscribed, and delivers onNext
	 * or onError on the Android main thread.
	 */
	private <T> void subscribeAsync(Func0<Observable<T>> func, Action1<T> onNext,
			Action1<Throwable> onError) {
		Observable.defer(func).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_titlebar_right:
			toggleEditMode();
			break;
		case R.id.tv_choose_all:
			// Alternates between selecting every row and clearing the selection, and sets the
			// button label to offer the opposite action next.
			if (allChecked) {
				adapter.clearSelection();
				tvChooseAll.setText(R.string.choose_all);
			} else {
				adapter.selectAll();
				tvChooseAll.setText(R.string.unselect_all);
			}
			allChecked = !allChecked;
			break;
		case R.id.tv_delete:
			deleteSelected();
			break;
		default:
			break;
		}
	}

	/**
	 * 切换编辑模式
	 */
	private void toggleEditMode() {
		// Edit mode is read from the title button's text: showing the cancel string means editing
		// is on. Leaving clears the selection, and entering resets the select-all state first.
		if (getString(R.string.cancel).equals(tvTitlebarRight.getText().toString())) {
			tvTitlebarRight.setText(getString(R.string.cat_capture_title_right));
			rlBottom.setVisibility(View.GONE);
			viewDivider.setVisibility(View.GONE);
			adapter.setEditMode(false);
			adapter.clearSelection();
		} else {
			allChecked = false;
			tvChooseAll.setText(R.string.choose_all);
			adapter.setEditMode(true);
			tvTitlebarRight.setText(getString(R.string.cancel));
			rlBottom.setVisibility(View.VISIBLE);
			viewDivider.setVisibility(View.VISIBLE);
		}
		// Redraws every row after the adapter's edit mode or selection changed.
		adapter.notifyDataSetChanged();
	}

	private void deleteSelected() {
		// The adapter keys the selected alarms in a SparseArray; the values are copied in
		// ascending key order into a list for deletion.
		SparseArray<AlarmEntity> selectedAlarms = adapter.getSelectedAlarms();
		// With nothing selected a prompt toast appears and no delete runs.
		if (selectedAlarms == null || selectedAlarms.size() == 0) {
			CustomToast.showToast(this, getString(R.string.choose_message));
			return;
		}
		List<AlarmEntity> alarmEntitys = new ArrayList<>(selectedAlarms.size());
		for (int i = 0; i < selectedAlarms.size(); i++) {
			alarmEntitys.add(selectedAlarms.get(selectedAlarms.keyAt(i)));
		}
		deleteAlarms(alarmEntitys);
	}

	@Override
	public void onFooterRefresh() {
		// Asks for the page after the last one that loaded; while currentPage is still -1 this is
		// page 0.
		loadPage(currentPage + 1);
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		LogUtils.d("silence", "onPullDownToRefresh");
		loadPage(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		LogUtils.d("silence", "onPullUpToRefresh");
		loadPage(currentPage + 1);
	}
}
