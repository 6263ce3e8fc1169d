/*
 * Lists phone recharge orders one month at a time, paging through the base list screen. initData
 * builds the year and month choices and selects the current month. loadData sends that month with
 * the page index to PhoneRechargeManager, and parseData hands the returned list back to the base
 * class. The title bar's right button opens a year/month dialog whose choice replaces the month
 * and triggers a reload.
 */
package com.brirovo.owner.activity.tabhome.phonerecharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.recharge.PhoneRechargeRecordAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.PhoneRechargeManager;
import com.brirovo.owner.model.pay.PhoneRechargeRecordEntity;
import com.brirovo.owner.view.wheelselectordialog.OnClassifySelectListener;
import com.brirovo.owner.view.wheelselectordialog.TwoSelectorDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class PhoneRechargeRecordActivity extends BaseListActivity {
    /**
     * Oldest year offered in the selector.
     */
    private final int startYear = 2015;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private String selectedMonth;
    private String selectedYear;

    @Override
    protected BaseAdapter createAdapter() {
        return createRecordAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_phone_recharge_record, getString(R.string.phone_recharge_order), savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rightView.setVisibility(View.VISIBLE);
        rightView.setBackgroundResource(R.mipmap.icon_phone_recharge_choose_year_and_month);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        showTimeSelector();
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        selectedYear = year + "";
        // Calendar.MONTH is zero-based, so March (2) is stored as "3".
        selectedMonth = (month + 1) + "";
        if (year > startYear) {
            // Years run from the current one down to startYear, newest first: in 2017 the loop
            // runs 3 times, giving "2017", "2016", "2015".
            for (int i = 0; i < year + 1 - startYear; i++) {
                yearList.add((year - i) + "");
            }
        } else {
            // A clock at or before startYear still gets one entry, so the year list is never
            // empty.
            yearList.add(startYear + "");
        }
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }

        refreshData();
    }

    protected PhoneRechargeRecordAdapter createRecordAdapter() {
        return new PhoneRechargeRecordAdapter(this);
    }

    @Override
    public void loadData() {
        HashMap<String, Object> strMap = new HashMap<>();
        HashMap<String, Object> objMap = new HashMap<>();
        // Nothing is requested if either value is empty.
        if (!TextUtils.isEmpty(selectedYear) && !TextUtils.isEmpty(selectedMonth)) {
            // Months are padded to two digits, so year "2017" and month "3" give "201703".
            objMap.put("queryDate", selectedYear + (selectedMonth.length() > 1 ? selectedMonth : ("0" + selectedMonth)));
            objMap.put("page", pageIndex);
            objMap.put("pageSize", PAGE_SIZE);
            strMap.put("condition", GsonUtil.objectToJson(objMap));
            PhoneRechargeManager.fetchPhoneRechargeOrders(this, true, baseListCmdId, strMap, this);
        }
    }

    @Override
    protected List<PhoneRechargeRecordEntity> parseData(Command cmd, Object rsp) {
        // Any non-list response, including null, yields null.
        return rsp != null && rsp instanceof List ? (List) rsp : null;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    @Override
    public void onSuccess(Command command, Object result) {
        super.onSuccess(command, result);
        // A count that is not a multiple of PAGE_SIZE means the last page came back short, so the
        // load-more footer is hidden. With PAGE_SIZE 10, 23 rows hide it, while 20 rows (or 0)
        // leave it as it is.
        if (!isFinishing() && command.getId() == baseListCmdId && ((PhoneRechargeRecordAdapter) baseAdapter).getCount() % PAGE_SIZE != 0) {
            pullAndUpToRefreshView.setFooterVisible(false);
        }
    }

    private void showTimeSelector() {
        TwoSelectorDialog dialog = new TwoSelectorDialog(this, new OnClassifySelectListener() {
            @Override
            public void onSelected(int firstPosition, int secondPosition) {
                selectedYear = yearList.get(firstPosition);
                selectedMonth = monthList.get(secondPosition);
                // The footer is shown again because the newly chosen month may have more pages
                // than the one whose footer was hidden.
                pullAndUpToRefreshView.setFooterVisible(true);
                refreshData();
            }

            @Override
            public void onUnSelect() {
            }
        });
        dialog.setTitle(getString(R.string.choose_order_time));
        dialog.setFirstCategoryList(yearList);
        dialog.setSecondCategoryList(monthList);
        int monthOfYear = Calendar.getInstance().get(Calendar.MONTH);
        // Preselects the current month, whose zero-based index matches its position in monthList;
        // the year column is left at the dialog's default.
        dialog.setSecondIndex(monthList.size() <= monthOfYear ? 0 : monthOfYear);
        dialog.show();
    }
}
