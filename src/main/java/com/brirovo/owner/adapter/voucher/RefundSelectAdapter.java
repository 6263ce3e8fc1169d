/*
 * Lets the user tick mimi voucher codes for a refund, one row per voucher. The codes that are
 * ticked live in a list of strings. Each tap adds the code to that list or removes it, swaps the
 * row's icon straight away, and then tells the listener. Icons are rebuilt from the same list on
 * every bind, so ticks survive when rows are recycled.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.MimiVoucherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: RefundSelectAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 代金券退款中选择咪咪券列表适配器
 */
public class RefundSelectAdapter extends BaseAdapter<MimiVoucherModel> {

    /**监听*/
    private OnItemCheckedListener listener;

    /**选中的咪咪券code*/
    private List<String> checkedCodes = new ArrayList<String>();

    public RefundSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter's own list and not a copy. Changes made by the caller change which rows
     * show as ticked on the next redraw.
     */
    public List<String> getCheckedCodes() {
        return checkedCodes;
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
        MimiVoucherModel entity = getItem(position);
        if (entity != null) {
            tvContent.setText(entity.getMimiVoucherCode());
            // A code is shown as ticked whenever its string is in checkedCodes, so two vouchers
            // that share a code tick and untick together.
            tv_checked.setBackgroundResource(
                    checkedCodes.contains(entity.getMimiVoucherCode()) ? R.mipmap.icon_check_wg_check : R.mipmap.icon_check_un_gray);

            convertView.setTag(R.layout.item_voucher_request_refund, entity);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MimiVoucherModel entity = (MimiVoucherModel) v.getTag(R.layout.item_voucher_request_refund);
                    if (entity != null) {
                        // Each tap toggles the code. Only this row's icon is set, which avoids a
                        // full notifyDataSetChanged.
                        if(checkedCodes.contains(entity.getMimiVoucherCode())){
                            checkedCodes.remove(entity.getMimiVoucherCode());
                            // tv_checked is the icon captured from the getView call that last
                            // bound this view, and it matches the current row because the listener
                            // is replaced on every bind.
                            tv_checked.setBackgroundResource(R.mipmap.icon_check_un_gray);
                        }else{
                            checkedCodes.add(entity.getMimiVoucherCode());
                            tv_checked.setBackgroundResource(R.mipmap.icon_check_wg_check);
                        }

                        // The listener runs after the list has been updated, so it sees the new
                        // ticked state.
                        if(listener!=null){
                            listener.onItemChecked(v, entity);
                        }
                    }
                }
            });
        }

        return convertView;
    }

    public void setItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(View clickView, MimiVoucherModel entity);
    }
}
