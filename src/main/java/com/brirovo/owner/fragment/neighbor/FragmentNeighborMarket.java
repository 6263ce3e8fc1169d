/*
 * Drives the neighbourhood market home screen: a pull-to-refresh list of goods posts whose header
 * holds an ad banner, a horizontal category strip and an empty/error panel. refreshData resolves
 * the community id, resets paging and fires three independent requests for posts, banners and
 * categories. The category strip and the footer click reuse loadPosts with the current category
 * and page. Paging state lives in mPageIndex, which loadPosts advances as soon as a request is
 * sent and which its callbacks roll back when a page comes back empty or fails. Views must be
 * built in onViewCreated before any load runs, since every callback writes straight to them.
 */
package com.brirovo.owner.fragment.neighbor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.ProductDetailOfPost;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity;
import com.brirovo.owner.adapter.neighbor.NeighborMarketHomeAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.note.MarketPostEventHandler;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.MarketSelectTypeModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.BannerViewPager;
import com.brirovo.owner.view.scrollimageview.DividerItemDecoration;
import com.brirovo.owner.view.scrollimageview.ScrollImageMarketTabAdapter;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 邻里市场首页Fragment
 */
public class FragmentNeighborMarket extends Fragment implements View.OnClickListener,
        NeighborMarketHomeAdapter.ItemActionListener, BannerViewPager.BannerViewPageClickListener,
        ScrollImageMarketTabAdapter.OnItemClickLitener {
    private PullAndUpToRefreshView mRefreshView;
    /**
     * Inner ListView of mRefreshView; the header view, selection and enabled state are applied to
     * it rather than to the wrapper.
     */
    private ListView mListView;
    private ImageView mReturnBackView;
    private BannerViewPager mBannerViewPager;
    private ScrollImageView mTabRecyclerView;
    private NeighborMarketHomeAdapter mAdapter;
    private ScrollImageMarketTabAdapter mTabAdapter;
    private Activity mActivity;
    /**
     * Estimated scroll offset from the previous onScroll call; comparing it with the new offset
     * gives the scroll direction.
     */
    private int mLastScrollY;
    private int mFirstVisibleItem;
    private TextView mNoDataTipText;
    private Button mNoDataButton;
    private RelativeLayout mNoDataLayout;
    /**
     * Region id of the current community, or 0 when none is stored; banners are requested only
     * when it is above 0.
     */
    private int mCommunityId;
    /**
     * Static, so every instance of this fragment shares it: while true, loadBanners sends no new
     * ad request. It is cleared when a request ends, when no community is set, and in
     * onDestroyView.
     */
    public static boolean isAdLoading = false;
    private final int mStateInitial = 0;
    private final int mStateRefresh = 1;
    private final int mStateLoadMore = 2;
    /**
     * Message code posted to mHandler to hide the back-to-top button; its value differs from the
     * other codes the handler switches on.
     */
    private final int mHideBackMessage = 5;
    private final int mHideBackDelayMillis = 1000;
    /**
     * Registers the adapter on an event bus; it must be unregistered before being replaced or when
     * the fragment is destroyed.
     */
    private MarketPostEventHandler mAdapterObserverHelper;

    /**
     * Backs the category strip; index 0 is a synthetic entry added by loadCategories, so tap
     * positions map straight onto this list.
     */
    private List<MarketSelectTypeModel.ResultBean> mTabItems = new ArrayList<>();
    private List<MarketPostModel.ResultBean> mPostList = new ArrayList<>();
    private final int mFirstPage = 1;
    private final int mPageSize = 10;
    /**
     * Page number the next loadPosts call will request; loadPosts increments it right after
     * sending, so inside a callback it is one past the page that was asked for.
     */
    private int mPageIndex = mFirstPage;
    /**
     * Category filter sent with each posts request; 0 is also the id of the synthetic first tab.
     */
    private int mCategoryId = 0;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the context for the adapters, header inflation and item decoration built in
        // onViewCreated.
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_item_neighbor_market, container, false);
        // Binds annotated fields; onDestroyView undoes this with ButterKnife.unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshView = (PullAndUpToRefreshView) view.findViewById(R.id.pullAndUpToRefreshView);
        mReturnBackView = (ImageView) view.findViewById(R.id.iv_return_back);
        // setupListView must come first: it creates mAdapter and sets mListView, which
        // setupHeaderView needs to add the header and which the next line uses.
        setupListView();
        setupHeaderView();
        mAdapter.notifyDataSetChanged();
        mReturnBackView.setOnClickListener(this);
        // Every newly created view loads its data at once, independent of setUserVisibleHint.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mAdapter is null until onViewCreated runs, so a hint delivered before the view exists
        // does nothing; after that, becoming visible starts a refresh only while the list has no
        // rows.
        if (isVisibleToUser && mAdapter != null && mAdapter.getCount() < 1) {
            startRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to the adapter of a fragment that is going away.
        if (mAdapterObserverHelper != null) {
            mAdapterObserverHelper.unregisterEventBus();
        }
        mAdapterObserverHelper = null;
    }

    private void setupListView() {
        // If a helper already exists, it still holds the previous adapter, so it is unregistered
        // before a new adapter and helper replace it; otherwise both would stay registered.
        if (mAdapterObserverHelper != null) {
            mAdapterObserverHelper.unregisterEventBus();
        }
        mAdapter = new NeighborMarketHomeAdapter(mActivity, mPostList);
        mAdapterObserverHelper = new MarketPostEventHandler(mAdapter);
        mAdapterObserverHelper.registerEventBus();
        mAdapter.setListener(this);
        mRefreshView.setAdapter(mAdapter);
        mListView = mRefreshView.getRefreshableView();
        mListView.setDividerHeight(LocalDisplay.dp2px(14.0F));
        mRefreshView.setOnExtendScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Only the first visible child is measured, so the offset is an estimate that
                // treats every row as having that child's height.
                View topChildView = view.getChildAt(0);
                if (topChildView != null) {
                    int top = topChildView.getTop();
                    int childHeight = topChildView.getHeight();
                    // Example: rows 400 px tall, firstVisibleItem 6 and top -50 give scrollY =
                    // 400*6 + 50 = 2450.
                    int scrollY = childHeight * firstVisibleItem - top;
                    int diffY = scrollY - mLastScrollY;

                    // The button appears only when the rows above exceed one screen height and the
                    // user scrolls back up (diffY below 0); with a 1920 px screen, the example's
                    // 2400 px qualifies. Each such event restarts a one-second hide timer through
                    // mHandler.
                    if ((childHeight * firstVisibleItem - LocalDisplay.screenHeightPixels > 0) && diffY < 0) {

                        mReturnBackView.setVisibility(View.VISIBLE);
                        mHandler.removeMessages(mHideBackMessage);
                        mHandler.sendEmptyMessageDelayed(mHideBackMessage, mHideBackDelayMillis);
                    } else if ((childHeight * firstVisibleItem - LocalDisplay.screenHeightPixels <= 0) || diffY > 3) {

                        // Hidden when back within the first screen or when scrolling down by more
                        // than 3 px; downward steps of 1 to 3 px leave it as it is.
                        mReturnBackView.setVisibility(View.GONE);
                    }
                    mLastScrollY = scrollY;
                }
                mFirstVisibleItem = firstVisibleItem;

            }
        });

        // Only pulling from the top is enabled; further pages load when the footer is clicked, not
        // by pulling up.
        mRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mRefreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        mRefreshView.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                // Requests the page in mPageIndex, which already points one past the last page
                // sent.
                loadPosts();
            }
        });
    }

    private void setupHeaderView() {
        // Inflated with a null parent because addHeaderView attaches it; the empty/error panel is
        // part of this header, so it sits above the post rows.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_neighbor_market_header_view, null);
        mBannerViewPager = (BannerViewPager) view.findViewById(R.id.banner_viewpager);
        mTabRecyclerView = (ScrollImageView) view.findViewById(R.id.scrollImageView);
        mNoDataTipText = (TextView) view.findViewById(R.id.iv_nodata_tip);
        mNoDataButton = (Button) view.findViewById(R.id.btn_nodata_to_do);
        mNoDataLayout = (RelativeLayout) view.findViewById(R.id.nodata_tips);
        setupTabView();
        mListView.addHeaderView(view);
        mBannerViewPager.setBannerViewPageClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Clears the shared flag so that a banner request still pending when the view goes cannot
        // block loading in the next view.
        isAdLoading = false;
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void startRefresh() {
        mRefreshView.setRefreshing();
    }

    private void setupTabView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabRecyclerView.setLayoutManager(linearLayoutManager);
        mTabRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 0));
        // loadCategories fills mTabItems later and then notifies this adapter.
        mTabAdapter = new ScrollImageMarketTabAdapter(getContext(), mTabItems);
        mTabAdapter.setOnItemClickLitener(this);
        mTabRecyclerView.setAdapter(mTabAdapter);
    }

    /**
     * 刷新数据，包括商品列表、广告和分类
     */
    public void refreshData() {
        // The community is the one the neighbour tab shows, stored under "002".
        RegionInfo regionInfo = UserSession.loadRegionInfo("002", true);
        // Falls back to 0 when no region is stored; loadBanners then sends no request.
        mCommunityId = regionInfo != null ? regionInfo.getRegionId() : 0;
        // Paging and the footer's all-loaded state are reset before the posts request, so it asks
        // for the first page and the footer accepts clicks again.
        mPageIndex = mFirstPage;
        mRefreshView.setClickLoadMoreText(getString(R.string.click_to_load));
        mRefreshView.setIsAllDataHasLoaded(false);
        // The three requests are independent, and their callbacks may arrive in any order.
        loadPosts();
        loadBanners();
        loadCategories();
    }

    /**
     * 分页获取商品列表
     */
    private void loadPosts() {
        // The current mCategoryId and mPageIndex are read when the request is built, before
        // mPageIndex is incremented at the end of this method.
        SocialCommands.getGoodsByCategory(GlobalID.GET_POST_BY_USER, mCommunityId, mCategoryId, mPageIndex, mPageSize, MarketPostModel.class, getActivity(), new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object rspData) {

                // mPageIndex was advanced after sending, so a value of 2 here means page 1 came
                // back: old rows are cleared and the pull spinner stops, while later pages append.
                // Example: a refresh sends page 1, mPageIndex becomes 2, and this branch runs.
                if (mPageIndex <= 2) {
                    mAdapter.clearItems(false);
                    mRefreshView.onRefreshComplete();
                }
                List<MarketPostModel.ResultBean> dataList = ((MarketPostModel) rspData).getResult();

                if (dataList != null) {
                    if (dataList.size() == 0) {
                        // An empty page rolls the counter back, so the next footer click asks for
                        // the same page again.
                        mPageIndex--;
                    }
                    mAdapter.addItems(dataList);
                    mRefreshView.footerLoadComplete();

                    // A page shorter than the page size (10) marks the end; the footer shows the
                    // all-loaded text until refreshData or setCategoryAndReload resets it.
                    if (dataList.size() < mPageSize) {
                        mRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
                        mRefreshView.setIsAllDataHasLoaded(true);
                    }
                } else {
                    // A null result rolls paging back like an empty page, but it does not bring up
                    // the no-data panel below.
                    mPageIndex--;
                }

                // Re-enables the list, which updateEmptyState disables while the empty or error
                // panel is shown.
                mListView.setEnabled(true);
                // The no-data panel needs an empty first page: after the rollback above,
                // mPageIndex is back to 1. If page 3 comes back empty, mPageIndex goes 4 to 3, so
                // the panel stays hidden.
                if (dataList != null && dataList.size() == 0 && mPageIndex == mFirstPage) {
                    updateEmptyState(0, "");
                } else {
                    updateEmptyState(1, "");
                }
            }

            @Override
            public void onFailure(final Command cmd) {
                // Both spinners are stopped after 500 ms rather than at once.
                mRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshView.footerLoadComplete();
                        mRefreshView.onRefreshComplete();
                    }
                }, 500L);

                // Undoes the increment made when sending, so the next attempt asks for the failed
                // page again; it never drops below 1.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }

                // With nothing loaded, the full error panel with its retry button is shown; with
                // rows on screen, only a toast appears and the rows stay.
                if (mAdapter.getCount() == 0) {
                    updateEmptyState(2, "");
                } else {
                    CustomToast.showToast(getActivity(), getString(R.string.network_signal_difference));
                }
            }
        });
        // Advanced after the request is queued; the callbacks above depend on this offset.
        mPageIndex++;

    }

    /**
     * 获取市场的顶部滚动分类
     */
    private void loadCategories() {
        SocialCommands.getMarketCategoryList(mActivity, false, MarketSelectTypeModel.class, new RspListener() {
            @Override
            public void onSuccess(final Command cmd, final Object rspData) {
                // A null response leaves the strip as it was.
                if (rspData != null) {
                    List<MarketSelectTypeModel.ResultBean> dataList = ((MarketSelectTypeModel) rspData).getResult();
                    if (dataList != null && dataList.size() != 0) {
                        mTabRecyclerView.setVisibility(View.VISIBLE);
                        mTabItems.clear();
                        // A synthetic first tab with id 0 goes before the server categories;
                        // tapping it sets mCategoryId back to 0, its starting value.
                        MarketSelectTypeModel.ResultBean defaultItem = new MarketSelectTypeModel.ResultBean();
                        defaultItem.setCategoryId(0);
                        mTabItems.add(defaultItem);
                        mTabItems.addAll(dataList);
                        mTabAdapter.notifyDataSetChanged();
                    } else {
                        mTabRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(final Command cmd) {
                // The strip is hidden only if no categories were loaded before, so a failed reload
                // keeps the earlier tabs.
                if (mTabItems == null || mTabItems.size() == 0) {
                    mTabRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取Banner
     */
    private void loadBanners() {
        // The static flag drops this call while another banner request is pending, including one
        // started by another instance.
        if (!isAdLoading) {
            isAdLoading = true;

            // Without a community id, no request is sent and the banner keeps its current
            // visibility; the flag is cleared at once.
            if (mCommunityId > 0) {
                HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST, 11, mCommunityId,
                        false, getActivity(), new RspListener() {
                            @Override
                            public void onSuccess(final Command cmd, final Object rspData) {
                                if (rspData != null) {
                                    // The response is cast to a raw list and handed to the banner;
                                    // an empty or null list hides the banner.
                                    ArrayList mAds = (ArrayList) rspData;
                                    if (mAds != null && !mAds.isEmpty()) {
                                        mBannerViewPager.setVisibility(View.VISIBLE);
                                        mBannerViewPager.setListData(mAds);
                                    } else {
                                        mBannerViewPager.setVisibility(View.GONE);
                                    }
                                } else {
                                    mBannerViewPager.setVisibility(View.GONE);
                                }

                                // Cleared after the views are updated, so the next refreshData can
                                // request banners again.
                                isAdLoading = false;
                            }

                            @Override
                            public void onFailure(final Command cmd) {
                                mBannerViewPager.setVisibility(View.GONE);
                                isAdLoading = false;
                            }
                        });
            } else {
                isAdLoading = false;
            }
        }
    }

    public void publishTreasure() {
        // Logs the stat event with the current time, then opens the publish screen with the shared
        // transition animation.
        StatReporter.reportAction(System.currentTimeMillis(), "sj-lljs-add_send", getActivity());
        Intent intent = HubActivity.createIntentWithTips(getActivity(),
                PublishTreasureActivity.class, false, null, null);

        ActivityUtil.startActivityByAnim(getActivity(), intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                // Jumps to position 0, the header, with no offset; this is the back-to-top button.
                mListView.setSelectionFromTop(0, 0);
                break;
            case R.id.btn_nodata_to_do:
                // Retry button in the error panel, wired in updateEmptyState; it reloads posts,
                // banners and categories.
                refreshData();
                break;
        }
    }

    @Override
    public void onClickEvent(final AdItemForBanner.ResultEntity adModel) {
        if (adModel != null) {
            // Null entries are ignored; the action is handed over together with the hosting
            // activity.
            HubManager.handleBannerAction(mActivity, adModel, false);
        }
    }

    /**
     * 设置商品的类型并且重新请求数据
     *
     * @param categoryId
     */
    public void setCategoryAndReload(int categoryId) {
        // Resets paging and the footer like refreshData, but reloads posts only; banners,
        // categories and the community id stay as they are. The first page's response clears the
        // list, because mPageIndex is 2 by then.
        mPageIndex = mFirstPage;
        mCategoryId = categoryId;
        mRefreshView.setClickLoadMoreText(getString(R.string.click_to_load));
        mRefreshView.setIsAllDataHasLoaded(false);
        loadPosts();
    }

    @Override
    public void onTabItemClick(View view, int position) {
        // Position indexes mTabItems, so position 0 is the synthetic tab and selects category 0.
        mCategoryId = mTabItems.get(position).getCategoryId();
        setCategoryAndReload(mCategoryId);
    }

    /**
     * 点赞事件回调
     *
     * @param praiseButton  点赞按钮
     * @param position      商品的位置
     * @param isPraised     用户最总点赞状态
     * @param newPraiseCout 新的点赞数
     */
    @Override
    public void onPraiseClick5(View praiseButton, int position, boolean isPraised, int newPraiseCout) {
        // Stores the final praise state and count on the item at that position, so the model
        // matches what the button shows; a null item changes nothing.
        MarketPostModel.ResultBean item = (MarketPostModel.ResultBean) mAdapter.getItem(position);
        if (item != null) {
            item.setMyPraise(isPraised);
            item.setPraiseCount(newPraiseCout);
        }
    }

    /**
     * 评论事件回调
     *
     * @param commentButton
     * @param position
     */
    @Override
    public void onCommentClick6(View commentButton, int position) {
        MarketPostModel.ResultBean item = (MarketPostModel.ResultBean) mAdapter.getItem(position);
        if (item != null) {
            // Passes true when opened from the comment button; the item click passes false.
            Intent intent = ProductDetailOfPost.createIntent(getActivity(), item, true);
            ActivityUtil.startActivityByAnim(getActivity(), intent);
        }
    }

    /**
     * 商品item点击回调
     *
     * @param postView
     * @param position
     */
    @Override
    public void onItemClick5(View postView, int position) {
        MarketPostModel.ResultBean item = (MarketPostModel.ResultBean) mAdapter.getItem(position);
        if (item != null) {
            Intent intent = ProductDetailOfPost.createIntent(getActivity(), item, false);
            ActivityUtil.startActivityByAnim(getActivity(), intent);
        }
    }

    /**
     * 头像点击
     *
     * @param view
     */
    @Override
    public void onUserClick(View view, final int position) {
        MarketPostModel.ResultBean item = (MarketPostModel.ResultBean) mAdapter.getItem(position);
        // Opens the poster's user centre using the item's id, avatar and nickname, then reports
        // the stat event.
        Intent intent = UserCenterActivity.createIntent(getActivity(), item.getUserId(), item.getAvatarUrl(), item.getNickName(),
                1);
        ActivityUtil.startActivityByAnim(getActivity(), intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-tr", getActivity());
    }

    /**
     * 显示空视图
     *
     * @param type    0表示没有数据显示无数据；1隐藏空视图；2展示error
     * @param message 显示信息
     */
    private void updateEmptyState(int type, String message) {
        // Checks the list handed to the adapter; when it is empty, the footer shows the empty text
        // whatever type is requested.
        if (mPostList == null || mPostList.size() <= 0) {
            mRefreshView.setClickLoadMoreText(getString(R.string.common_empty));
        }

        // Type 1 only hides the panel and leaves the list untouched.
        if (type == 1) {
            if (mNoDataLayout.getVisibility() != View.GONE) {
                mNoDataLayout.setVisibility(View.GONE);
            }
        } else {
            // Types 0 and 2 scroll to the top, disable the list and stretch the panel to a full
            // screen height so it fills the view below the header; the next successful posts
            // response re-enables the list.
            mListView.smoothScrollToPosition(0);
            mListView.setEnabled(false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNoDataLayout.getLayoutParams();
            params.height = LocalDisplay.screenHeightPixels;
            mNoDataLayout.setLayoutParams(params);

            if (type == 0) {
                // A blank message falls back to the default text; every call in this class passes
                // a blank one.
                if (message == null || message.trim().equals("")) {
                    message = getString(R.string.market_no_data);
                }
                mNoDataTipText.setText(message);
                if (mNoDataLayout.getVisibility() != View.VISIBLE) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }
                // An empty result shows only the tip text, with no retry button.
                if (mNoDataButton.getVisibility() != View.GONE) {
                    mNoDataButton.setVisibility(View.GONE);
                }
                if (mNoDataTipText.getVisibility() != View.VISIBLE) {
                    mNoDataTipText.setVisibility(View.VISIBLE);
                }
            } else if (type == 2) {
                if (message == null || message.trim().equals("")) {
                    message = getString(R.string.network_error);
                }
                if (mNoDataLayout.getVisibility() != View.VISIBLE) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }
                mNoDataTipText.setText(message);

                if (mNoDataLayout.getVisibility() != View.VISIBLE) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }
                if (mNoDataButton.getVisibility() != View.VISIBLE) {
                    mNoDataButton.setVisibility(View.VISIBLE);
                }
                // Routes the retry button to onClick, which calls refreshData.
                mNoDataButton.setOnClickListener(this);
            }
        }
    }

    /**
     * 监听事件
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case mStateRefresh:
                    if (mAdapter != null && mRefreshView != null) {
                        mAdapter.addItems((List) msg.obj);
                        mRefreshView.onRefreshComplete();
                    }
                    break;
                case mStateLoadMore:
                    if (mAdapter != null && mRefreshView != null) {
                        mAdapter.addItems((List) msg.obj);
                        mRefreshView.footerLoadComplete();
                    }
                    break;
                // Posted with a one-second delay by onScroll; each upward scroll first removes the
                // pending message, so the button hides a second after the last such scroll.
                case mHideBackMessage:
                    mReturnBackView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };


}
