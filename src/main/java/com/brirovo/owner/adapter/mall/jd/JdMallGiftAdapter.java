/*
 * Lists an item's gifts, with each row showing a header text plus the gift's name and an "x"
 * count. The isLarge flag chosen at construction picks one of two row layouts. Both layouts must
 * contain the name and num ids.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.jd.GiftInfo;

import java.util.List;

public class JdMallGiftAdapter extends BaseAdapter<GiftInfo> {

    /**
     * Is fixed for the adapter's lifetime. The cart adapter passes true and the order-confirm
     * adapter passes false.
     */
    private boolean isLarge;

    public JdMallGiftAdapter(Context context, List<GiftInfo> list , boolean isLarge) {
        super(context, list);
        this.isLarge = isLarge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is chosen only when a row is first inflated. Recycled rows keep the layout of
        // this same adapter.
        if (convertView == null) {
            if (isLarge){
                convertView = View.inflate(mContext, R.layout.item_jd_shoppingcart_gift, null);
            }else {
                convertView = View.inflate(mContext, R.layout.item_jd_shoppingcart_gift_small, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftInfo giftInfo = getItem(position);
        // The header string is placed before the name, and the count is shown with an "x" prefix.
        // For example, a gift with number 2 shows "x2".
        holder.name.setText(mContext.getString(R.string.jd_gift_header) + giftInfo.getSkuName());
        holder.num.setText("x" + giftInfo.getNumber());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.num)
        TextView num;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
