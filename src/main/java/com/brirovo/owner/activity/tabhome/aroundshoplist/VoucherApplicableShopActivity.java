/*
 * Lists, page by page, the merchants where one voucher can be used. The voucher id comes from the
 * intent, and an id below 1 closes the screen. loadData sends the voucher id and paging values
 * wrapped under a "params" key. parseData takes the merchant list from the result. onSuccess hides
 * the load-more footer once a short page arrives, and tapping a merchant opens its detail screen.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.AroundShopListAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.model.aroundshoplist.MerchantListModel;
import com.brirovo.owner.model.aroundshoplist.MerchantModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 代金券适用商家
 */
public class VoucherApplicableShopActivity extends BaseListActivity {
    /**
     * Voucher whose merchants are listed; reads as 0 when the extra is missing.
     */
    private long voucherId;

    @Override
    protected BaseAdapter createAdapter() {
        return  newShopAdapter();
    }

    @Override
    protected void onItemClickEvent(Object object) {
        onShopClick((MerchantModel) object);
    }

    public static Intent newIntent (Context context, long voucherId) {
        Intent intent = new Intent(context, VoucherApplicableShopActivity.class);
        intent.putExtra("voucherId", voucherId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        voucherId = getIntent().getLongExtra("voucherId", 0);

        // Ids below 1, including the missing-extra default 0, finish the screen without building
        // any layout or loading.
        if (voucherId < 1) {
            finish();
        } else {
            initTitleBar(true, true, false);
            initActivity(R.layout.activity_voucher_applicable_shop, getString(R.string.voucher_applicable_shop),
                    savedInstanceState);
        }
    }


    @Override
    protected void initData() {
        // Starts loading from the first page as soon as the base class asks for data.
        refreshData();
    }

    protected AroundShopListAdapter newShopAdapter () { return new AroundShopListAdapter(this);}

    @Override
    public void loadData () {
        // The request body has the shape {"params": {"voucherId", "pageNo", "pageSize"}}, with
        // pageNo taken from the base class's current page index.
        HashMap<String, Object> params = new HashMap<>();
        params.put("voucherId", voucherId);
        params.put("pageNo", pageIndex);
        params.put("pageSize", PAGE_SIZE);

        HashMap<String, Object> data = new HashMap<>();
        data.put("params", params);

        // baseListCmdId is sent as the command id so onSuccess can tell this list's responses
        // apart.
        MerchantManager.getInstance().getMerchantOfVoucherApply(this,
                true, baseListCmdId, data,
                MerchantListModel.class,this);
    }

    @Override
    protected List<MerchantModel> parseData (Command command, Object object) {
        List<MerchantModel> models = new ArrayList<>();
        // A null or differently typed response fails the instanceof check and yields an empty
        // list.
        if (object instanceof MerchantListModel) {
            MerchantListModel listModel = (MerchantListModel) object;
            models = listModel.getResult().getDataList();
        }
        return models;
    }

    @Override
    protected String getNoDataTipString () {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString () {
        return null;
    }

    @Override
    public void onSuccess (Command command, Object object) {
        super.onSuccess(command, object);
        if (isFinishing()) {
            return;
        }
        if (command.getId() == baseListCmdId) {
            // If the total rows are not a multiple of the page size, the last page was short, so
            // the footer is hidden. With a page size of 10, 23 rows leave remainder 3 and hide it,
            // while 20 rows leave 0 and keep it.
            if (((AroundShopListAdapter) baseAdapter).getCount() % PAGE_SIZE != 0) {
                pullAndUpToRefreshView.setFooterVisible(false);
            }
        }
    }

    protected void onShopClick (MerchantModel model) {
        super.onItemClickEvent(model);
        // Opens the detail screen for the tapped merchant's id after the base class has handled
        // the click.
        ActivityUtil.startActivity(this, AroundShopDetailActivity.newIntent(this, model.getMerchantId()));
    }
}
