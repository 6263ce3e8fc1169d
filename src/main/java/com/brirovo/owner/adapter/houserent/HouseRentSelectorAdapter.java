/*
 * Binds grid cells of a selector, each a single text view showing an entity's text. The entity's
 * selected flag is copied to the view on every bind, so state_selected styling follows the model
 * and a recycled cell never keeps an old state.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentSelectorEntity;

public class HouseRentSelectorAdapter extends BaseAdapter<HouseRentSelectorEntity> {

    public HouseRentSelectorAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = layoutInflater.inflate(
                    R.layout.item_house_rent_grid_selector, null, false);
        }

        HouseRentSelectorEntity item = getItem(position);

        TextView tvDesc = (TextView) SparseViewHelper.getView(convertView, R.id.tv_desc);
        tvDesc.setText(item.getTxt());
        tvDesc.setSelected(item.isSelected());
        return convertView;
    }
}
