/*
 * Shows each label name wrapped in '#' signs, caching the row's divider and text views in a holder
 * stored under the tag key tag_item_cache.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.LabelInfo;

/** 标签列表 */
public class LabelAdapter extends BaseAdapter<LabelInfo> {

    public LabelAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelViewHolder holder;
        if (null == convertView) {
            holder = new LabelViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_neighbor_home_label, null);

            holder.divider = convertView.findViewById(R.id.tv_line);
            holder.label = (TextView) convertView.findViewById(R.id.tv_label);
            // The holder is stored under a keyed tag and read back on reuse instead of repeating
            // findViewById.
            convertView.setTag(R.id.tag_item_cache, holder);
        } else {
            holder = (LabelViewHolder) convertView.getTag(R.id.tag_item_cache);
        }
        LabelInfo label = getItem(position);
        if (null != label) {
            holder.label.setText("#" + label.getName() + "#");
            // Positions 0, 2 and 4 show the divider, and 1 and 3 hide it. A null label leaves a
            // recycled view's old text and divider unchanged.
            holder.divider.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE); //隔行显示
        }
        return convertView;
    }

    class LabelViewHolder {
        View divider;
        TextView label;
    }
}
