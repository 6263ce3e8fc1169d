/*
 * Fills the voucher order list with one row per order, showing the picture, name, count, total
 * amount and status. Two tip lines show how many vouchers are unused and how many are refunded,
 * and each line is hidden when its count is zero. Orders with status 1 show a pay button in
 * orange. Tapping that button passes the row's order to the listener set through setPayListener.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.VoucherOrderModel;
import com.brirovo.owner.util.AppUtils2;

/**
 * @ClassName: VoucherOrderAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 代金券订单列表适配器
 */
public class VoucherOrderAdapter extends BaseAdapter<VoucherOrderModel> {

    /**支付监听*/
    private OnPayClickListener payListener;
    
    public VoucherOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_voucher_order_list, parent, false);
        }
        ImageView ivPic = SparseViewHelper.getView(convertView, R.id.iv_pic);
        TextView tvName = SparseViewHelper.getView(convertView, R.id.tv_name);
        TextView tvPayStatus = SparseViewHelper.getView(convertView, R.id.tv_pay_status);
        TextView tvNum = SparseViewHelper.getView(convertView, R.id.tv_num);
        TextView tvMoney = SparseViewHelper.getView(convertView, R.id.tv_money);
        TextView tvUnuseTips = SparseViewHelper.getView(convertView, R.id.tv_unuse_tips);
        TextView tvRefundTips = SparseViewHelper.getView(convertView, R.id.tv_refund_tips);
        TextView tvGoToPay = SparseViewHelper.getView(convertView, R.id.tv_go_to_pay);

        VoucherOrderModel entity = getItem(position);
        if (entity != null) {
            // icon_home_tab_mall_normal is passed as the fallback image for the picture load.
            DisplayManager.loadIcon(mContext, ivPic, entity.getPictureUrl(), R.mipmap.icon_home_tab_mall_normal);
            tvName.setText(entity.getVoucherName());

            tvNum.setText(mContext.getString(R.string.voucher_count_colon) + entity.getNumber());
            tvMoney.setText(mContext.getString(R.string.voucher_total_num_colon)
                    + AppUtils2.formatMoney(entity.getTotalAmount(), false));

            // The unused tip shows if either count is at least 1. Its number is the sum of both
            // counts, so 2 unused and 1 without permission gives 3.
            tvUnuseTips.setVisibility(entity.getUnuseNum() < 1 && entity.getNoPermissionNum() < 1 ? View.GONE : View.VISIBLE);
            tvUnuseTips.setText(mContext.getString(R.string.voucher_mimi_voucher_unuse_num, entity.getUnuseNum() + entity.getNoPermissionNum()));

            // The refund tip is hidden when the refund count is 0 or negative.
            tvRefundTips.setVisibility(entity.getRefundNum() < 1 ? View.GONE : View.VISIBLE);
            tvRefundTips.setText(mContext.getString(R.string.voucher_mimi_voucher_refund_num, entity.getRefundNum()));

            // Status 1 shows the pay button and an orange status text. Every other status hides
            // the button and uses gray.
            tvGoToPay.setVisibility(entity.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
            tvPayStatus.setTextColor(mContext.getResources().getColor(
                    entity.getOrderStatus() == 1?
                            R.color.global_price_orange:R.color.global_main_gray));
            // Only statuses 1, 2 and 3 set the status text. Any other value leaves the text as it
            // is.
            switch (entity.getOrderStatus()) {
                case 1:
                    tvPayStatus.setText(mContext.getString(R.string.voucher_wait_for_pay));
                    break;
                case 2:
                    tvPayStatus.setText(mContext.getString(R.string.voucher_has_finished));
                    break;
                case 3:
                    tvPayStatus.setText(mContext.getString(R.string.voucher_has_canceled));
                    break;
                default:
                    break;
            }

            // The tag carries this row's order, so the pay click reads the entity currently bound
            // to a recycled view.
            tvGoToPay.setTag(entity);
            tvGoToPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setPayListener has been called, and rows with no
                    // tagged order are skipped.
                    if(payListener!=null){
                        VoucherOrderModel entity = (VoucherOrderModel) v.getTag();
                        if(entity!=null){
                            payListener.onPayClick(v, entity);
                        }
                    }
                }
            });
            
        }
        
        return convertView;
    }

    public void setPayListener(OnPayClickListener payListener) {
        this.payListener = payListener;
    }

    public interface OnPayClickListener {
        void onPayClick(View payView, VoucherOrderModel entity);
    }
}
