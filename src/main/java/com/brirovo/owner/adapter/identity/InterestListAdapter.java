/*
 * Lists interest categories, with each row showing a heading over a nested grid of that category's
 * interests. Every item is a list of InterestInfo, and the heading is taken only from the first
 * element's type description. Each bind builds a fresh InterestAdapter for the inner grid and
 * passes it the listener held here. For taps to reach a listener, setListener must be called
 * before rows are bound.
 */
package com.brirovo.owner.adapter.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.InterestInfo;

import java.util.List;

/**
 * 兴趣点分类列表适配器
 */
public class InterestListAdapter extends BaseAdapter<List<InterestInfo>> {

    private OnInterestClickListener listener;

    public InterestListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_choose_interest_listview, null, false);
        }

        TextView tv_interest_type = (TextView) convertView.findViewById(R.id.tv_interest_type);
        GridView innerGridView = (GridView) convertView.findViewById(R.id.inner_gridview);

        List<InterestInfo> interestInfos = this.getItem(position);
        // A null or empty list clears the heading and hides the inner grid.
        if (interestInfos != null && interestInfos.size() > 0) {
            tv_interest_type.setText(interestInfos.get(0).getTypeDescript());
            // Inside this branch the list is non-empty, so this always yields VISIBLE. It is still
            // needed to undo the GONE left on a recycled row that earlier showed an empty list.
            innerGridView.setVisibility(interestInfos == null || interestInfos.size() == 0 ? View.GONE
                    : View.VISIBLE);
            InterestAdapter interesetAdapter = new InterestAdapter(mContext);
            interesetAdapter.setListener(listener);
            interesetAdapter.addAll(interestInfos);
            innerGridView.setAdapter(interesetAdapter);
        } else {
            tv_interest_type.setText("");
            innerGridView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 兴趣点点击回调 .
     * 
     * @param listener
     *            the new listener
     */
    public void setListener(OnInterestClickListener listener) {
        this.listener = listener;
    }

    /**
     * 类 [兴趣点点击]的描述
     */
    public interface OnInterestClickListener {

        /**
         * Interest click.
         * 
         * @param v
         *            the clicked view
         * @param interest
         *            the interest
         */
        public void onInterestClick(View v, InterestInfo interest);
    }

}
