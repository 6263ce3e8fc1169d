/*
 * Shows merchant types as centered text rows, one per MerchantModel.Type in an internal list,
 * using each type's getDes() value as the row text. setData empties and refills that list and
 * notifies the list view, after which getCount, getItem and getView read it by position. init, run
 * from the constructor, prepares a CommonActionHelper and a listener that dials the String tag of
 * the view it is attached to.
 */
package com.brirovo.owner.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.model.aroundshoplist.MerchantModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家分类列表适配器
 */
public class MerchantTypeAdapter extends BaseAdapter {
    private android.app.Activity activity;
    private LayoutInflater inflater;
    /**
     * Only cleared and refilled by setData, never reassigned, so it is never null and getCount is
     * 0 before the first setData.
     */
    private List<MerchantModel.Type> types = new ArrayList<>();
    private String categoryKey = "";

    public MerchantTypeAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        init();
    }

    public void setData(String categoryKey, List<MerchantModel.Type> data) {
        this.categoryKey = categoryKey;
        if (types != null) {
            types.clear();
        }
        // data must be non-null; addAll throws NullPointerException otherwise.
        types.addAll(data);
        notifyDataSetChanged();
    }

    private CommonActionHelper clickHelper;

    private View.OnClickListener itemClickListener;

    private void init() {
        clickHelper = new CommonActionHelper(activity);
        itemClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    clickHelper.dialPhone((String) tag);
                }
            }

        };

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantModel.Type type = types.get(position);

        TextView itemView = null;
        // Only a TextView convertView is reused; otherwise a new TextView is built. All attributes
        // are set again on every bind, so recycled rows carry nothing over.
        if (convertView != null && convertView instanceof TextView) {
            itemView = (TextView) convertView;
        } else {
            itemView = new TextView(activity);
        }
        itemView.setText(type.getDes());
        itemView.setTextSize(16);
        itemView.setWidth(LocalDisplay.screenWidthDp);
        itemView.setHeight(80);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(activity.getResources().getColor(R.color.global_main_black));
        itemView.setBackgroundResource(R.drawable.selector_item_press);
        return itemView;
    }

    @Override
    public int getCount() {
        return (types == null) ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id refers to a different type once setData
        // changes the list.
        return position;
    }

}
