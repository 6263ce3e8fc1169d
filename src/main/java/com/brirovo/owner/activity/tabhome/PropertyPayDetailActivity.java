/*
 * Shows one payment's detail: the pay method, order number, formatted pay time and a list of
 * bills. The data is a serialized PayDetailEntity passed in the launch intent. newIntent builds
 * that intent, and initViews reads it back under the same extra key, then fills the bound views
 * and an InnerListView adapter. If the extra is missing, the bound views are left as the layout
 * defines them.
 */
package com.brirovo.owner.activity.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.PayDetailBillAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.PayDetailEntity;
import com.brirovo.owner.view.InnerListView;

import java.text.SimpleDateFormat;

public class PropertyPayDetailActivity extends MmOwnerBaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.inner_listview)
    InnerListView innerListview;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_pay_order)
    TextView tvPayOrder;
    @Bind(R.id.scrollview)
    ScrollView scrollview;

    private PayDetailEntity payDetailEntity;
    private PayDetailBillAdapter billAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_property_pay_detail, getString(R.string.pay_detail), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The key must match the one written in newIntent, or the entity comes back null.
        payDetailEntity = (PayDetailEntity) getIntent().getSerializableExtra("PayDetailEntity");
        if (payDetailEntity != null) {
            // The title is the pay way name followed by the localized "detail" suffix.
            tvTitle.setText(payDetailEntity.getPayWayName() + getString(R.string.detail));
            tvPayOrder.setText(payDetailEntity.getPayOrder());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            // Long.valueOf turns the pay time into a Long. SimpleDateFormat.format(Object) treats
            // that Number as epoch milliseconds and renders it as year.month.day
            // hour:minute:second, which is appended after the pay-time label.
            tvPayTime.setText(getString(R.string.pay_time)
                    + dateFormat.format(Long.valueOf(payDetailEntity.getPayTime())));

            // The bill rows come straight from the entity's bill list. The InnerListView then
            // displays them inside the ScrollView.
            billAdapter = new PayDetailBillAdapter(this);
            billAdapter.addAll(payDetailEntity.getBills());
            innerListview.setAdapter(billAdapter);

        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Stores the entity as a Serializable extra under "PayDetailEntity", the key initViews reads.
     */
    public static Intent newIntent(Context mContext, PayDetailEntity payDetailEntity) {
        Intent intent = new Intent(mContext, PropertyPayDetailActivity.class);
        intent.putExtra("PayDetailEntity", payDetailEntity);
        return intent;
    }
}
