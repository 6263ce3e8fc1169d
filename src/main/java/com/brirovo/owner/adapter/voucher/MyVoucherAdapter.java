/*
 * Fills the "my vouchers" list with each voucher's name and validity end date. Under these it
 * shows one text line for every mimi voucher code the voucher holds, built on the fly into a
 * container. Tapping a row reads the position stored in the row's tag and opens
 * VoucherDetailActivity for that voucher's id. The adapter itself is the click listener shared by
 * all rows.
 */
package com.brirovo.owner.adapter.voucher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherDetailActivity;
import com.brirovo.owner.model.aroundshoplist.MimiVoucherModel;
import com.brirovo.owner.model.aroundshoplist.MyVoucherInfo;
import com.brirovo.owner.util.HtmlUtils;

import java.util.List;

/**
 * @ClassName: MyVoucherAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 我的代金券列表适配器
 */
public class MyVoucherAdapter extends BaseAdapter<MyVoucherInfo> implements View.OnClickListener{

    public MyVoucherAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_voucher_list, parent, false);
        }
        FrameLayout layout_item = SparseViewHelper.getView(convertView, R.id.layout_item_voucher);
        TextView tvName = SparseViewHelper.getView(convertView, R.id.tv_voucher_name);
        TextView tvVali = SparseViewHelper.getView(convertView, R.id.tv_voucher_validity);
        LinearLayout layout_mimiVoucher_num = SparseViewHelper.getView(convertView, R.id.layout_voucher_num);
        MyVoucherInfo entity = getItem(position);
        tvName.setText(entity.getVoucherName());
        // TextView gets the end time divided by 1000. For example, 1700000000000 becomes
        // 1700000000 before it is formatted as a date.
        tvVali.setText("有效期："+ TimeFormater.timeStamp2Date(entity.getValidityEndTime() / 1000, "yyyy-MM-dd"));

        //填充咪咪券集合
        layout_mimiVoucher_num.removeAllViews();
        // The container was just emptied, because a recycled row would otherwise still hold the
        // code lines of its earlier voucher. A null or empty list hides the container completely.
        List<MimiVoucherModel> mimiVoucherList = entity.getMimiVoucherList();
        if(mimiVoucherList !=null && !mimiVoucherList.isEmpty()){
            for(MimiVoucherModel mimiVoucher:mimiVoucherList){
                TextView tv = new TextView(mContext);
                tv.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                tv.setTextSize(14);
                tv.setFocusable(false);
                // Each line pairs the colon label with the voucher code through HtmlUtils, using
                // the fixed colour #222222.
                tv.setText(HtmlUtils.formatColoredHtml(mContext.getString(R.string.voucher_mimi_colon), Color.parseColor("#222222"),
                        mimiVoucher.getMimiVoucherCode()));
                layout_mimiVoucher_num.addView(tv);
            }
            layout_mimiVoucher_num.setVisibility(View.VISIBLE);
        }else{
            layout_mimiVoucher_num.setVisibility(View.GONE);
        }


        // The position is stored under the layout's own id as the key, so the one shared onClick
        // can map any row back to its item.
        layout_item.setTag(R.id.layout_item_voucher, position);
        layout_item.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // mContext is cast to Activity, so this adapter must be built with an Activity context or
        // the click throws ClassCastException.
        MyVoucherInfo entity = getItem((Integer) v.getTag(R.id.layout_item_voucher));
        ActivityUtil.startActivity((Activity) mContext, VoucherDetailActivity.createIntent(mContext,entity.getVoucherId()));
    }
}
