package com.ht.baselib.views.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ht.baselib.R;

import java.lang.ref.WeakReference;

/**
 * Pull-down refresh plus a footer that loads more, over a ListView. It works like
 * PullAndUpToRefreshSwipeMenuListView: the footer loads on a click (CLICK_LOADING), when the list
 * stops at its end (AUTO_LOADING) or near its end while scrolling (LAZY_LOADING).
 */
public class PullAndUpToRefreshView extends PullToRefreshListView {
    public static final int AUTO_LOADING = 0x0;
    public static final int CLICK_LOADING = 0x1;
    public static final int LAZY_LOADING = 0x2;
    private static final int LOADING_AUTO_COMPLETE = 0x5;
    private static final int LOADING_AUTO_COMPLETE_TIME = 10000;
    public static final String FOOTVIEW_TAG = "footview_tag";

    private boolean refreshing = false;
    private int loadType = CLICK_LOADING;
    private View foot;
    private TextView tvRefreshMore;
    private ProgressBar proLoadMore;
    private int preTotalItemCount;
    private boolean isAllDataHasLoaded = false;
    private String clickLoadMoreText;
    private String loadingText;
    private OnFooterViewClick onfooterviewclick;
    private ListView currListView;
    private AbsListView.OnScrollListener onExtendScrollListener;
    private final Handler handler = new UiHandler(this);

    public interface OnFooterViewClick {
        void onFooterRefresh();
    }

    public PullAndUpToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullAndUpToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullAndUpToRefreshView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    public PullAndUpToRefreshView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init();
    }

    private static class UiHandler extends Handler {
        private final WeakReference<PullAndUpToRefreshView> viewReference;

        UiHandler(PullAndUpToRefreshView view) {
            viewReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PullAndUpToRefreshView view = viewReference.get();
            if (view != null) {
                view.handleMessage(msg);
            }
        }
    }

    private void init() {
        foot = LayoutInflater.from(getContext()).inflate(R.layout.pull_up_to_load_footer_view, null, false);
        foot.setTag(FOOTVIEW_TAG);
        proLoadMore = foot.findViewById(R.id.pro_load_more_data);
        tvRefreshMore = foot.findViewById(R.id.tv_refresh_more);
        currListView = getRefreshableView();
        currListView.addFooterView(foot);
        clickLoadMoreText = getContext().getString(R.string.click_load_more);
        loadingText = getContext().getString(R.string.footer_view_loading);
        setFooterVisible(loadType == CLICK_LOADING);
        foot.findViewById(R.id.rl_foot_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshClickEvent(CLICK_LOADING);
            }
        });
        // Other scroll listeners go through setOnExtendScrollListener and are called first.
        currListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onExtendScrollListener != null) {
                    onExtendScrollListener.onScrollStateChanged(view, scrollState);
                }
                if (loadType == AUTO_LOADING && scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1
                        && currListView.getCount() - 1 > currListView.getLastVisiblePosition() - currListView.getFirstVisiblePosition() + 1) {
                    refreshClickEvent(AUTO_LOADING);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onExtendScrollListener != null) {
                    onExtendScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                if (!isRefreshing() && loadType == LAZY_LOADING
                        && firstVisibleItem + visibleItemCount > totalItemCount * 0.75
                        && totalItemCount - firstVisibleItem - visibleItemCount < 10
                        && totalItemCount - 1 > visibleItemCount
                        && totalItemCount != preTotalItemCount) {
                    preTotalItemCount = totalItemCount;
                    refreshClickEvent(LAZY_LOADING);
                }
            }
        });
    }

    private void refreshClickEvent(int what) {
        if (onfooterviewclick != null && foot.getVisibility() == View.VISIBLE && !isAllDataHasLoaded
                && currListView.findViewWithTag(FOOTVIEW_TAG) != null && !isRefreshing()) {
            setFootViewState(true);
            refreshing = true;
            handler.removeMessages(what);
            handler.sendEmptyMessage(what);
        }
    }

    private void handleMessage(Message msg) {
        if (msg.what == LOADING_AUTO_COMPLETE) {
            footerLoadComplete();
            return;
        }
        if (onfooterviewclick != null) {
            onfooterviewclick.onFooterRefresh();
        }
        // An auto load that is never completed by the caller ends by itself after 10 seconds.
        if (msg.what == AUTO_LOADING) {
            handler.removeMessages(LOADING_AUTO_COMPLETE);
            handler.sendEmptyMessageDelayed(LOADING_AUTO_COMPLETE, LOADING_AUTO_COMPLETE_TIME);
        }
    }

    private void setFootViewState(boolean loading) {
        tvRefreshMore.setText(loading ? loadingText : clickLoadMoreText);
        proLoadMore.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * @param loadType AUTO_LOADING (0), CLICK_LOADING (1) or LAZY_LOADING (2); set it before setAdapter
     */
    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    @Override
    public boolean isFooterRefreshing() {
        return refreshing;
    }

    public void removeFooterView() {
        if (currListView.findViewWithTag(FOOTVIEW_TAG) != null) {
            currListView.removeFooterView(foot);
        }
    }

    /**
     * INVISIBLE keeps the footer's space; a footer that is not visible starts no load.
     */
    public void setFooterVisible(boolean visible) {
        foot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFootViewLoadingText(String text) {
        loadingText = text;
    }

    public void setClickLoadMoreText(String text) {
        clickLoadMoreText = text;
        tvRefreshMore.setText(clickLoadMoreText);
    }

    public void setFootViewHeight(int footHeight) {
        foot.setMinimumHeight(footHeight);
    }

    public void footerLoadComplete() {
        if (refreshing) {
            setFootViewState(false);
            refreshing = false;
        }
    }

    public boolean isAllDataHasLoaded() {
        return isAllDataHasLoaded;
    }

    /**
     * While true, the footer starts no load.
     */
    public void setIsAllDataHasLoaded(boolean isAllDataHasLoaded) {
        this.isAllDataHasLoaded = isAllDataHasLoaded;
    }

    public void setOnExtendScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.onExtendScrollListener = scrollListener;
    }

    public void setOnFooterViewClick(OnFooterViewClick onfooterviewclick) {
        this.onfooterviewclick = onfooterviewclick;
    }
}
