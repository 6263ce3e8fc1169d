/*
 * Fills the home grid cells with an icon, a label, a red dot for new content and a badge for
 * features not yet opened. Views are cached in a ViewHolder stored as the cell's tag. Every
 * visibility is set on each bind, so a recycled cell never keeps the previous item's dot or badge.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter<FragmentTab0GridViewItem> {

    public HomeGridAdapter(Context context, List<FragmentTab0GridViewItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_fragment_tab_0_gridview, null);
            holder.redCircle = (ImageView) convertView.findViewById(R.id.iv_red_circle);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_text);
            holder.newFunctionBadge = (ImageView) convertView.findViewById(R.id.iv_new_function);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FragmentTab0GridViewItem item = list.get(position);
        if (item != null) {
            DisplayManager.showResource(mContext, holder.iconView, item.getImageID());
            holder.textView.setText(mContext.getString(item.getTextID()));

            // The red dot shows only when the item opts into red-dot handling and also reports new
            // content; otherwise it is hidden.
            if (list.get(position).isDealWithRedPoint()) {
                holder.redCircle.setVisibility(item.isHasNew() ? View.VISIBLE : View.GONE);
            } else {
                holder.redCircle.setVisibility(View.GONE);
            }

            // The badge shows while the item is flagged as a new feature and Hawk holds no true
            // value under its click key. An absent key reads as false, so the badge stays until
            // that flag is saved.
            holder.newFunctionBadge.setVisibility(item.isNewFunction() && !Hawk.get(item.getNewFunctionHasClickKey(), false) ? View.VISIBLE : View.GONE);
        }
        // The cell is inflated with no parent and so has no layout params; here it gets full width
        // and content height on every bind.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return convertView;
    }

    class ViewHolder {
        private ImageView redCircle;
        private ImageView iconView;
        private TextView textView;
        private ImageView newFunctionBadge;
    }
}
