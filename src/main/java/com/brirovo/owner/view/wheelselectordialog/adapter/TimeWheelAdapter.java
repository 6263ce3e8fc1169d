/*
 * Serves wheel rows from an ArrayList of strings set through setTimeList. getItem writes the value
 * of getItemText into each row and returns null for positions outside the list.
 */
package com.brirovo.owner.view.wheelselectordialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class TimeWheelAdapter extends AbstractWheelTextAdapter {

    /** 时间集合**/
    private ArrayList<String> timeList;
    
	/**
	 * Constructor
	 */
	public TimeWheelAdapter(Context context) {
		super(context);
	}
	
	public void setTimeList(ArrayList<String> timeList) {
		// Kept by reference; a null list gives zero rows.
		this.timeList = timeList;
	}

	public ArrayList<String> getTimeList() {
		return timeList;
	}
	
    @Override
    protected CharSequence getItemText(int index) {
	    // Returns null for any index outside the list, and getItem never asks for such an index.
	    return (index >= 0 && index < getItemsCount()) ? timeList.get(index) : null;
	}

    @Override
    public int getItemsCount() {
        return timeList == null ? 0 : timeList.size();
    }

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                // A new row view is inflated only when the wheel supplies none to reuse.
                convertView = getView(itemResourceId, parent);
            }
            
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                textView.setText(getItemText(index));

                // configureTextView styles the text only when itemResourceId is -1.
                if (itemResourceId == -1) {
                	configureTextView(textView);
                }
            }
            
        } else {
            convertView = null;
        }
        return convertView;
	}

}
