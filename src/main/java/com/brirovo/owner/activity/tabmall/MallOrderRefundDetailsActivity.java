/*
 * Shows one after-sale refund record passed in through the intent. createIntent stores the model
 * as a serializable extra under the key refunddetails. initViews reads it back, closes the screen
 * with a data-error toast when it is missing, and otherwise fills in the refund amount, type,
 * remark and time.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.mall.order.AfterSaleRefundModel;

public class MallOrderRefundDetailsActivity extends MmOwnerBaseActivity {
    @Bind(R.id.tv_12)     TextView tv12;
    @Bind(R.id.tv_22)     TextView tv22;
    @Bind(R.id.tv_23)     TextView tv23;
    @Bind(R.id.tv_24)     TextView tv24;
    @Bind(R.id.tv_25_state)     TextView tv25State;
    @Bind(R.id.rl_1)     RelativeLayout rl1;
    @Bind(R.id.devider)     ImageView devider;
    @Bind(R.id.tv_32)     TextView tv32;
    @Bind(R.id.tv_42)     TextView tv42;
    @Bind(R.id.rl_2)     RelativeLayout rl2;
    private AfterSaleRefundModel refundModel;

    public static Intent createIntent(Context context,AfterSaleRefundModel model) {
        Intent intent = new Intent();
        intent.setClass(context, MallOrderRefundDetailsActivity.class);
        intent.putExtra("refunddetails", model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_mall_order_refund_details,getResources().getString(R.string.mall_order_refund_details) , savedInstanceState);
    }

    @Override
    protected void initViews() {
        refundModel = (AfterSaleRefundModel) getIntent().getSerializableExtra("refunddetails");
        // With no model, the activity finishes after the toast and no field is filled.
        if(refundModel==null){
            CustomToast.showToast(this,getString(R.string.common_data_error));
            finish();
        }else{
            // The stored amount is divided by 100 through string arithmetic, and the same result
            // fills both tv12 and tv24. For a stored 1250, the quotient has the value 12.5.
            String money = DigitalOperationUtils.divide(String.valueOf(refundModel.getRefundAmount()),"100");
            tv12.setText("¥" + money);
            tv24.setText("¥" + money);

            tv22.setText(refundModel.getRefundType());
            tv32.setText(refundModel.getRemark());
            // The refund time is divided by 1000 before formatting, so it is passed on in seconds.
            // For example, 1700000000000 becomes 1700000000.
            tv42.setText(TimeFormater.timeStamp2Date(refundModel.getRefundTime()/1000,"yyyy-MM-dd HH:mm"));

        }
    }

    @Override
    protected void initData() {

    }
}
