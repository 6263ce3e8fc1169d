/*
 * Shows shop categories as centered plain-text rows, one row per CategoryModel.Category held in an
 * internal list. setData replaces that list's contents and calls notifyDataSetChanged so the bound
 * list view redraws, and getCount, getItem and getView then read the same list by position. The
 * constructor runs init, which builds a CommonActionHelper and a click listener that dials the
 * phone number stored as a clicked view's tag.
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
import com.brirovo.owner.model.aroundshoplist.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家分类列表适配器
 */
public class CategoryAdapter extends BaseAdapter {
    private android.app.Activity activity;
    private LayoutInflater inflater;
    /**
     * Created once here and only cleared and refilled by setData, never reassigned, so getCount
     * returns 0 until the first setData.
     */
    private List<CategoryModel.Category> categories = new ArrayList<>();
    private String categoryKey = "";

    public CategoryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        init();
    }

    public void setData(String categoryKey, List<CategoryModel.Category> data) {
        this.categoryKey = categoryKey;
        if (categories != null) {
            categories.clear();
        }
        // addAll throws NullPointerException if data is null; an empty list leaves zero rows.
        categories.addAll(data);
        notifyDataSetChanged();
    }

    private CommonActionHelper clickHelper;

    private View.OnClickListener itemClickListener;

    private void init() {
        clickHelper = new CommonActionHelper(activity);
        itemClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null tag is ignored; any other tag must be a String, or the cast throws
                // ClassCastException.
                Object tag = v.getTag();
                if (tag != null) {
                    clickHelper.dialPhone((String) tag);
                }
            }

        };

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryModel.Category cateory = categories.get(position);

        TextView itemView = null;
        // A recycled view is reused only when it is a TextView. Every style call below runs on
        // each bind, so a reused row never keeps settings from its previous position.
        if (convertView != null && convertView instanceof TextView) {
            itemView = (TextView) convertView;
        } else {
            itemView = new TextView(activity);
        }
        itemView.setText(cateory.getCategoryName());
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
        return (categories == null) ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
