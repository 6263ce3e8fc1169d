/*
 * Binds PaymentPreModel prepayment entries to rows that show the prepaid amount and the category
 * name. Entries of type 1 that have sub-entries embed a nested ListView driven by
 * PaymentYZBPreAdapter. Views are looked up through SparseViewHelper. The nested adapter is
 * created once per row view and refilled with replaceAll on each bind.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.property.PaymentPreModel;

public class PaymentPreAdapter extends BaseAdapter<PaymentPreModel> {

    public PaymentPreAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the list's layout
            // params, while leaving the list to add the view itself.
            convertView = layoutInflater.inflate(R.layout.item_property_payment_pre, parent, false);
        }

        TextView tvAmount = SparseViewHelper.getView(convertView, R.id.tv_amount);
        TextView tvNote = SparseViewHelper.getView(convertView, R.id.tv_note);
        TextView tvDivider = SparseViewHelper.getView(convertView, R.id.tv_divider);
        ListView innerListView = SparseViewHelper.getView(convertView, R.id.inner_listview);

        PaymentPreModel model = getItem(position);
        if (null != model) {

            // Type 1 rows hide the divider and all other types show it, so a recycled row is reset
            // either way.
            tvDivider.setVisibility(model.getType() == 1 ? View.GONE : View.VISIBLE);
            // 预存月子账支付部分
            innerListView.setVisibility((model.getType() == 1 && null != model.getPaymentYZBPreModels()
                    && model.getPaymentYZBPreModels().size() > 0) ? View.VISIBLE : View.GONE);
            // Reading back the visibility set just above means only rows showing the nested list
            // get an adapter and data.
            if (innerListView.getVisibility() == View.VISIBLE) {
                // A recycled row keeps its nested adapter. It is only created when the ListView
                // has none, then reused with its contents replaced.
                PaymentYZBPreAdapter adapter = (PaymentYZBPreAdapter) innerListView.getAdapter();
                if (null == adapter) {
                    adapter = new PaymentYZBPreAdapter(mContext);
                    innerListView.setAdapter(adapter);
                }
                adapter.replaceAll(model.getPaymentYZBPreModels());
            }


            // The prepay amount is joined to the currency mark as it stands, without
            // AppUtils2.formatMoney.
            tvAmount.setText(mContext.getString(R.string.rmb_logo) + model.getPrepayAmount());
            tvNote.setText(model.getPrepayCategoryName());

        }
        return convertView;
    }
}
