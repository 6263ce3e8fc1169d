/*
 * Shows a list of strings on a wheel, with one centered row per entry. Positions outside the list
 * produce null.
 */
package com.brirovo.owner.view.wheelselectordialog.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 单项选择滚轮适配器
 */
public class SingleSelectAdapter extends AbstractWheelTextAdapter {
	
	
	private List <String> list;
    
    /**
     * Constructor
     */
    public SingleSelectAdapter(Context context,List<String>list) {
        super(context);
        // Kept by reference; a null list gives zero rows.
        this.list = list;

    }


    @Override
    protected CharSequence getItemText(int index) {
    	// Returns empty text because the row text is written directly in getItem.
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
            TextView textView = getTextView(convertView, itemTextResourceId);
            textView.setGravity(Gravity.CENTER);
            if (textView != null) {
                // Concatenating with "" turns each entry into text, so a null entry shows as the
                // word null.
                textView.setText(""+list.get(index));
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

}
