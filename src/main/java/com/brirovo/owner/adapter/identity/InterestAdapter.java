/*
 * Shows interest points as selectable text labels and forwards each tap, with the InterestInfo the
 * label displays, to a listener of the InterestListAdapter callback type. Selection is only read
 * here from isSelected, and this adapter never changes it.
 */
package com.brirovo.owner.adapter.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.InterestInfo;

/**
 * 兴趣点适配器
 */
public class InterestAdapter extends BaseAdapter<InterestInfo> implements View.OnClickListener {

    private InterestListAdapter.OnInterestClickListener listener;

    public InterestAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_interest, null, false);
        }

        TextView tv_interest = (TextView) convertView.findViewById(R.id.tv_interest);
        tv_interest.setOnClickListener(this);

        InterestInfo interest = getItem(position);
        if (interest != null) {
            tv_interest.setSelected(interest.isSelected());
            tv_interest.setText(interest.getName());
            // The tag lets onClick recover the item without knowing the row position.
            tv_interest.setTag(interest);
        }
        return convertView;
    }

    /**
     * 兴趣点点击回调 .
     * 
     * @param listener
     *            the new listener
     */
    public void setListener(InterestListAdapter.OnInterestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_interest:
                InterestInfo interest = (InterestInfo) v.getTag();
                // With no listener a tap does nothing. The interest comes from the tag, so it is
                // null for a row that has never shown a non-null item.
                if (listener != null) {
                    listener.onInterestClick(v, interest);
                }
                break;
            default:
                break;
        }
    }

}
