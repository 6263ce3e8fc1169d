/*
 * Lists MiBeanMenuInfo entries; each row shows the name with its image on the left and a check
 * mark when selected. Selection lives in checkedStates, keyed by list position. setCheckedMenuType
 * rewrites it and triggers a redraw, and getView reads it while filling each row.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.property.MiBeanMenuInfo;

import java.util.List;

public class MiBeanMenuAdapter extends BaseAdapter<MiBeanMenuInfo> {
    /**
     * Maps positions to checked state; a position never put here reads as false, so no row is
     * checked until setCheckedMenuType runs.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public MiBeanMenuAdapter(Context ctx, List<MiBeanMenuInfo> list) {
        super(ctx, list);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        MiBeanMenuInfo miBeanMenuInfo = getItem(position);
        ViewHolder holder;
        if (view != null && (view.getTag() != null || view.getTag() instanceof ViewHolder)) {
            holder = (ViewHolder) view.getTag();
            view.setTag(holder);
        } else {
            view = layoutInflater.inflate(R.layout.item_mi_bean_menu_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.tvName.setText(miBeanMenuInfo.name);
        // imgId is used as a drawable resource id, and the drawable is placed at its intrinsic
        // size as the name's left compound drawable.
        Drawable drawable = mContext.getResources().getDrawable(miBeanMenuInfo.imgId);
        holder.tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The else branch must hide the mark because a recycled row may still show it from an
        // earlier position.
        if (checkedStates.get(position)) {
            Drawable drawableChecked = mContext.getResources().getDrawable(R.mipmap.icon_note_checked);
            holder.tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableChecked, null);
            holder.tvChecked.setVisibility(View.VISIBLE);
        } else {
            holder.tvChecked.setVisibility(View.GONE);
        }

        return view;
    }

    public void setCheckedMenuType(int menuType) {
        // Every index of the current list gets an explicit entry, so an earlier selection is
        // cleared. If several items share the menuType, all of them are checked. Keys are indices,
        // so the marks stay with positions if the list changes later.
        for (int i = 0; i < list.size(); i++) {
            MiBeanMenuInfo infoTemp = list.get(i);
            if (infoTemp.menuType == menuType) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;//提示
        @Bind(R.id.tv_checked)
        TextView tvChecked;//勾选
        @Bind(R.id.v_line_one)
        View vLineOne;//线

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
