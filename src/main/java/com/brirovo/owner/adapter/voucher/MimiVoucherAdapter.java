/*
 * Lists the mimi vouchers on a voucher detail screen, one row per voucher code with its status.
 * Vouchers that sit next to each other and share a refund id are drawn as one block. Dividers are
 * set so the block reads as a group, and only its last row shows a link to the refund detail.
 * Tapping that link passes the row's voucher to the listener set through setRefundListener.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.MimiVoucherModel;

/**
 * @ClassName: MimiVoucherAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 代金券详情中的咪咪券适配器
 */
public class MimiVoucherAdapter extends BaseAdapter<MimiVoucherModel> {

    /**退款监听*/
    private OnRefundClickListener refundListener;


    public MimiVoucherAdapter(Context context) {
        super(context);
    }

    /**
     * Rows are recycled, so every visibility this method changes is first reset to its default
     * state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_voucher_order_detail_mimi, parent, false);
        }
        View viewDividerTop = SparseViewHelper.getView(convertView, R.id.view_divider_top);
        View viewDividerBottom = SparseViewHelper.getView(convertView, R.id.view_divider_bottom);
        TextView tvContent = SparseViewHelper.getView(convertView, R.id.tv_content);
        TextView tvStatus = SparseViewHelper.getView(convertView, R.id.tv_status);
        TextView tvCheckRefundDetail = SparseViewHelper.getView(convertView, R.id.tv_check_refund_detail);

        // Without this reset, a recycled row could keep the hidden top divider or the visible link
        // from the voucher it showed before.
        viewDividerTop.setVisibility(View.VISIBLE);
        viewDividerBottom.setVisibility(View.GONE);
        tvCheckRefundDetail.setVisibility(View.GONE);

        MimiVoucherModel entity = getItem(position);
        if (entity != null) {
            tvContent.setText(entity.getMimiVoucherCode());
            // Status 2 draws the code with a strike-through, and any other status clears it. The
            // flags are replaced whole each time, so a recycled row never keeps the strike.
            tvContent.getPaint().setFlags(entity.getMimiVoucherStatus() == 2 ? Paint.STRIKE_THRU_TEXT_FLAG:0);
            tvStatus.setText(entity.getStatusDesByCode(entity.getMimiVoucherStatus()));
            // Status 1 is drawn in orange and every other status in the auxiliary black.
            tvStatus.setTextColor(entity.getMimiVoucherStatus() == 1?
                    mContext.getResources().getColor(R.color.global_price_orange) : mContext.getResources().getColor(R.color.global_aux_black));

            //退款相关的显示处理
            if (entity.getRefundId() > 0) {
                // A refunded voucher always gets a bottom divider. Its neighbours decide the top
                // divider and the link. With refund ids [0,7,7,5], row 1 keeps its top divider but
                // has no link, row 2 loses its top divider and shows the link, and row 3 shows
                // both.
                viewDividerBottom.setVisibility(View.VISIBLE);
                int frontPosition = position - 1;
                int behindPosition = position + 1;
                if (frontPosition >= 0
                        && getItem(frontPosition)!=null
                        && getItem(frontPosition).getRefundId() == entity.getRefundId()) {
                    viewDividerTop.setVisibility(View.GONE);
                }
                // The check against getCount comes first, so getItem is never asked for a position
                // past the end.
                if (behindPosition == getCount() //同一退款的最后一张券显示查看退款详情
                        || getItem(behindPosition)==null
                        || getItem(behindPosition).getRefundId() != entity.getRefundId()) {
                    tvCheckRefundDetail.setVisibility(View.VISIBLE);
                }
            }

            // The tag carries this row's voucher, so the click reads the entity currently bound to
            // a recycled view.
            tvCheckRefundDetail.setTag(entity);
            tvCheckRefundDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MimiVoucherModel entity = (MimiVoucherModel)v.getTag();
                    // Taps do nothing until setRefundListener has been called.
                    if(entity != null && refundListener!=null){
                        refundListener.onRefundClick(v, entity);
                    }
                }
            });
        }

        return convertView;
    }

    public void setRefundListener(OnRefundClickListener refundListener) {
        this.refundListener = refundListener;
    }

    public interface OnRefundClickListener {
        void onRefundClick(View clickView, MimiVoucherModel entity);
    }
}
