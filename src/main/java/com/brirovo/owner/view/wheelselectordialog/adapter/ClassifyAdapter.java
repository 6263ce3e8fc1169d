/*
 * Feeds a wheel with rows of strings from a list supplied through setDataList. getItemText and
 * getItem both check the index and return null for positions outside the list.
 */
package com.brirovo.owner.view.wheelselectordialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class ClassifyAdapter extends AbstractWheelTextAdapter {
	
	/**Data List (类型集合) **/
	private List<String> dataList;

	/**
	 * Constructor
	 */
	public ClassifyAdapter(Context context) {
		super(context);
	}
	
	public void setDataList(List<String> dataList) {
		// Kept by reference, so later edits to the caller's list show on the wheel; a null list
		// gives zero items.
		this.dataList = dataList;
	}

	public List<String> getDataList() {
		return dataList;
	}
	
    @Override
    protected CharSequence getItemText(int index) {
	    // Returns null for any index outside 0 to size-1; for example, index 3 with 3 items gives
	    // null.
	    return (index >= 0 && index < getItemsCount()) ? dataList.get(index) : null;
	}

    @Override
    public int getItemsCount() {
        return dataList == null ? 0 : dataList.size();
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
                // Styling through configureTextView happens only when itemResourceId is -1.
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
