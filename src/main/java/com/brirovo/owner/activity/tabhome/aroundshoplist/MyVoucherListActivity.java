/*
 * Shows the user's electronic vouchers as a paged list on top of BaseListActivity. initData
 * triggers loadData, which asks VoucherManager for the page at pageIndex with PAGE_SIZE items and
 * passes this activity as the callback. parseData then turns the response into the rows that
 * MyVoucherAdapter shows. Item clicks reach onVoucherClick, which does nothing here and can be
 * overridden.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.MyVoucherAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.MyVoucherInfo;
import com.brirovo.owner.model.aroundshoplist.MyVoucherModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子凭证列表页面
 */
public class MyVoucherListActivity extends BaseListActivity {
    @Override
    protected BaseAdapter createAdapter() {
        // Adapter creation goes through newVoucherAdapter so a subclass can supply a different
        // MyVoucherAdapter.
        return newVoucherAdapter();
    }

    @Override
    protected void onItemClickEvent(Object item) {
        // The cast relies on the list holding only MyVoucherInfo rows, as parseData produces.
        MyVoucherInfo info = (MyVoucherInfo) item;
        onVoucherClick(info);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MyVoucherListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_my_voucher_list, getString(R.string.voucher_name), savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected void initData() {
        this.loadData();
    }

    /**
     * 创建列表适配器
     */
    protected MyVoucherAdapter newVoucherAdapter() {
        return new MyVoucherAdapter(this);
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        // pageIndex and PAGE_SIZE come from BaseListActivity; the request also passes
        // baseListCmdId as its command id and this activity as the listener.
        map.put("currentPage", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        VoucherManager.getInstance().getMyVoucherList(this, true,
                baseListCmdId, map, this);
    }

	@Override
	protected List<MyVoucherInfo> parseData(Command command, Object reObj) {
        // Any response that is not a MyVoucherModel, or that has no result or no data list, yields
        // an empty list rather than null.
        List<MyVoucherInfo> list = new ArrayList<MyVoucherInfo>();
        if (reObj != null && reObj instanceof MyVoucherModel) {
            MyVoucherModel datas = (MyVoucherModel) reObj;
            if (datas.getResult() != null
                    && datas.getResult().getDataList() != null) {
                list = datas.getResult().getDataList();
            }
        }
        return list;
	}

    protected void onVoucherClick(MyVoucherInfo info){
    }

    @Override
	protected String getNoDataTipString() {
        return getString(R.string.empty_list_voucher);
	}

	@Override
	protected String getNoDataBtnString() {
		return "";
	}

	@Override
	protected void onNoDataBtnClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
	}

}
