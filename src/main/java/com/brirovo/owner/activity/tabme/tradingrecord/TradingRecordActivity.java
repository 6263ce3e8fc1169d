/*
 * Lists the trading records for one chosen year and month, together with that month's total
 * amount. initViews sets up the pinned-header list and its adapter. initData builds the year and
 * month choices, selects the current month and calls loadRecords. That call clears the adapter, so
 * initViews must have run first. loadRecords sends the year and month to PaymentManager, and the
 * reply arrives in onSuccess or onFailure, which either fill the adapter or hide the list and set
 * the no-data text. The time dialog and the retry button both rerun loadRecords with the stored
 * year and month.
 */
package com.brirovo.owner.activity.tabme.tradingrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.pinnedheaderListview.PinnedHeaderListView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.trading.TradingRecordAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.PaymentManager;
import com.brirovo.owner.model.pay.TradingRecordEntity;
import com.brirovo.owner.view.wheelselectordialog.OnClassifySelectListener;
import com.brirovo.owner.view.wheelselectordialog.TwoSelectorDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class TradingRecordActivity extends MmOwnerBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, RspListener {
	/**
	 * Tags this screen's requests; onSuccess and onFailure ignore any reply whose command id
	 * differs.
	 */
	protected int commandId = 65537;

	@Bind(R.id.rl_order_time_choose)
	RelativeLayout rlOrderTimeChoose;
	@Bind(R.id.tv_order_time)
	TextView tvOrderTime;
	@Bind(R.id.tv_amount)
	TextView tvAmount;
	@Bind(R.id.pinnedheaderListview)
	PinnedHeaderListView pinnedheaderListview;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;

	/**
	 * Earliest year the chooser offers; yearList runs from the current year down to this one.
	 */
	private final int startYear = 2015;
	/**
	 * Year and month are kept as strings, with month counted from 1, and are sent as the request's
	 * parameters.
	 */
	private String year;
	private String month;
	private List<String> yearList = new ArrayList<String>();
	private List<String> monthList = new ArrayList<String>();
	/**
	 * Supplies the rows and also receives the list's scroll events.
	 */
	TradingRecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_trading_record,
				getString(R.string.trading_record), savedInstanceState);
	}

	@Override
	protected void initViews() {
		// The reply handlers only toggle the list's visibility and set the tip text, so this
		// container is kept visible from the start.
		nodataTips.setVisibility(View.VISIBLE);
		
		// Passing the list as parent with attach false gives the header layout params from the
		// list without adding it as a row.
		View header = getLayoutInflater().inflate(
				R.layout.view_pinnedheader_title, pinnedheaderListview, false);
		pinnedheaderListview.setPinnedHeader(header);
		pinnedheaderListview.setDividerHeight(0);

		adapter = new TradingRecordAdapter(this);
		pinnedheaderListview.setAdapter(adapter);
		pinnedheaderListview.setOnScrollListener(adapter);
		pinnedheaderListview.setOnItemClickListener(this);
		rlOrderTimeChoose.setOnClickListener(this);
		btnNodataToDo.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		Calendar calendar = Calendar.getInstance();
		int yearNow = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so it is shifted by one before display.
		int monthNow = calendar.get(Calendar.MONTH);
		if (yearNow > startYear) {
			// For example, three years after startYear gives count 4, and the list holds the
			// current year and the three years before it, newest first.
			int count = yearNow + 1 - startYear;
			for (int i = 0; i < count; i++) {
				yearList.add(yearNow - i + "");
			}
		} else {
			// When the clock is at or before startYear, startYear is the only choice.
			yearList.add(startYear + "");
		}
		// Months are offered as the strings "1" to "12".
		for (int i = 0; i < 12; i++) {
			monthList.add((i + 1) + "");
		}

		year = yearNow + "";
		month = (monthNow + 1) + "";
		tvOrderTime.setText(year + getString(R.string.year) + month
				+ getString(R.string.month));
		loadRecords();
	}

	private void loadRecords() {
		// Both values are set in initData, so this only skips the request if that has not run.
		if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
			// Clears the previous month's rows before the request, so stale records are not shown
			// while it is pending.
			adapter.clear();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("year", year);
			params.put("month", month);
			PaymentManager.getInstance().fetchTradingRecords(this, true,
					commandId, params, this);
		}
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, TradingRecordActivity.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_order_time_choose:
			showTimeChooser();
			break;
			// The no-data button retries the same year and month.
			case R.id.btn_nodata_to_do:
				loadRecords();
				break;

		default:
			break;
		}
	}

	private void showTimeChooser() {

		TwoSelectorDialog dialog = new TwoSelectorDialog(this,
				new OnClassifySelectListener() {
					@Override
					public void onUnSelect() {
					}

					@Override
					public void onSelected(int yearIndex, int monthIndex) {
						// The indices point into the same lists handed to the dialog below, so
						// yearIndex 0 is the newest year.
						year = yearList.get(yearIndex);
						month = monthList.get(monthIndex);
						tvOrderTime.setText(year + getString(R.string.year)
								+ month + getString(R.string.month));
						// Blanks the old total until the new reply sets it.
						tvAmount.setText("");
						loadRecords();
					}
				});
		dialog.setTitle(getString(R.string.choose_order_time));
		dialog.setFirstCategoryList(yearList);
		dialog.setSecondCategoryList(monthList);
		int calendarMonth = Calendar.getInstance().get(Calendar.MONTH);
		// Preselects the current month in the second column, falling back to index 0 when that
		// index would lie outside monthList.
		int index = monthList.size() <= calendarMonth ? 0 : calendarMonth;
		dialog.setSecondIndex(index);
		dialog.show();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onSuccess(Command command, Object obj) {
		if (command.getId() == commandId) {
			// A null reply, or one that is not a HashMap, falls through to hiding the list.
			if (null != obj && obj instanceof HashMap) {
				HashMap result = (HashMap) obj;
				// The total arrives as an Integer and is shown after the currency sign through
				// formatMoney.
				int totalCost = (Integer) result.get("totalCost");
				tvAmount.setText(getString(R.string.rmb_logo) + " "
						+ AppUtils2.formatMoney(totalCost));
				List<TradingRecordEntity> tradingRecords = (List<TradingRecordEntity>) result
						.get("infos");
				if (null != tradingRecords && tradingRecords.size() > 0) {
					pinnedheaderListview.setVisibility(View.VISIBLE);
					adapter.replaceAll(tradingRecords);
					// Returning here keeps the list visible; every other path below ends with the
					// list set to GONE.
					return;
				} else {
					// Empty results show the no-data text and drop the tip's drawables.
					ivNodataTip.setText(getString(R.string.no_data));
					ivNodataTip.setCompoundDrawables(null, null, null, null);
				}
			}
			pinnedheaderListview.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == commandId) {
			// A failed request hides the list and shows a separate message.
			pinnedheaderListview.setVisibility(View.GONE);
			ivNodataTip.setText(getString(R.string.empty_glober));
			ivNodataTip.setCompoundDrawables(null, null, null, null);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Opens the detail screen with the record at the tapped position, which createIntent there
		// puts into the intent.
		ActivityUtil.startActivity(this,
				TradingRecordDetailActivity.createIntent(this,
						adapter.getItem(position)));
	}
}
