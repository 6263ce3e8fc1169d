/*
 * Turns a list of CommonGiftEntity items into gift rows built from item_good_gift, each showing
 * the SKU name and an "x"-prefixed count. getView inflates a row only when no recycled view is
 * given, keeps its ViewHolder in the view tag for reuse, and fills that holder from the item at
 * the position.
 */
package com.brirovo.owner.adapter.mall.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.common.CommonGiftEntity;

/**
 * 赠品 Adapter
 *
 */
public class CommonGiftAdapter extends BaseAdapter<CommonGiftEntity> {

    public CommonGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_good_gift, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        CommonGiftEntity giftEntity = getItem(i);
        // A null item returns the row unfilled, so a recycled row keeps the text it was last
        // given.
        if (giftEntity == null) {
            return view;
        }
        viewHolder.itemName.setText(giftEntity.getSkuName());
        // A number of 3 displays as "x3"; itemLabel is not touched here.
        viewHolder.itemUnit.setText("x" + giftEntity.getNumber());
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_label)
        TextView itemLabel;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_unit)
        TextView itemUnit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
