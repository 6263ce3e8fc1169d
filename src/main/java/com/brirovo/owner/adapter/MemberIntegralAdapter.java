/*
 * Shows a member's points history with one row per IntegralItemModel. getView reuses a holder
 * stored as the view's tag. It sets the title from the action description, adding any non-blank
 * extra text, then shows the action time and the signed change in points.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.property.IntegralItemModel;
import com.brirovo.owner.util.TimeUtils;

public class MemberIntegralAdapter extends BaseAdapter<IntegralItemModel> {
    public MemberIntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        IntegralItemModel model = getItem(position);
        ViewHolder holder = null;
        // A recycled view without a tag is inflated again, so the cast in the else branch always
        // finds a holder.
        if (view == null || view.getTag() == null) {
            view = layoutInflater.inflate(R.layout.item_member_integral, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            view.setTag(holder);
        }

        // The extra text is appended only when it is non-null and not just whitespace.
        if (model.getExtraDesc() == null
                || model.getExtraDesc().trim().equals("")) {
            holder.tvTitle.setText(model.getActionDesc());
        } else {
            holder.tvTitle.setText(model.getActionDesc() + model.getExtraDesc());
        }

        holder.tvContent.setText(TimeUtils.formatTime(model.getActionTime(), "yyyy-MM-dd HH:mm:ss"));
        // Non-negative changes get a "+ " prefix, and negatives keep their own minus sign. So 5
        // shows "+ 5", 0 shows "+ 0", and -3 shows "-3".
        String changetValue = model.getChangeValue() >= 0 ? "+ " + model.getChangeValue() : model.getChangeValue() + "";
        holder.txIntegral.setText(changetValue);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tx_integral)
        TextView txIntegral;
        @Bind(R.id.view_divider)
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
