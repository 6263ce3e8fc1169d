/*
 * Lists the vouchers on a shop detail page, showing each one's name, how many have been sold and
 * its sale price. Rows are recycled, and a divider separates every row after the first.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.util.AppUtils2;

/**
 * @ClassName: VoucherAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 商家详情代金券列表适配器
 */
public class VoucherAdapter extends BaseAdapter<VoucherModel> {

    public VoucherAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_around_shop_detail_voucher, parent, false);
        }
        TextView tvDivider = SparseViewHelper.getView(convertView, R.id.tv_divider);
        TextView tvName = SparseViewHelper.getView(convertView, R.id.tv_name);
        TextView tvHasSoldCount = SparseViewHelper.getView(convertView, R.id.tv_has_sold_count);
        TextView tvSalePrice = SparseViewHelper.getView(convertView, R.id.tv_sale_price);

        // The first row hides its divider, so the list starts with no line above it.
        tvDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        VoucherModel entity = getItem(position);
        if (entity != null) {
            tvName.setText(entity.getVoucherName());
            // The sold count goes straight after the localised "sold:" label, so 12 sales reads as
            // that label followed by 12.
            tvHasSoldCount.setText(mContext.getString(R.string.voucher_has_sold_colon) + entity.getSaleNum());
            // The price is shown as the currency sign string followed by the amount that
            // AppUtils2.formatMoney returns for the sale price.
            tvSalePrice.setText(mContext.getString(R.string.rmb_logo)
                    + AppUtils2.formatMoney(entity.getSalePrice(), false));
        }

        return convertView;
    }

}
