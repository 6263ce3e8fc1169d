/*
 * Shows a list of residents, and each row has a role label, name, phone, avatar and a divider that
 * is hidden under the last row. getView inflates a row once, binds its fields through ButterKnife
 * in ViewHolder, and keeps the holder as a tag so that recycled rows skip the lookups.
 * removeResident deletes entries from the shared list by id and refreshes the list view.
 */
package com.brirovo.owner.adapter.livehere;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.region.ResidentInfo;

import java.util.Iterator;
import java.util.List;

/**
 * 房屋住户列表适配器
 *
 */
public class HouseResidentAdapter extends BaseAdapter<ResidentInfo> {

    public HouseResidentAdapter(Context context, List<ResidentInfo> residents) {
        super(context, residents);
    }

    // 缓存item的view(所有view)
    private ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_resident_list, parent, false);
            holder = new ViewHolder(convertView);
            // 保存view
            convertView.setTag(R.layout.item_resident_list, holder);
        } else {
            // 提取view
            holder = (ViewHolder) convertView.getTag(R.layout.item_resident_list);
        }

        ResidentInfo resident = getItem(position);

        holder.tvType.setText(getTypeLabel(resident.getType()));
        holder.tvName.setText(resident.getName());
        holder.tvPhone.setText(resident.getMobilePhone());
        DisplayManager.load(mContext, holder.ivImage, resident.getAvatarUrl(), R.drawable
                .imageselector_default_avatar);

        // Only the last row, where position + 1 equals the list size, hides its divider. Every
        // other row must show it again, because a recycled row may still carry the hidden state.
        if (list.size() == (position + 1)) {
            holder.vDividerLine.setVisibility(View.GONE);
        } else {
            holder.vDividerLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Codes 1 to 3 map to the owner, family and tenant strings; any other code gives an empty
     * label.
     */
    private String getTypeLabel(int type) {
        String label = "";

        switch (type) {
        case 1:
            label = mContext.getString(R.string.house_owners_type_owner);
            break;
        case 2:
            label = mContext.getString(R.string.house_owners_type_family);
            break;
        case 3:
            label = mContext.getString(R.string.house_owners_type_tenant);
            break;
        default:
            break;
        }
        return label;
    }

    /**
     * The iterator lets matches be removed during the loop, and every entry with that id is
     * removed. When nothing matches, the list stays as it is but the view is still refreshed.
     */
    public void removeResident(int residentId) {
        Iterator<ResidentInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ResidentInfo r = iterator.next();
            if (r.getResidentId() == residentId) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @Bind(R.id.rl_main_root)RelativeLayout rlMainRoot;
        @Bind(R.id.tv_name)TextView tvName;
        @Bind(R.id.tv_phone)TextView tvPhone;
        @Bind(R.id.tv_type)TextView tvType;
        @Bind(R.id.v_divider_line)View vDividerLine;
        @Bind(R.id.iv_image)ImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
