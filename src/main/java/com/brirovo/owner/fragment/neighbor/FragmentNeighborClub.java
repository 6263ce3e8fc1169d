/*
 * Shows the neighbour feed tab: a pull-to-refresh list of posts under a header that holds an
 * auto-scrolling ad banner with dot indicators, a grid of labels and an entry to the rob floor
 * activity. reloadData reads the community id and then requests the first post page, the label
 * list and the ads. All three answers come back to onSuccess or onFailure, which switch on command
 * id 1, 2 or 3. Later post pages load when the footer is clicked, and pageIndex carries the next
 * page number between requests and responses. The banner's autoScrollTask runs on uiHandler and is
 * started or stopped as the fragment resumes, pauses or changes visibility.
 */
package com.brirovo.owner.fragment.neighbor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.LabelDynamicListActivity;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.activity.tabneighbor.PhotoWallActivity;
import com.brirovo.owner.activity.tabneighbor.PublishNoteActivity;
import com.brirovo.owner.activity.tabneighbor.RobFloorBeforeListActivity;
import com.brirovo.owner.activity.tabneighbor.RobFloorListActivity;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.activity.tabneighbor.VoteActivity;
import com.brirovo.owner.adapter.neighbor.AdBannerAdapter;
import com.brirovo.owner.adapter.neighbor.LabelAdapter;
import com.brirovo.owner.adapter.neighbor.PostHomeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.LabelInfo;
import com.brirovo.owner.model.neighbor.ActivityInfoModel;
import com.brirovo.owner.model.neighbor.PostExtend2Model;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.ViewPagerNoSlide;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 邻友圈Fragment
 */
public class FragmentNeighborClub extends Fragment implements View.OnClickListener, RspListener, PostHomeAdapter.OnItemActionListener {
    /**
     * Set in onAttach and used as the Context for adapters, inflation and screen launches.
     */
    private Activity activity;

    private PullAndUpToRefreshView refreshView;
    private ListView listView;
    private PostHomeAdapter postAdapter;
    /**
     * Registered in initList and unregistered in onDestroy; it is built around postAdapter and
     * PostModel.
     */
    private ItemCountUpdater postLoader;

    // 抢楼活动
    private RelativeLayout robFloorLayout;
    private RelativeLayout navigationLayout;
    private ImageView robFloorIcon;

    // 广告
    private ViewPager bannerPager;
    private LinearLayout pointsLayout;
    private AdBannerAdapter bannerAdapter;
    private ImageView[] dotViews;

    // 标签
    private View labelLayout;
    private GridView labelGrid;
    private LabelAdapter labelAdapter;
    //返回顶部按钮
    private ImageView backButton;
    /**
     * Besides naming handler messages, typeRefresh's value 1 is also the number onSuccess and
     * onFailure switch on for post pages, and typeLoadMore's value 2 is the threshold that tells a
     * first-page response apart.
     */
    private final  int typeRefresh = 1;
    private final  int typeLoadMore = 2;
    private final int typeLabel = 3;
    /**
     * Page size sent with every post request; a page shorter than this marks the list as fully
     * loaded.
     */
    private final int pageSize=10;
    private final int msgHideBackButton=5;
    /**
     * How long the back-to-top button stays visible after the last upward scroll before
     * msgHideBackButton hides it.
     */
    private final int hideDelayMillis=1000;
    /**
     * Delay before the first banner advance and between each later advance.
     */
    private final int scrollIntervalMillis=4000;
    /**
     * Scroll position computed on the previous onScroll call, in pixels; each new position is
     * compared with it to find the scroll direction.
     */
    private int scrollOffset;
    private int lastFirstVisibleItem;
    /**
     * Region id sent with post and ad requests; reloadData sets it to 0 when no region info is
     * stored.
     */
    private int communityId;

    /**
     * Runs on the main thread; besides these messages it also runs autoScrollTask, which is posted
     * with postDelayed.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case typeRefresh:
                    if (postAdapter != null && refreshView != null) {
                        postAdapter.addAll((List) msg.obj);
                        postAdapter.addAll((List) msg.obj);
                        refreshView.onRefreshComplete();
                    }
                    break;
                case typeLoadMore:
                    if (postAdapter != null && refreshView != null) {
                        postAdapter.addAll((List) msg.obj);
                        postAdapter.addAll((List) msg.obj);
                        refreshView.footerLoadComplete();
                    }
                    break;
                case msgHideBackButton:
                    // Sent with a delay by the scroll listener; each upward scroll removes the
                    // pending message first, so the button hides only after 1000 ms without one.
                    backButton.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores getActivity() instead of the argument; both refer to the host activity at this
        // point.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_item_neighbor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshView = (PullAndUpToRefreshView) view.findViewById(R.id.pullAndUpToRefreshView);
        backButton = (ImageView) view.findViewById(R.id.iv_return_back);
        // initList must run before initHeader, because initHeader adds the header to listView,
        // which initList takes from refreshView.
        initList();
        initHeader();
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner only scrolls while this page is the one the user sees; setUserVisibleHint
        // handles the switches between pages.
        if (getUserVisibleHint()) {
            uiHandler.removeCallbacks(autoScrollTask);
            uiHandler.postDelayed(autoScrollTask, scrollIntervalMillis);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the banner loop so it does not keep posting while the fragment is paused.
        uiHandler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (postLoader != null) {
            // Pairs with register() in initList; the field is cleared so the loader is not
            // unregistered twice.
            postLoader.unregister();
        }
        postLoader = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // 初次进入时，数据为空的话，刷新列表
            if (postAdapter != null && postAdapter.getCount() < 1) {
                refreshList();
            }

            // Removing first keeps just one scroll loop running even if this hint arrives several
            // times.
            uiHandler.removeCallbacks(autoScrollTask);
            uiHandler.postDelayed(autoScrollTask, scrollIntervalMillis);
        } else {
            uiHandler.removeCallbacks(autoScrollTask);
        }
    }

    private final int typeFirstPage=1;
    /**
     * Number of the next page to request; loadNextPage sends it and then increments it, so while a
     * response is pending it is one ahead of the page in flight.
     */
    private int pageIndex = typeFirstPage;
    /**
     * 初始化列表
     */
    private void initList() {
        postAdapter = new PostHomeAdapter(activity);
        // The loader is registered right away so it is tied to the adapter from the start.
        postLoader = new ItemCountUpdater<PostModel>(postAdapter, PostModel.class);
        postLoader.register();

        postAdapter.setListener(this);
        refreshView.setAdapter(postAdapter);

        //设置回顶部按钮
        listView = refreshView.getRefreshableView();
        listView.setDividerHeight(0);
        refreshView.setOnExtendScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Estimates the list's scroll offset from the first visible child, assuming every
                // row is as tall as that child: for example, rows 300 px high, firstVisibleItem 8
                // and top -50 give listY 2450; if the last value was 2500, dy is -50.
                View c = view.getChildAt(0);
                if (c != null) {
                    int top = c.getTop();
                    int itemHeight = c.getHeight();
                    int listY = itemHeight * firstVisibleItem - top;
                    int dy = listY - scrollOffset;
                    // The button shows only when more than a screen height of rows lies above (8 x
                    // 300 = 2400 exceeds a 1920 px screen) and the user is scrolling back up (dy
                    // below 0). A hide message still pending is removed so the 1000 ms countdown
                    // starts again.
                    if (itemHeight * firstVisibleItem - LocalDisplay.screenHeightPixels > 0 && dy < 0) {
                        backButton.setVisibility(View.VISIBLE);
                        uiHandler.removeMessages(msgHideBackButton);
                        uiHandler.sendEmptyMessageDelayed(msgHideBackButton, hideDelayMillis);
                    }else if (itemHeight * firstVisibleItem - LocalDisplay.screenHeightPixels > 0 &&  dy <= 3) {
                        //no operation
                    }else {
                        backButton.setVisibility(View.GONE);
                    }
                    // Saved for the next call, which compares against it to get dy.
                    scrollOffset = listY;
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });

        // Only pull-down refresh is enabled; more pages come from the footer click set below, so
        // onPullUpToRefresh is left empty.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        // 初始化底部刷新
        refreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        refreshView.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                // Footer clicks request the page stored in pageIndex, which reloadData resets to
                // 1.
                loadNextPage();
            }
        });
    }

    /**
     * 初始化列表头
     */
    private void initHeader() {
        // One header view holds the navigation area, rob floor entry, label grid and banner; it
        // scrolls with the posts.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_neighbor_header_view, null);
        navigationLayout = (RelativeLayout) headerView.findViewById(R.id.rl_navigation);
        robFloorLayout = (RelativeLayout) headerView.findViewById(R.id.rl_rob_floor);
        robFloorIcon=(ImageView) headerView.findViewById(R.id.iv_rob_floor);
        labelLayout = headerView.findViewById(R.id.ll_label);
        labelGrid = (GridView) headerView.findViewById(R.id.inner_gridview);
        bannerPager = (ViewPager) headerView.findViewById(R.id.childViewPager);
        pointsLayout = (LinearLayout) headerView.findViewById(R.id.ll_points);

        robFloorIcon.setBackgroundResource(R.mipmap.icon_rob_floor);
        robFloorLayout.setOnClickListener(this);

        // The header takes list position 0, ahead of the first post.
        listView.addHeaderView(headerView);
        initBanner();
        initLabelGrid();
    }

    /**
     * 初始化广告
     */
    private void initBanner() {
        bannerAdapter = new AdBannerAdapter(activity);
        bannerPager.setAdapter(bannerAdapter);
        // Keeps one page on each side of the current page built, so the automatic advance moves to
        // a page that is already laid out.
        bannerPager.setOffscreenPageLimit(1);
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks the dot that belongs to the new page.
                updateDots(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 广告设置
     */
    private  void setupBanner() {
        // Called again for every ad response, so the old loop is removed first; otherwise two
        // runnables would each advance the banner.
        uiHandler.removeCallbacks(autoScrollTask);
        bannerPager.setCurrentItem(0);

        // One dot per ad, rebuilt from scratch each time because the ad count can change between
        // responses.
        dotViews = new ImageView[bannerAdapter.getAds().size()];
        pointsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++) {
            ImageView imageView = new ImageView(activity);
            dotViews[i] = imageView;
            // The first dot starts selected, matching setCurrentItem(0) above.
            if (i == 0) {
                dotViews[i].setBackgroundResource(R.drawable.shape_dot_select);
            } else {
                dotViews[i].setBackgroundResource(R.drawable.shape_dot_common);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Each dot is a 10 dp square, spaced by a 10 dp left margin and lifted by a 10 dp
            // bottom margin.
            params.width = LocalDisplay.dp2px(10);
            params.height = LocalDisplay.dp2px(10);
            params.leftMargin=LocalDisplay.dp2px(10);
            params.bottomMargin=LocalDisplay.dp2px(10);
            pointsLayout.addView(imageView, params);

        }

        // Each run advances the banner one page and posts itself again, so it repeats every 4000
        // ms until removeCallbacks stops it.
        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                int position = bannerPager.getCurrentItem();
                bannerPager.setCurrentItem(position + 1);

                uiHandler.postDelayed(autoScrollTask, scrollIntervalMillis);
            }
        };
        uiHandler.postDelayed(autoScrollTask, scrollIntervalMillis);
    }

    /**
     * Null until the first ad response reaches setupBanner, which creates a new runnable each
     * time.
     */
    private  Runnable autoScrollTask;

    /**
     * 初始化标签列表
     */
    private void initLabelGrid() {
        labelAdapter = new LabelAdapter(activity);
        labelGrid.setAdapter(labelAdapter);
        labelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LabelInfo label = labelAdapter.getItem(position);
                // Opens the list for the tapped label, passing its id and name.
                Intent intent = LabelDynamicListActivity.newIntent(getActivity(), label.getId(), label.getName());
                ActivityUtil.startActivityByAnim(activity, intent);

                StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-ht-" + label.getId(), getActivity());
            }
        });
    }

    /**
     * 设置活动指示器
     *
     * @param position
     */
    private void updateDots(int position) {
        if (dotViews == null) {
            return;
        }

        for (int i = 0; i < dotViews.length; i++) {
            // The modulo maps any page position onto a dot, for example position 7 with 3 dots
            // selects dot 1. With zero dots the loop never runs, so nothing is divided by zero.
            if (i == position % dotViews.length) {
                dotViews[i].setBackgroundResource(R.drawable.shape_dot_select);
            } else {
                dotViews[i].setBackgroundResource(R.drawable.shape_dot_common);
            }
        }
    }

    // 开始刷新
    public void refreshList() {
        // Puts the view into its refreshing state; the data itself is fetched by reloadData, which
        // the pull-down listener set in initList calls.
        refreshView.setRefreshing();
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // The community is the one the neighbour tab shows, stored under "002".
        RegionInfo regionInfo = UserSession.loadRegionInfo("002", true);
        // 0 is sent as the community id when nothing is stored.
        communityId = regionInfo != null ? regionInfo.getRegionId() : 0;
        // 加载第一页
        pageIndex = typeFirstPage;
        // Resets the footer that a short earlier page may have marked as fully loaded, so
        // load-more works again.
        refreshView.setClickLoadMoreText(getString(R.string.click_to_load));
        refreshView.setIsAllDataHasLoaded(false);

        // 加载列表
        loadNextPage();

        // 加载广告和标签
        labelGrid.setVisibility(View.VISIBLE);
        // The first argument, 3, is the id the label answer is handled under in onSuccess and
        // onFailure.
        SocialCommands.getLabelList(3, 4, false, getActivity(), this);
        // The first argument, 2, is the id the ad answer is handled under in onSuccess and
        // onFailure.
        HubManager.getInstance().getAdList(2, 2, communityId , false, getActivity(), this);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Sends typeRefresh (1) as the first argument, the id the post answer is handled under,
        // along with the current page and a page size of 10; -1 is passed as given.
        PostRequestManager.getInstance().getPostInfoList(typeRefresh, communityId, -1, pageIndex, this.pageSize, false, getActivity(), this);
        // Incremented before the response arrives; onSuccess and onFailure step it back when the
        // page turns out empty or fails.
        pageIndex++;
    }

    @Override
    public void onSuccess(Command cmd, Object rspData) {
        switch (cmd.getId()) {
            case 1:
                // 获取列表
                List list = new ArrayList<PostModel>();

                // Because pageIndex was already incremented, a value of 2 or less means this
                // answer is for page 1: the old posts are cleared and the pull-down spinner stops.
                // For example, reloadData sets 1, loadNextPage sends page 1 and leaves 2, so this
                // branch runs.
                if (pageIndex <= typeLoadMore) {
                    postAdapter.clear(false);
                    refreshView.onRefreshComplete();
                }

                if (rspData != null && list instanceof List) {
                    list = (List) rspData;
                    // An empty page steps pageIndex back, so the next footer click asks for the
                    // same page again.
                    if(list.size()==0)
                    {
                        pageIndex--;
                    }
                    postAdapter.addAll(list);

                    refreshView.footerLoadComplete();

                    // For example, 7 posts on a page of 10 show the all-loaded text and mark the
                    // list as complete.
                    if (list.size() < this.pageSize) {
                        refreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
                        refreshView.setIsAllDataHasLoaded(true);
                    }
                } else {
                    pageIndex--;
                }

                break;
            case 2:
                // 获取广告
                ArrayList ads = null;
                if (rspData != null && rspData instanceof List) {
                    // The current ads are cleared before the new list is added, so nothing from
                    // the previous response remains.
                    bannerAdapter.getAds().clear();
                    ads = (ArrayList) rspData;
                    bannerPager.setVisibility(ads.size() == 0 ? View.GONE : View.VISIBLE);

                    bannerAdapter.clearAds();
                    // Detaching and reattaching the adapter makes the ViewPager drop its existing
                    // pages and build them again from the new ad list.
                    bannerPager.setAdapter(null);
                    bannerAdapter.addAds(ads);

                    bannerPager.setAdapter(bannerAdapter);
                    bannerAdapter.notifyDataSetChanged();
                    // Rebuilds the dots for the new ad count and restarts the scroll loop from
                    // page 0.
                    setupBanner();
                }

                if (ads != null) {
                    navigationLayout.setVisibility(ads.size() > 0 ? View.VISIBLE : View.VISIBLE);
                } else {
                    navigationLayout.setVisibility(View.VISIBLE);
                }
                ((ViewPagerNoSlide) bannerPager).setScroll(bannerAdapter.getAds().size() > 1);

                break;
            case 3:
                // 获取标签列表
                List<LabelInfo> labels = new ArrayList<>();
                if (rspData != null && rspData instanceof List) {
                    // The raw list is converted with LabelInfo.parseList before it replaces the
                    // grid's contents.
                    labels = LabelInfo.parseList((List) rspData);
                    labelAdapter.replaceAll(labels);
                }
                labelLayout.setVisibility(labels.size() > 0 ? View.VISIBLE : View.VISIBLE);

                break;
        }
    }

    @Override
    public void onFailure(Command cmd) {
        switch (cmd.getId()) {
            case 1:
                // Both footer and pull-down indicators stop after 500 ms, whichever one started
                // the request.
                refreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView.footerLoadComplete();
                        refreshView.onRefreshComplete();
                    }
                },500);
                // Rolls back the increment from loadNextPage so the failed page is requested
                // again; at page 1 it stays put.
                if (pageIndex > typeFirstPage) {
                    pageIndex--;
                }

                // The toast is shown only when posts are already on screen.
                if (postAdapter.getCount() != 0) {
                    CustomToast.showToast(getActivity(), getString(R.string.network_signal_difference));
                }
                break;
            case 2:
                // Without ads the navigation area is hidden.
                navigationLayout.setVisibility(View.GONE);
                break;
            case 3:
                labelLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 发表话题
     */
    public void publishNote() {
        if (UserSession.isLogin()) {
            // The flag defaults to true, so the first publish by a logged-in user shows the
            // dialog; confirming it stores false and later publishes open directly.
            if (Hawk.get("isFirstPublishNote", true).booleanValue()) {
                showFirstPublishDialog();
            } else {
                startPublishActivity();
            }
        } else {
            // Without a login, HubActivity's intent is opened with null and false instead of the
            // publish screen.
            Intent intent = HubActivity.createIntent(getActivity(), null, false);
            ActivityUtil.startActivityByAnim(getActivity(), intent);
        }
    }

    /**
     * 打开发表页面
     */
    private void startPublishActivity() {
        Intent intent = HubActivity.createIntentWithTips(getActivity(), PublishNoteActivity.class, false, null, null);
        ActivityUtil.startActivityByAnim(getActivity(), intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-ht-fb", getActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return_back:{
                // Scrolls to position 0, which is the header, so the banner and labels come back
                // into view.
                listView.setSelectionFromTop(0, 0);
                StatReporter.reportAction(System.currentTimeMillis(),"sj-sy-db",getActivity());
                break;
            }
            case R.id.rl_rob_floor: {
                StatReporter.reportAction(System.currentTimeMillis(), "sj-qldb", getActivity());
                openRobFloor();
                break;
            }
        }
    }

    @Override
    public void onPraiseClick2(View view, int position, boolean isPraise, int praiseCount) {
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-dz", getActivity());
        PostModel post = postAdapter.getItem(position);
        if (post != null) {
            // Writes the new state into the item so a redrawn row shows the same praise state and
            // count.
            post.setMyPraise(isPraise);
            post.setPraiseCount(praiseCount);
        }
    }

    @Override
    public void onCommentClick2(View view, int position) {
        // Opens the same detail screen as onItemClick3 but passes true instead of false.
        Intent intent = NoteDetailActivity.newIntent(getActivity(), postAdapter.getItem(position), true);
        ActivityUtil.startActivityByAnim(getActivity(), intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-pl", getActivity());
    }

    @Override
    public void onItemClick3(View view, int position) {
        PostModel post = postAdapter.getItem(position);
        if (post != null) {
            Intent intent = NoteDetailActivity.newIntent(getActivity(), post, false);
            ActivityUtil.startActivityByAnim(getActivity(), intent);
            StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-xq", getActivity());
        }
    }

    @Override
    public void onUserClick(View view, int position) {
        PostModel postModel = postAdapter.getItem(position);
        // Posts with label type 6 open their rob floor activity instead of the author's user page;
        // all others open the user center with the author's id, avatar and nickname.
        if (postModel != null && postModel.getLabelType() == 6) {
            openActivityDetail(postModel);
        } else {
            Intent intent = UserCenterActivity.createIntent(getActivity(), postAdapter.getItem(position).getUserId(), postAdapter.getItem(position).getAvatarUrl(), postAdapter.getItem(position).getNickName());
            ActivityUtil.startActivityByAnim(getActivity(), intent);
        }
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-tr", getActivity());
    }


    @Override
    public void onActivityClick(View view, int position) {
        PostModel post = postAdapter.getItem(position);
        if (post != null) {
            int labelID = post.getLabelId();
            String labelName = post.getLabelName();
            Intent intent = null;
            // Label type 2 opens the photo wall and type 3 the vote page, each with the label id
            // appended to its H5 URL as the id parameter; type 6 opens the rob floor activity, and
            // any other type does nothing.
            if (post.getLabelType() == 2) {
                intent = PhotoWallActivity.newIntent(getActivity(), labelID + "", labelName, GlobalH5URL.H5_PHOTO_WALL_MAIN + "?id=" + labelID);
                ActivityUtil.startActivityByAnim(getActivity(), intent);
            } else if (post.getLabelType() == 3) {
                intent = VoteActivity.createIntent(getActivity(), labelID + "", labelName, GlobalH5URL.H5_VOTE_ACTIVITY_MAIN + "?id=" + labelID);
                ActivityUtil.startActivityByAnim(getActivity(), intent);
            } else if (post.getLabelType() == 6) {
                // 跳转抢楼活动
                openActivityDetail(post);
            }
        }
    }

    private void openActivityDetail(PostModel postModel) {
        // Builds the activity model from the post's jsonExtend2 field, copying id, start and end
        // times, icon and name.
        PostExtend2Model postExtend2Model = GsonUtil.jsonToBean(postModel.getJsonExtend2(), PostExtend2Model.class);
        ActivityInfoModel activityInfoModel = new ActivityInfoModel();
        activityInfoModel.setId(postExtend2Model.getActivityId());
        activityInfoModel.setActivityStartTime(postExtend2Model.getActivityStartTime());
        activityInfoModel.setActivityEndTime(postExtend2Model.getActivityEndTime());
        activityInfoModel.setIconUrl(postExtend2Model.getIconUrl());
        activityInfoModel.setActivityName(postExtend2Model.getActivityName());
        // An activity that is currently open for grabbing goes to RobFloorListActivity; otherwise
        // the earlier-list screen is opened.
        if (postExtend2Model.isIsCurrentGrab()) {
            ActivityUtil.startActivityByAnim(activity, RobFloorListActivity.createIntent(getActivity(), activityInfoModel));
        } else {
            ActivityUtil.startActivityByAnim(activity, RobFloorBeforeListActivity.createIntent(getActivity(), activityInfoModel));
        }
    }

    //打开抢楼活动
    private void openRobFloor() {
        // Asks for the current rob floor activity first; when no ActivityInfoModel comes back it
        // falls back to the previous one.
        PostRequestManager.getInstance().getRobFloorCurrentInfo(activity, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object rspData) {
                if (rspData != null && rspData instanceof ActivityInfoModel) {
                    ActivityUtil.startActivityByAnim(activity, RobFloorListActivity.createIntent(getActivity(), (ActivityInfoModel) rspData));
                } else {
                    openRobFloorBefore();
                }
            }

            @Override
            public void onFailure(Command cmd) {
                showError(cmd);
            }
        });
    }

    private void openRobFloorBefore() {
        PostRequestManager.getInstance().getRobFloorPreviousInfo(activity, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object rspData) {
                if (rspData != null && rspData instanceof ActivityInfoModel) {
                    ActivityUtil.startActivityByAnim(activity, RobFloorBeforeListActivity.createIntent(getActivity(), (ActivityInfoModel) rspData));
                } else {
                    // When neither a current nor a previous activity exists, the list screen is
                    // opened with an ActivityInfoModel built from -1.
                    ActivityUtil.startActivityByAnim(activity, RobFloorListActivity.createIntent(getActivity(), new ActivityInfoModel(-1)));
                }
            }

            @Override
            public void onFailure(Command cmd) {
                showError(cmd);
            }
        });
    }

    private void showError(Command cmd) {
        String errorMsg = null;
        if (cmd.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
            // The server's own message is shown only for codes 500 and 501; any other code, or an
            // empty message, falls back to the generic system error text.
            if (errorModel.getMsgCode() == 501 || errorModel.getMsgCode() == 500) {
                errorMsg = errorModel.getErrorMessage();
            }
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            CustomToast.showLongToastCenter(activity, errorMsg);
        } else {
            CustomToast.showLongToastCenter(activity, getString(R.string.common_sys_error));
        }
    }

    /**
     * 第一次发表，提醒
     */
    private void showFirstPublishDialog() {
        final CustomDialog confirmDialog = CustomDialog.newConfirmInstance(getActivity());
        confirmDialog.setContent(getString(R.string.first_publish_note));
        confirmDialog.setTitle(null);
        confirmDialog.setConfirmBtnText(getString(R.string.confirm));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog customDialog) {
                // The flag is stored before the publish screen opens, and only on confirm, so
                // closing the dialog any other way leaves it set and the dialog shows again on the
                // next publish.
                Hawk.put("isFirstPublishNote", false);
                startPublishActivity();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

}
