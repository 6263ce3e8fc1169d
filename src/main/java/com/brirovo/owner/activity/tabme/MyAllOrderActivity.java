/*
 * Lists the user's order categories as seven MyCenterItem rows and opens the matching order list
 * when a row is tapped. onCreate sets up the title bar and then passes the layout and title to
 * initActivity. initViews gives every row an icon and label, shows its divider and registers the
 * activity as its click listener. onClick switches on the tapped view's id. Some targets start
 * directly, while the wash, mall and finance lists go through HubActivity.createIntent. Two rows
 * also report a statistics action. initData does nothing.
 */
package com.brirovo.owner.activity.tabme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherOrderListActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderActivity;
import com.brirovo.owner.activity.tabhome.phonerecharge.PhoneRechargeRecordActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashOrderActivity;
import com.brirovo.owner.activity.tabmall.MallOrderListActivity;
import com.brirovo.owner.activity.tabmall.jd.JdOrderListActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.MyCenterItem;

/**
 * Acts as the single click listener for all seven rows and tells them apart by view id.
 */
public class MyAllOrderActivity extends MmOwnerBaseActivity implements View.OnClickListener {
    @Bind(R.id.mc_family_order)
    MyCenterItem mcFamilyOrder;
    @Bind(R.id.mc_wash_order)
    MyCenterItem mcWashOrder;
    @Bind(R.id.mc_shopping_order)
    MyCenterItem mcShoppingOrder;
    @Bind(R.id.mc_enjoy_life_order)
    MyCenterItem mcEnjoyLifeOrder;
    @Bind(R.id.mc_phone_recharge_record)
    MyCenterItem mcPhoneRechargeRecord;
    @Bind(R.id.mc_around_shop)
    MyCenterItem mcAroundShop;
    @Bind(R.id.mc_jd_orders)
    MyCenterItem mcJdOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_my_order, getResources().getString(R.string.my_order), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Each row gets an icon and a label string, and then its divider is shown; the same two
        // steps repeat for every row below.
        mcFamilyOrder.initConfig(R.mipmap.icon_my_center_order_rerepair, getResources().getString(R.string.gridview_2));
        mcFamilyOrder.setDividerVisible(true);

        mcWashOrder.initConfig(R.mipmap.icon_my_center_order_wash, getResources().getString(R.string.gridview_9));
        mcWashOrder.setDividerVisible(true);

        mcShoppingOrder.initConfig(R.mipmap.icon_my_center_order_mall, getResources().getString(R.string.mall_shopping_order_name));
        mcShoppingOrder.setDividerVisible(true);

        mcEnjoyLifeOrder.initConfig(R.mipmap.icon_my_center_order_hxrs, getResources().getString(R.string.gridview_15));
        mcEnjoyLifeOrder.setDividerVisible(true);

        mcPhoneRechargeRecord.initConfig(R.mipmap.icon_my_center_order_phone_recharge_record, getResources().getString(R.string.phone_recharge));
        mcPhoneRechargeRecord.setDividerVisible(true);

        mcAroundShop.initConfig(R.mipmap.icon_my_center_voucher, getResources().getString(R
                .string.around_shop_list));
        mcAroundShop.setDividerVisible(true);

        mcJdOrders.initConfig(R.mipmap.icon_my_center_jd, getResources().getString(R.string.jd_orders));
        mcJdOrders.setDividerVisible(true);

        // Registering this activity on every row routes all taps to onClick; a row left out here
        // would do nothing when tapped.
        mcFamilyOrder.setOnClickListener(this);
        mcWashOrder.setOnClickListener(this);
        mcShoppingOrder.setOnClickListener(this);
        mcEnjoyLifeOrder.setOnClickListener(this);
        mcPhoneRechargeRecord.setOnClickListener(this);
        mcAroundShop.setOnClickListener(this);
        mcJdOrders.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // An id not listed in the cases falls through without any effect.
        switch (v.getId()) {
            case R.id.mc_family_order:
                ActivityUtil.startActivity(this, new Intent(this, FamilyOrderActivity.class));
                break;
            case R.id.mc_wash_order:
                // The wash, mall and finance order lists open through HubActivity.createIntent
                // with the target class and false, not through a direct intent like the family
                // order row.
                ActivityUtil.startActivity(this, HubActivity.createIntent(this, WashOrderActivity.class, false));
                break;
            case R.id.mc_shopping_order:
                ActivityUtil.startActivity(this, HubActivity.createIntent(this, MallOrderListActivity.class, false));
                break;
            case R.id.mc_enjoy_life_order:
                ActivityUtil.startActivity(this, HubActivity.createIntent(this, FinanceOrderActivity.class, false));
                // The statistics action is reported after the screen is started and is stamped
                // with the current time.
                StatReporter.reportAction(System.currentTimeMillis(), "hxrs-myorder", mContext);
                break;
            case R.id.mc_phone_recharge_record:
                // Phone recharge records and JdOrderListActivity are started by class alone, with
                // no intent extras.
                ActivityUtil.startActivity(this, PhoneRechargeRecordActivity.class);
                StatReporter.reportAction(System.currentTimeMillis(), "sjcz-click-myrecord", this);
                break;
            case R.id.mc_around_shop:
                // VoucherOrderListActivity builds its own intent through newIntent.
                ActivityUtil.startActivity(this, VoucherOrderListActivity.newIntent(this));
                break;
            case R.id.mc_jd_orders:
                ActivityUtil.startActivity(this, JdOrderListActivity.class);
                break;
        }
    }

}
