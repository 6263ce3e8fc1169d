/*
 * Shows refund reasons as a single-choice list with a check icon on each row. Tapping a row
 * records that reason and stores its id in selectedId. The whole list is redrawn only when the id
 * changes, so only one row ever shows as checked. Callers read the choice through getSelectedId.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundResonModel;

/**
 * @ClassName: RefundReasonAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 退款原因列表适配器
 */
public class RefundReasonAdapter extends BaseAdapter<VoucherRefundResonModel> {

    /**选择id*/
    private long selectedId;
    /**
     * Holds the reason of the latest tap, and is set even when the same reason is tapped again.
     */
    private VoucherRefundResonModel selectedReason;

    public RefundReasonAdapter(Context context) {
        super(context);
    }

    /**
     * Returns 0 until a row is tapped, so 0 cannot tell "nothing chosen" apart from a reason whose
     * id is 0.
     */
    public long getSelectedId() {
        return selectedId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_voucher_request_refund, parent, false);
        }
        TextView tvDivider = SparseViewHelper.getView(convertView, R.id.tv_divider);
        TextView tvContent = SparseViewHelper.getView(convertView, R.id.tv_content);
        TextView tv_checked = SparseViewHelper.getView(convertView, R.id.tv_checked);

        // The first row has no divider above it.
        tvDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        VoucherRefundResonModel entity = getItem(position);
        if (entity != null) {
            tvContent.setText(entity.getDesc());
            // The icon is worked out from selectedId on every bind, which is why a full redraw is
            // enough to move the check.
            tv_checked.setBackgroundResource(
                    selectedId == entity.getId() ? R.mipmap.icon_check_wg_check : R.mipmap.icon_check_un_gray);

            convertView.setTag(R.layout.item_voucher_request_refund, entity);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoucherRefundResonModel entity = (VoucherRefundResonModel) v.getTag(R.layout.item_voucher_request_refund);
                    selectedReason = entity;
                    // Tapping the reason that is already selected changes nothing and skips the
                    // redraw. Tapping reason 3 while reason 1 is checked sets selectedId to 3 and
                    // redraws, which clears the icon on row 1.
                    if (entity != null && selectedId!=entity.getId()) {
                        selectedId = entity.getId();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        return convertView;
    }
}
