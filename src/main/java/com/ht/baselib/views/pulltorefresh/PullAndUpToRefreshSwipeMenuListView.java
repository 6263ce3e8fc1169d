/*
 * Adds a "load more" footer to a pull-to-refresh swipe-menu list. A tap on the footer, the list
 * coming to rest at its end, or a scroll near the end can each start a load, depending on the load
 * type. Each trigger passes through refreshClickEvent, which switches the footer to its loading
 * look and posts a message whose code is the load type to a weakly bound handler. The handler then
 * calls the registered OnFooterViewClick. The caller must end the load with footerLoadComplete;
 * only auto loads also schedule that call on a timer.
 */
package com.ht.baselib.views.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ht.baselib.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * @描述: 下拉刷新和加载更多的SwipeMenuListView
 */
public class PullAndUpToRefreshSwipeMenuListView extends PullToRefreshSwipeMenuListView {
    private boolean refreshing = false;
    /**
     * Selects which trigger starts a load; the scroll callbacks read it on every event, so it may
     * be changed at any time, but footer visibility is set only once, in init.
     */
    private int loadType = CLICK_LOADING;
    private View foot;
    private TextView tvRefreshMore;
    private ProgressBar proLoadMore;
    /**
     * Total item count seen at the last lazy load; starts at 0 and blocks a second lazy load until
     * the count changes, for example when new rows are appended.
     */
    private int preTotalItemCount;
    private boolean isAllDataHasLoaded = false;
    private String clickLoadMoreText;
    private String loadingText;
    private Context context;
    private View footViewLayout;
    private OnFooterViewClick onfooterviewclick;
    private ListView currListView;
    private AbsListView.OnScrollListener onExtendScrollListener;
    /**
     * These load-type values double as Handler message codes, so they must stay distinct from each
     * other and from LOADING_AUTO_COMPLETE.
     */
    public static final int CLICK_LOADING = 0x1;
    public static final int AUTO_LOADING = 0x0;
    public static final int LAZY_LOADING = 0x2;
    public static final int LOADING_AUTO_COMPLETE_TIME = 10000;
    public static final String FOOTVIEW_TAG = "footview_tag";
    /*让加载更多后如果没有调用footerLoadComplete接口就在一定时间后自动取消加载更多状态*/
    public static final int LOADING_AUTO_COMPLETE = 0x5;
    public static final int DELAY_TIMER = 10000;
    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs the view.
     */
    protected Handler PullAndUpToRefreshHandler = new UiHandler(this);


    /**
     * A refresh listener for the footer of ListView.
     */
    public interface OnFooterViewClick {
        public void onFooterRefresh();
    }

    public PullAndUpToRefreshSwipeMenuListView(Context context) {
        super(context);
        init(context);
    }

    public PullAndUpToRefreshSwipeMenuListView(Context context, Mode mode) {
        super(context, mode);
        init(context);
    }

    public PullAndUpToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullAndUpToRefreshSwipeMenuListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init(context);
    }

    /**
     * Holds the view only through a WeakReference, so a delayed message still in the queue does
     * not keep a discarded list alive; messages arriving after collection are dropped.
     */
    private static class UiHandler extends Handler {

        private final WeakReference<PullAndUpToRefreshSwipeMenuListView> viewReference;

        public UiHandler(PullAndUpToRefreshSwipeMenuListView view) {
            viewReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewReference.get() != null) {
                viewReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Called from every constructor after super, because getRefreshableView() must already return
     * the inner ListView before the footer can be attached.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so the footer gets ListView layout params when addFooterView
        // attaches it; the tag is how later code finds whether the footer is still attached.
        foot = inflater.inflate(R.layout.pull_up_to_load_footer_view, null, false);
        footViewLayout = foot.findViewById(R.id.rl_foot_refresh);
        foot.setTag(FOOTVIEW_TAG);
        proLoadMore = foot.findViewById(R.id.pro_load_more_data);
        tvRefreshMore = foot.findViewById(R.id.tv_refresh_more);
        currListView = getRefreshableView();
        currListView.addFooterView(foot);
        // 设置默认loading文本和默认点击加载更多文本
        clickLoadMoreText = getContext().getString(R.string.click_load_more);
        loadingText = getContext().getString(R.string.footer_view_loading);
        // 默认类型为点击加载更多，为显示，其他为隐藏
        setFooterVisible(loadType == CLICK_LOADING);
        footViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshClickEvent(CLICK_LOADING);
            }
        });
        //init设置滑动监听
        currListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Forwarded first because this internal listener takes the list's only
                // scroll-listener slot; outside code must use setOnExtendScrollListener.
                if (onExtendScrollListener != null)
                    onExtendScrollListener.onScrollStateChanged(view, scrollState);
                //完成列表自动加载功能
                if (loadType == AUTO_LOADING) {
                    // Fires only when scrolling stops with the footer as the last visible row and
                    // the list holds more than one screen. With 21 rows (footer included) and rows
                    // 12 to 20 visible, 20 > 8 + 1 holds; with 6 rows all visible (0 to 5), 5 > 6
                    // fails and nothing loads.
                    if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                            && view.getLastVisiblePosition() == (view.getCount() - 1) //这里减1是去除脚部布局
                            && ((currListView.getCount() - 1) > (currListView.getLastVisiblePosition() - currListView.getFirstVisiblePosition()) + 1)) {
                        refreshClickEvent(AUTO_LOADING);
                    }
                }

            }

            // Lazy loading starts before the end is reached. With 40 rows, first 25 and 8 visible:
            // 33 > 30, 7 rows remain (< 10), 39 > 8, and 40 differs from the last count, so a load
            // starts.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //完成listview滑动功能
                if (onExtendScrollListener != null)
                    onExtendScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                //当前不是刷新状态并且为LazyLoading模式才判断滑动条件
                if (!isRefreshing() && loadType == LAZY_LOADING) {
                    //控制lazyloading的触发条件
                    if (firstVisibleItem + visibleItemCount > totalItemCount * 0.75
                            && totalItemCount - firstVisibleItem - visibleItemCount < 10
                            && (totalItemCount - 1) > visibleItemCount
                            && totalItemCount != preTotalItemCount) {
                        // Recorded before triggering, so later scroll events at the same count do
                        // nothing even if the load is refused.
                        preTotalItemCount = totalItemCount;
                        refreshClickEvent(LAZY_LOADING);
                    }
                }
            }
        });
    }

    /**
     * footer点击事件(下拉和上拉)
     */
    private void refreshClickEvent(int onFooterViewId) {
        //判断当前的刷新状态是否为底部刷新
        if (onfooterviewclick != null && foot.getVisibility() == View.VISIBLE && !isAllDataHasLoaded && currListView.findViewWithTag(FOOTVIEW_TAG) != null && !isRefreshing()) {
            // Reached only when a listener is set, the footer is VISIBLE and attached, not all
            // data is loaded, and the inherited isRefreshing() is false; any failed check makes
            // the trigger a no-op.
            setFootViewState(true);
            refreshing = true;// 状态正在刷新中
            sendMsg(onFooterViewId);
        }
    }

    /**
     * 设置footerview的点击时的状态，只需要切换loading文字和loading图片状态即可
     *
     * @param loading
     */
    private void setFootViewState(boolean loading) {
        // The loading state shows the spinner with loadingText; the idle state hides it with
        // clickLoadMoreText.
        if (loading) {
            tvRefreshMore.setText(loadingText);
            proLoadMore.setVisibility(View.VISIBLE);
        } else {
            tvRefreshMore.setText(clickLoadMoreText);
            proLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * 设置footerview显示的类型，默认类型为点击加载更多
     * 需要在setadapter()之前设置
     *
     * @param loadType 0表示自动加载更多,1表示点击加载更多,2表示滑动加载更多（lazyloading）
     */
    public void setLoadType(int loadType) {
        // Does not change footer visibility; the footer must still be VISIBLE for any load type to
        // fire.
        this.loadType = loadType;
    }

    /**
     * Runs on the handler's thread, which lets triggers from click and scroll callbacks reach the
     * listener asynchronously.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            // Only auto loads arm the fallback; a click or lazy load stays in the loading state
            // until footerLoadComplete is called.
            case AUTO_LOADING: {//自动加载更多
                if (onfooterviewclick != null) {
                    onfooterviewclick.onFooterRefresh();
                }
                //此处设置延时自动去掉footerview加载更多状态，因为如果程序在onFooterRefresh里忘记调用footerLoadComplete()这个接口，那么footerview就永远显示为加载状态。
                sendDelayMsg(LOADING_AUTO_COMPLETE, LOADING_AUTO_COMPLETE_TIME);
            }
            break;
            case CLICK_LOADING: {//手动点击的加载更多
                if (onfooterviewclick != null) {
                    onfooterviewclick.onFooterRefresh();
                }
            }
            break;
            case LAZY_LOADING: {
                if (onfooterviewclick != null) {
                    onfooterviewclick.onFooterRefresh();
                }
            }
            break;
            // Delivered LOADING_AUTO_COMPLETE_TIME ms (10000) after an auto load starts;
            // footerLoadComplete does nothing if the load has already finished.
            case LOADING_AUTO_COMPLETE: {
                footerLoadComplete();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 默认清除之前的消息，发送一条新的消息
     *
     * @param what
     */
    private void sendMsg(int what) {
        // Drops a queued message with the same code, so rapid repeated triggers call the listener
        // only once.
        if (PullAndUpToRefreshHandler.hasMessages(what)) {
            PullAndUpToRefreshHandler.removeMessages(what);
        }
        PullAndUpToRefreshHandler.sendEmptyMessage(what);
    }

    /**
     * 默认清除之前的消息，延时发送一条新的消息
     *
     * @param what
     */
    private void sendDelayMsg(int what, long delay) {
        // Rescheduling replaces any pending timeout, so each new auto load restarts the full 10000
        // ms delay.
        if (PullAndUpToRefreshHandler.hasMessages(what)) {
            PullAndUpToRefreshHandler.removeMessages(what);
        }
        PullAndUpToRefreshHandler.sendEmptyMessageDelayed(what, delay);
    }


    /**
     * 获取当前的刷新状态，返回true表示加载更多正在刷新中
     *
     * @return
     */
    @Override
    public boolean isFooterRefreshing() {
        // Reports this class's footer flag, which is true from a trigger until footerLoadComplete.
        return refreshing;
    }

    /**
     * 设置footerview
     *
     * @param footerView
     */
    public void setFooterView(View footerView) {
        // Passing null while a footer is attached does nothing; passing null with none attached
        // puts the current footer back.
        View tempView = currListView.findViewWithTag(FOOTVIEW_TAG);
        // 之前已经设置过了
        if (tempView != null && footerView == null) {
            return;
        }

        if (footerView != null) {
            foot = footerView;
            foot.setTag(FOOTVIEW_TAG);
            // 找到ProgressBar和TextView并设置点击事件
            proLoadMore = foot.findViewById(R.id.pro_load_more_data);
            // The replacement must contain views with the same ids, because setFootViewState and
            // setClickLoadMoreText update them; the click listener goes on the whole view.
            tvRefreshMore = foot.findViewById(R.id.tv_refresh_more);
            footViewLayout = foot;
            footViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshClickEvent(CLICK_LOADING);
                }
            });
        }
        // 切换新的footview
        if (tempView != null) {
            // The old footer is removed before the new one is inserted, so only one tagged footer
            // stays in the list.
            currListView.removeFooterView(tempView);
        }
        Field field;
        try {
            // Edits ListView's private footer list directly so the new footer goes in front of any
            // other footers instead of after them as addFooterView would place it; if the field is
            // missing or inaccessible, the error is only printed and the footer is not added.
            field = ListView.class.getDeclaredField("mFooterViewInfos");
            field.setAccessible(true);
            Object obj = field.get(currListView);
            // mFooterViewInfos为ArrayList时才把新的footview放到最前面
            if (field.getType().toString().contains("ArrayList")) {
                ArrayList<ListView.FixedViewInfo> mFooterViewInfos = (ArrayList<ListView.FixedViewInfo>) obj;
                ArrayList<ListView.FixedViewInfo> temp = new ArrayList<ListView.FixedViewInfo>();
                temp.addAll(mFooterViewInfos);
                // The existing entries are copied to temp and the list is cleared, so the new
                // footer can sit at index 0 with the previous footers after it.
                mFooterViewInfos.clear();
                field.set(currListView, mFooterViewInfos);
                ListView.FixedViewInfo viewInfo = currListView.new FixedViewInfo();
                viewInfo.data = null;
                viewInfo.view = foot;
                viewInfo.isSelectable = true;
                mFooterViewInfos.add(viewInfo);
                if (temp != null && temp.size() > 0) {
                    mFooterViewInfos.addAll(temp);
                }
                field.set(currListView, mFooterViewInfos);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消footview
     */
    public void removeFooterView() {
        // The tagged-view lookup guards removal, so a second call when no footer is attached does
        // nothing.
        View tempView = currListView.findViewWithTag(FOOTVIEW_TAG);
        if (tempView != null) {
            currListView.removeFooterView(foot);
        }
    }

    /**
     * 设置footView的可见性
     *
     * @param visible
     */
    public void setFooterVisible(boolean visible) {
        // INVISIBLE keeps the footer's space in the list; because refreshClickEvent requires
        // VISIBLE, a hidden footer also blocks every load trigger.
        if (visible)
            foot.setVisibility(View.VISIBLE);
        else
            foot.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置加载中显示的文本
     *
     * @param text 加载时显示的文本
     */
    public void setFootViewLoadingText(String text) {
        // Only stored; it appears the next time a load starts.
        loadingText = text;
    }

    /**
     * 设置可点击的加载更多文本
     *
     * @param text clickLoadMore文本
     */
    public void setClickLoadMoreText(String text) {
        // Applied at once, since this text is shown while idle.
        clickLoadMoreText = text;
        if (tvRefreshMore != null) {
            tvRefreshMore.setText(clickLoadMoreText);
        }
    }

    /**
     * 设置FootView的最小高度
     *
     * @param footHeight FootView的最小高度
     */
    public void setFootViewHeight(int footHeight) {
        // Sets a minimum height only, so content taller than footHeight still grows the footer.
        foot.setMinimumHeight(footHeight);
    }

    /**
     * 设置底部刷新完成的方法
     */
    public void footerLoadComplete() {
        // Repeated calls do nothing, so the auto-complete timeout and a caller's own call can both
        // run.
        if (refreshing) {
            setFootViewState(false);
            refreshing = false;// 设置刷新完毕
        }
    }

    public boolean isAllDataHasLoaded() {
        return isAllDataHasLoaded;
    }

    /**
     * 当所有数据加载完毕，设置该状态
     *
     * @param isAllDataHasLoaded
     */
    public void setIsAllDataHasLoaded(boolean isAllDataHasLoaded) {
        // While true, every trigger is ignored; set it back to false to allow loading again, for
        // example after a pull-down refresh.
        this.isAllDataHasLoaded = isAllDataHasLoaded;
    }

    public void setOnExtendScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.onExtendScrollListener = scrollListener;
    }

    /**
     * 设置点击刷新
     *
     * @param onfooterviewclick
     */
    public void setOnFooterViewClick(OnFooterViewClick onfooterviewclick) {
        // Without a listener, refreshClickEvent ignores every trigger, so the footer never enters
        // the loading state.
        this.onfooterviewclick = onfooterviewclick;
    }
}
