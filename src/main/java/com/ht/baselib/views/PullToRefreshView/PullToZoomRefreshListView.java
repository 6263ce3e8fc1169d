package com.ht.baselib.views.PullToRefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ht.baselib.R;

/**
 * Pull-down refresh over a ListView, with scroll loading: when the list scrolls to within
 * advanceNumItems rows of its end while more data is expected, onPullUpToRefresh is called and
 * the footer shows loading (or "no more data" after setHasMoreData(false)).
 */
public class PullToZoomRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
    private AbsListView.OnScrollListener scrollListener;
    private boolean scrollLoadEnabled;
    private boolean hasMoreData = true;
    private int advanceNumItems;
    private View footer;
    private TextView footerText;

    public PullToZoomRefreshListView(Context context) {
        this(context, null);
    }

    public PullToZoomRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        listView.setOnScrollListener(this);
        return listView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView view = getRefreshableView();
        View first = view.getChildAt(0);
        return first == null || (view.getFirstVisiblePosition() == 0 && first.getTop() >= view.getPaddingTop());
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setAdvanceNumItems(int advanceNumItems) {
        this.advanceNumItems = advanceNumItems;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
        if (enabled && footer == null) {
            footer = LayoutInflater.from(getContext()).inflate(R.layout.pull_up_to_load_footer_view, null, false);
            footerText = footer.findViewById(R.id.tv_refresh_more);
            footer.findViewById(R.id.pro_load_more_data).setVisibility(View.GONE);
            getRefreshableView().addFooterView(footer, null, false);
        }
        if (footer != null) {
            updateFooter();
        }
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        if (footer != null) {
            updateFooter();
        }
    }

    private void updateFooter() {
        footer.findViewById(R.id.rl_foot_refresh).setVisibility(scrollLoadEnabled || !hasMoreData ? View.VISIBLE : View.GONE);
        footerText.setText(hasMoreData ? (isPullLoading() ? R.string.footer_view_loading : R.string.baselib_ptr_pull_up)
                : R.string.baselib_ptr_no_more_data);
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        if (footer != null) {
            updateFooter();
        }
    }

    @Override
    public void onPullUpRefreshComplete() {
        super.onPullUpRefreshComplete();
        if (footer != null) {
            updateFooter();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (scrollLoadEnabled && hasMoreData && totalItemCount > visibleItemCount
                && firstVisibleItem + visibleItemCount >= totalItemCount - advanceNumItems) {
            startLoading();
        }
    }
}
