/*
 * Supplies wheel rows showing region names from a list of RegionInfo, optionally cut to a maximum
 * number of characters. Each row reuses the view the wheel passes in when there is one, centers
 * its text and writes the name. Positions outside the list return null.
 */
package com.brirovo.owner.view.wheelselectordialog.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.adapters.AbstractWheelTextAdapter;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择滚轮适配器
 */
public class AddressSelectAdapter extends AbstractWheelTextAdapter {


	/**
	 * Replaced by the constructor argument and kept by reference; a null list gives zero rows.
	 */
	private List<RegionInfo> list = new ArrayList<>();
    private TextView textView;
    /**
     * 文字最多显示字数
     * **/
    private int maxEms = 0;

    /**
     * Constructor
     */
    public AddressSelectAdapter(Context context,List<RegionInfo>list) {
        super(context);

        setTextSize(14);
        setTextHight(40);
        this.list = list;

    }

    @Override
    protected CharSequence getItemText(int index) {
    	// Returns empty text because each row's text is set directly in getItem from the region
    	// name.
    	return "";
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            // Stored in a field, so after binding it refers to the text view of the most recently
            // bound row.
            textView = getTextView(convertView, itemTextResourceId);
            textView.setGravity(Gravity.CENTER);
            if (textView != null) {
                textView.setText(list.get(index).getRegionName());
                // For example, with maxEms 4 a six-character name shows only its first 4
                // characters.
                if(maxEms!=0){
                    if(list.get(index).getRegionName().length()>maxEms){
                        textView.setText(list.get(index).getRegionName().subSequence(0,maxEms));
                    }
                }
            }
            // configureTextView styles the text only when itemResourceId is -1.
            if (itemResourceId == -1) {
                configureTextView(textView);
            }
        } else {
            convertView = null;
        }
        return convertView;
	}

    public List<RegionInfo> getList() {
        return list;
    }

    public void setList(List<RegionInfo> list) {
        this.list = list;
    }

    public void setMaxEms(int maxEms) {
        this.maxEms = maxEms;
    }

}
