/*
 * A home-screen card showing a title above a grid of function items. init inflates the layout,
 * gives the grid a HomeGridAdapter that starts with an empty list, and forwards each tapped item
 * to the registered listener together with this card. refreshData fills the title and items, or
 * hides the whole card when either is missing.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.HomeGridAdapter;
import com.brirovo.owner.model.FragmentTab0GridViewItem;

import java.util.ArrayList;

/**
 * 首页 功能卡片
 */
public class FunctionCardView extends RelativeLayout {

    private TextView tvFunctionCardTitle;
    private InnerGridView gvFunctionCard;
    private HomeGridAdapter fragmentTab0GridViewAdapter;
    private FunctionCardListener functionCardListener;
    private Context context;
    /**
     * Holds this card so the anonymous click listener, where this means the listener, can pass the
     * card to callbacks.
     */
    private FunctionCardView currView;

    public FunctionCardView(Context context) {
        super(context);
        init(context);
    }

    public FunctionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FunctionCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        this.currView = this;
        LayoutInflater.from(context).inflate(R.layout.item_function_card, this);
        tvFunctionCardTitle = (TextView) findViewById(R.id.tv_function_card_title);
        gvFunctionCard = (InnerGridView) findViewById(R.id.gv_function_card);

        // Starts empty, so the grid shows nothing until refreshData supplies items.
        fragmentTab0GridViewAdapter = new HomeGridAdapter(context,
                new ArrayList<FragmentTab0GridViewItem>());
        gvFunctionCard.setAdapter(fragmentTab0GridViewAdapter);
        gvFunctionCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                FragmentTab0GridViewItem item = (FragmentTab0GridViewItem) parent
                        .getItemAtPosition(position);
                // Taps on positions with no item, or taps made while no listener is set, are
                // ignored.
                if (item != null) {
                    if (functionCardListener != null) {
                        functionCardListener.onFunctionItemClick(
                                currView, item);
                    }
                }
            }
        });
    }

    /**
     * 刷新界面数据
     *
     * @param title
     * @param list
     */
    public void refreshData(String title,
                            ArrayList<FragmentTab0GridViewItem> list) {
        if (null != tvFunctionCardTitle && null != currView) {
            // A blank title, a null list or an empty list hides the card. This method only ever
            // sets GONE, so showing the card again is left to the caller.
            if (StringUtils.isBlank(title)
                    || list == null || list.size() <= 0) {
                currView.setVisibility(GONE);
            } else {
                tvFunctionCardTitle.setText(title);
                fragmentTab0GridViewAdapter.replaceAll(list);
            }
        }
    }

    public interface FunctionCardListener {
        void onFunctionItemClick(View view, FragmentTab0GridViewItem item);
    }

    /**
     * Read on each tap, so it may be set before or after refreshData.
     */
    public void setFunctionCardListener(FunctionCardListener functionCardListener) {
        this.functionCardListener = functionCardListener;
    }

}
