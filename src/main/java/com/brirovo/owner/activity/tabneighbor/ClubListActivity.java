/*
 * Shows a neighbourhood community feed: a paged list of posts under a header that holds an ad
 * banner, a label grid and a rob-floor entry, with title-bar actions to switch community, publish
 * a post and open the user center. initViews wires the listeners and the header, then initData
 * takes the region from the logged-in user and calls loadRegionData. loadRegionData asks
 * CloudConfigUpdater whether the function is visible for that region, and the answer goes to
 * updateViewState. On status 1 it calls refreshData, which loads the banner, labels and badge
 * count, and the base class pages posts through loadData; any other status swaps the list for a
 * state panel. regionInfo and regionId are the shared state every load reads, and EventBus events
 * for login, logout, region change and new posts re-enter this path.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.AvoidFastDoubleClickUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.neighbor.LabelAdapter;
import com.brirovo.owner.adapter.neighbor.PostHomeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.LabelInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.neighbor.ActivityInfoModel;
import com.brirovo.owner.model.neighbor.PostExtend2Model;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamFindClub;
import com.brirovo.owner.view.BannerViewPager;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 圈子列表页（广告、标签与抢楼入口）
 */
public class ClubListActivity extends BaseListActivity
        implements View.OnClickListener, PostHomeAdapter.OnItemActionListener,
        BannerViewPager.BannerViewPageClickListener {

    /**
     * Filled in by the ViewBinder's bind from the activity layout; these fields are null before
     * bind and after unbind.
     */
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_public)
    ImageView ivPublic;
    @Bind(R.id.rl_publish)
    RelativeLayout rlPublish;
    @Bind(R.id.iv_personal_center)
    ImageView ivPersonalCenter;
    @Bind(R.id.rl_center)
    RelativeLayout rlCenter;
    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.tv_select_community_hint)
    TextView tvSelectCommunityHint;
    @Bind(R.id.btn_select_community)
    Button btnSelectCommunity;
    @Bind(R.id.rl_select_community)
    RelativeLayout rlSelectCommunity;
    @Bind(R.id.ll_pub_nodata_tips)
    LinearLayout llPubNodataTips;
    @Bind(R.id.iv_red_point)
    ImageView ivRedPoint;
    @Bind(R.id.iv_return_back)
    ImageView ivReturnBack;

    /**
     * The header views are looked up by hand in initHeaderView because they belong to a separately
     * inflated header layout that the binder does not cover.
     */
    private RelativeLayout robFloorLayout;
    private ImageView robFloorIcon;
    private View labelLayout;
    private BannerViewPager bannerViewPager;
    private GridView labelGridView;
    private LabelAdapter labelAdapter;

    /**
     * Refreshable list inside pullAndUpToRefreshView; the header view is added to it.
     */
    private ListView listView;
    /**
     * Stays 0 until loadRegionData copies it from regionInfo; loadAdBanner skips its request while
     * it is not positive, and loadData sends it unchanged.
     */
    private int regionId;
    private UserInfo userInfo = null;
    /**
     * Last status returned by the function-visibility query; the red-point handler shows the dot
     * only while it is 1.
     */
    private int redPointStatus = 0;
    /**
     * 正在拉取活动广告标识位
     */
    public static boolean adLoading = false;

    /**
     * Created in initViews around the adapter and released in onDestroy; the adapter must already
     * exist when it is built.
     */
    private ItemCountUpdater<PostModel> postHelper;
    /**
     * Community the screen is showing; while it is null, loadRegionData sends nothing and
     * updateViewState falls back to state 5.
     */
    private RegionInfo regionInfo;

    @Override
    protected BaseAdapter createAdapter() {
        // This is the only place the adapter type is chosen, and the many casts of baseAdapter to
        // PostHomeAdapter in this class depend on it returning that type.
        return createPostAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_base_return_list, getString(R.string.rob_floor_title), savedInstanceState);
        // Handlers named onEventMainThread are delivered on the main thread by greenrobot
        // EventBus, so they can touch views directly; registration follows the layout setup those
        // handlers rely on.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adLoading is static and so shared across instances; resetting it keeps a request that
        // never answered from blocking banner loads the next time this screen opens.
        adLoading = false;
        EventBus.getDefault().unregister(this);
        // The null check covers destruction before initViews ran, when no helper was created.
        if (postHelper != null) {
            postHelper.unregister();
        }
        postHelper = null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ivReturnBack.setOnClickListener(this);
        // The helper is constructed with baseAdapter, so the base class must have set the adapter
        // by this point.
        postHelper = new ItemCountUpdater<>(baseAdapter, PostModel.class);
        postHelper.register();
        ((PostHomeAdapter) baseAdapter).setListener(this);
        baseListview.setDividerHeight(0);
        // listView has to be assigned before initHeaderView, which adds the header to it.
        listView = pullAndUpToRefreshView.getRefreshableView();
        btnNodataToDo.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlPublish.setOnClickListener(this);
        rlCenter.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        btnSelectCommunity.setOnClickListener(this);
        initHeaderView();
        btnNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current tip text picks the action: when it matches the empty_glober string
                // the region load is retried, otherwise a post is started.
                if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
                    // 加载小区数据
                    loadRegionData();
                } else {
                    // 发布一个帖子
                    publishNote();
                }
            }
        });
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_club_header_view, null);
        bannerViewPager = (BannerViewPager) headerView.findViewById(R.id.banner_viewpager);

        robFloorLayout = (RelativeLayout) headerView.findViewById(R.id.rl_rob_floor);
        robFloorIcon = (ImageView) headerView.findViewById(R.id.iv_rob_floor);
        labelLayout = headerView.findViewById(R.id.ll_label);
        labelGridView = (GridView) headerView.findViewById(R.id.inner_gridview);


        robFloorIcon.setBackgroundResource(R.mipmap.icon_rob_floor);
        robFloorLayout.setOnClickListener(this);

        // The header becomes the list's first row and scrolls together with the posts.
        listView.addHeaderView(headerView);
        bannerViewPager.setBannerViewPageClickListener(this);
        initLabelGrid();
    }

    @Override
    protected void initData() {
        userInfo = UserSession.getLoginUser();
        // A visitor who is neither logged in nor an owner cannot use the screen, so it closes.
        if (userInfo == null && !UserSession.isOwner()) {
            //未登录 关闭页面
            finish();
        } else {
            // When there is no user but isOwner is true, regionInfo is not set here, so
            // loadRegionData sends nothing until a login or region event supplies a region.
            if (userInfo != null) {
                regionInfo = userInfo.getDfAuthResident();
                // Stored under the same key that the event handlers later pass to loadRegionInfo
                // to read the region back.
                UserSession.saveRegionInfo("001022", regionInfo);
            }

            // 加载小区数据
            loadRegionData();
        }
    }

    private void initLabelGrid() {
        labelAdapter = new LabelAdapter(activity);
        labelGridView.setAdapter(labelAdapter);
        labelGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has no header row, so position indexes the adapter directly; the label
                // id is appended to the reported action tag.
                LabelInfo labelInfo = labelAdapter.getItem(position);
                ActivityUtil.startActivityByAnim(activity, LabelDynamicListActivity.newIntent(activity,
                        labelInfo.getId(), labelInfo.getName()));
                StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-ht-" + labelInfo.getId(), activity);
            }
        });
    }

    @Override
    protected void refreshData() {
        // The three header loads are asynchronous, so they run alongside the base class refresh
        // rather than finishing before it.
        loadAdBanner();
        loadLabels();
        loadBadgeCount();
        super.refreshData();
    }

    private void checkCommunityStatus() {
        // The count arrives through the listener; when the request fails, nothing happens.
        CloudConfigUpdater.getClubEnableEstateCount(activity, 4, "001022",
                new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object data) {
                        int estateCount = (int) data;
                        // The selection screen opens only when more than one community is
                        // available; with a count of 0 or 1, tapping the title does nothing.
                        if (estateCount > 1) {
                            jumpToCommunitySelect();
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        // 不处理
                    }
                });
    }

    private void loadRegionData() {
        // With no region nothing is requested, and the views keep their current state.
        if (regionInfo != null) {
            // This title is provisional: a status answer makes updateViewState replace it with the
            // parent and region names.
            tvTitle.setText(regionInfo.getCityEstateInfo());
            regionId = regionInfo.getRegionId();

            CommonThrifParam param = new CommonThrifParam(activity, 6,
                    true, new RspListener() {
                @Override
                public void onSuccess(Command command, Object data) {
                    // A null answer leaves the screen unchanged; only a non-null status is stored
                    // and applied.
                    if (data != null) {
                        redPointStatus = (int) data;
                        updateViewState(redPointStatus);
                    }
                }

                @Override
                public void onFailure(Command command) {
                    // A failed query shows the refresh prompt; its button text is set by
                    // showNoData(2).
                    showNoData(2);
                }
            });
            CloudConfigUpdater.getFunctionVisible(param, "001022", regionId);
        }
    }

    /**
     * 拉取最新活动列表（广告页）
     */
    private void loadAdBanner() {
        // While a request is in flight, further calls return at once. The flag is cleared on
        // success, on failure and when there is no region; for example, with regionId 0 it is set
        // and then cleared immediately, and the banner is left untouched.
        if (!adLoading) {
            adLoading = true;
            if (regionId > 0) {
                HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST,
                        2, regionId, false, activity, new RspListener() {
                            @Override
                            public void onSuccess(Command command, Object data) {
                                if (data != null) {
                                    ArrayList<AdItemForBanner.ResultEntity> adlist = (ArrayList<AdItemForBanner.ResultEntity>) data;
                                    // An empty ad list hides the banner, the same as a null or
                                    // failed response.
                                    if (adlist == null || adlist.isEmpty()) {
                                        bannerViewPager.setVisibility(View.GONE);
                                    } else {
                                        bannerViewPager.setVisibility(View.VISIBLE);
                                        bannerViewPager.setListData(adlist);
                                    }
                                } else {
                                    bannerViewPager.setVisibility(View.GONE);
                                }
                                adLoading = false;
                            }

                            @Override
                            public void onFailure(Command command) {
                                bannerViewPager.setVisibility(View.GONE);
                                adLoading = false;
                            }
                        });
            } else {
                adLoading = false;
            }
        }
    }

    /**
     * 获取标签广场的列表信息
     */
    private void loadLabels() {
        // The grid is shown before the request, while the surrounding labelLayout is toggled by
        // the outcome. A success whose data is not a list keeps the old labels but still shows the
        // section.
        labelGridView.setVisibility(View.VISIBLE);
        SocialCommands.getLabelList(3, 4, false,
                activity, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object data) {
                        List<LabelInfo> labelList = new ArrayList<>();
                        if (data != null && data instanceof List<?>) {
                            labelList = LabelInfo.parseList((List) data);
                            labelAdapter.replaceAll(labelList);
                        }

                        labelLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Command command) {
                        labelLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 加载帖子消息数量
     */
    private void loadBadgeCount() {
        RedPointManager.loadNewMsgCount(activity);

    }

    protected PostHomeAdapter createPostAdapter() {
        return new PostHomeAdapter(this);
    }

    @Override
    public void loadData() {
        // Requests page pageIndex with 10 posts per page; the boolean is true only when pageIndex
        // is 1. Results come back to this activity's own onSuccess and onFailure.
        PostRequestManager.getInstance().getPostInfoList(baseListCmdId, regionId,
                -1, pageIndex, 10, pageIndex == 1,
                activity, ClubListActivity.this);
    }

    @Override
    protected List<PostModel> parseData(Command command, Object rspObject) {
        // This unchecked cast assumes the post request always answers with a List of PostModel.
        return (List<PostModel>) rspObject;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.rob_floor_no_start_tips);
    }

    @Override
    protected String getNoDataBtnString() {
        // An empty string leaves the base no-data button without text.
        return "";
    }

    @Override
    public void onSuccess(Command command, Object data) {
        // A response for the first page clears the adapter before the base class adds the new
        // items, so a refresh replaces the list instead of appending to it.
        if (pageIndex == PAGE_INDEX_START + 1) {
            ((PostHomeAdapter) baseAdapter).clear(true);
        }
        pullAndUpToRefreshView.setFooterVisible(true);
        listView.setEnabled(true);
        super.onSuccess(command, data);
    }

    @Override
    public void onFailure(Command command) {
        super.onFailure(command);
    }

    /**
     * 跳转小区选择
     */
    private void jumpToCommunitySelect() {
        // The reported tag differs by owner status, and both variants end with the current
        // regionId.
        if (UserSession.isOwner()) {
            StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-verify-last-" + regionId, activity);
        } else {
            StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-noverify-last-" + regionId, activity);
        }

        RegionParamFindClub findClubParam = new RegionParamFindClub(activity, regionInfo);
        // RegionParamFindClub is built from the current regionInfo and opens the selection screen.
        findClubParam.jumpToSelect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                // Scrolls baseListview so that position 1 sits at the top of the list.
                baseListview.setSelectionFromTop(1, 0);
                break;
            case R.id.tv_title:
            case R.id.btn_select_community:
                // The title and the select button share this path, and the guard drops a second
                // tap that comes too quickly.
                if (!AvoidFastDoubleClickUtil.isFastDoubleClick()) {
                    checkCommunityStatus();
                }
                break;
            case R.id.rl_publish:
                publishNote();
                break;
            case R.id.rl_center:
                openUserCenter();
                break;
            case R.id.rl_rob_floor:
                // The tap is reported before the request starts; the screen that opens depends on
                // the server's answer.
                StatReporter.reportAction(System.currentTimeMillis(), "sj-qldb", activity);
                openRobFloorList();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 进入用户个人中心
     */
    private void openUserCenter() {
        Intent intent = UserCenterActivity.createMarketIntent(activity, 0);
        ActivityUtil.startActivityByAnim(activity, intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-gr", activity);
    }

    /**
     * 发帖
     */
    private void publishNote() {
        if (UserSession.isLogin()) {
            // 第一次弹出提示
            boolean isFirstPublishNote = Hawk.get("isFirstPublishNote", true);
            if (isFirstPublishNote) {
                showFirstPublishDialog();
            } else {
                startPublishActivity();
            }
        } else {
            // A user who is not logged in is sent to HubActivity instead of the publish screen.
            Intent intent = HubActivity.createIntent(activity, null, false);
            ActivityUtil.startActivityByAnim(activity, intent);
        }

    }

    private void showFirstPublishDialog() {
        final CustomDialog confirmDialog = CustomDialog.newConfirmInstance(activity);
        confirmDialog.setContent(getString(R.string.first_publish_note));
        confirmDialog.setTitle(null);
        confirmDialog.setConfirmBtnText(getString(R.string.confirm));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                // The flag is saved before navigating, so returning to this screen does not show
                // the hint again.
                Hawk.put("isFirstPublishNote", false);
                startPublishActivity();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void startPublishActivity() {
        Intent intent = HubActivity.createIntentWithTips(activity, PublishNoteActivity.class, false,
                null, null);
        ActivityUtil.startActivityByAnim(activity, intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-ht-fb", activity);
    }

    @Override
    public void onClickEvent(AdItemForBanner.ResultEntity entity) {
        // A null entity from the banner is ignored.
        if (entity != null) {
            HubManager.handleBannerAction(activity, entity, false);
        }
    }

    /**
     * 更新发帖、个人中心等视图的显示状态
     *
     * @param status 功能状态，1 为可用
     */
    public void updateViewState(int status) {
        // A missing region overrides any status and shows state 5, the no-community panel.
        if (regionInfo == null) {
            showStateView(5);
            return;
        }
        if (tvTitle != null) {
            tvTitle.setText(regionInfo.getParentName() + "·" + regionInfo.getRegionName());
        }
        // Status 1 reloads the header and the posts and reveals the list and the title icons; any
        // other value goes to showStateView, so status 3, for example, shows the no-service hint.
        if (status == 1) {
            refreshData();
            llPubNodataTips.setVisibility(View.GONE);
            ivPublic.setVisibility(View.VISIBLE);
            ivPersonalCenter.setVisibility(View.VISIBLE);
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            return;
        }
        showStateView(status);

    }

    private void showStateView(int status) {
        // The publish and center icons, the red point and the list are hidden, and the community
        // selection panel is shown in their place. Statuses outside 2 to 5 leave the hint text as
        // it was.
        ivPublic.setVisibility(View.GONE);
        ivPersonalCenter.setVisibility(View.GONE);
        ivRedPoint.setVisibility(View.GONE);
        pullAndUpToRefreshView.setVisibility(View.GONE);
        llPubNodataTips.setVisibility(View.VISIBLE);
        nodataTips.setVisibility(View.GONE);
        rlSelectCommunity.setVisibility(View.VISIBLE);
        if (status == 2) {
            tvSelectCommunityHint.setText(getString(R.string.cloud_config_update_tips));
        } else if (status == 3) {
            tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
        } else if (status == 4) {
            tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
        } else if (status == 5) {
            tvTitle.setText(getString(R.string.common_no_community));
            tvSelectCommunityHint.setText(getString(R.string.empty_estate_neighbor));
        }
    }

    public void showNoData(int state) {
        // The no-data block replaces the community selection panel here, the reverse of
        // showStateView.
        llPubNodataTips.setVisibility(View.VISIBLE);
        rlSelectCommunity.setVisibility(View.GONE);
        nodataTips.setVisibility(View.VISIBLE);
        pullAndUpToRefreshView.setVisibility(View.GONE);
        // State 1 prompts to publish, and state 2 offers a refresh using the empty_glober tip; any
        // other state changes only visibility.
        if (state == 1) {
            ivNodataTip.setText(R.string.to_publish_post_tips);
            btnNodataToDo.setText(R.string.to_publish_post);
        } else if (state == 2) {
            btnNodataToDo.setText(R.string.common_click_refresh_tips);
            ivNodataTip.setText(R.string.empty_glober);
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            // Login, register and logout reload the region saved under this screen's key and rerun
            // the visibility query; add_note only refreshes the content.
            if ("login_success".equals(event.paramsBean.getDealType()) ||
                    "register_success".equals(event.paramsBean.getDealType()) ||
                    "logout_success".equals(event.paramsBean.getDealType())) {
                // 加载小区数据
                regionInfo = UserSession.loadRegionInfo("001022", true);
                loadRegionData();
            } else if ("add_note".equals(event.paramsBean.getDealType())) {
                //发帖后刷新
                refreshData();
            }
        }
    }

    public void onEventMainThread(String eventType) {
        if ("new redPoint".equals(eventType)) {
            // A zero unread count for type 11 hides the dot. A non-zero count shows it only when
            // redPointStatus is 1; otherwise the dot's visibility is left unchanged.
            if (RedPointManager.getUnReadCountByType(11) == 0) {
                ivRedPoint.setVisibility(View.GONE);
            } else {
                // 是否显示红点
                if (redPointStatus == 1) {
                    ivRedPoint.setVisibility(View.VISIBLE);
                }
            }
        } else if ("logout_to_clear_all".equals(eventType)) {
            ivRedPoint.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(RegionParamEvent event) {
        // Only region events whose sourceType matches this screen's key trigger a reload, so
        // selections made for other screens are ignored.
        if (event != null && StringUtils.isEquals("001022", event.sourceType)) {
            regionInfo = UserSession.loadRegionInfo("001022", true);
            loadRegionData();
        }
    }

    @Override
    public void onPraiseClick2(View view, int position, boolean praiseSuccess, int praiseCount) {
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-dz", activity);
        // The adapter's model is updated with the praise result and count the adapter reported.
        PostModel model = ((PostHomeAdapter) baseAdapter).getItem(position);
        if (model != null) {
            model.setMyPraise(praiseSuccess);
            model.setPraiseCount(praiseCount);
        }
    }

    @Override
    public void onCommentClick2(View view, int position) {
        // Passes true, where a plain item click passes false for the same detail screen.
        Intent intent = NoteDetailActivity.newIntent(activity, ((PostHomeAdapter) baseAdapter).getItem(position),
                true);
        ActivityUtil.startActivityByAnim(activity, intent);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-pl", activity);
    }

    @Override
    public void onItemClick3(View view, int position) {
        PostModel bk = ((PostHomeAdapter) baseAdapter).getItem(position);
        if (bk != null) {
            Intent intent = NoteDetailActivity.newIntent(activity, bk, false);
            ActivityUtil.startActivityByAnim(activity, intent);
            StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-nr-xq", activity);
        }
    }

    @Override
    public void onUserClick(View v, int position) {
        PostModel bk = ((PostHomeAdapter) baseAdapter).getItem(position);
        // Posts with label type 6 open the rob-floor flow; any other post opens the author's user
        // center.
        if (bk != null && bk.getLabelType() == 6) {
            openRobFloor(bk);
        } else {
            ActivityUtil.startActivityByAnim(activity,
                    UserCenterActivity.createIntent(activity, bk.getUserId(),
                            bk.getAvatarUrl(), bk.getNickName()));
        }
        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-tr", activity);
    }

    @Override
    public void onActivityClick(View view, int position) {
        PostModel postModel = ((PostHomeAdapter) baseAdapter).getItem(position);
        if (postModel != null) {
            int labelID = postModel.getLabelId();
            String labelName = postModel.getLabelName();
            // Label types 2 and 3 open an H5 page whose URL gets the label id as its id query
            // value, and type 6 opens the rob-floor flow; other types do nothing.
            if (postModel.getLabelType() == 2) {
                Intent intent = PhotoWallActivity.newIntent(activity, "" + labelID, labelName,
                        GlobalH5URL.H5_PHOTO_WALL_MAIN + "?id=" + labelID);
                ActivityUtil.startActivityByAnim(activity, intent);
            } else if (postModel.getLabelType() == 3) {
                Intent intent = VoteActivity.createIntent(activity, "" + labelID, labelName,
                        GlobalH5URL.H5_VOTE_ACTIVITY_MAIN + "?id=" + labelID);
                ActivityUtil.startActivityByAnim(activity, intent);
            } else if (postModel.getLabelType() == 6) {
                openRobFloor(postModel);
            }
        }
    }

    /**
     * 打开抢楼
     *
     * @param bk 抢楼帖子
     */
    private void openRobFloor(PostModel bk) {
        // The post's second JSON extension is parsed, and its activity fields are copied into a
        // fresh ActivityInfoModel for the next screen.
        PostExtend2Model extend2Model = GsonUtil.jsonToBean(bk.getJsonExtend2(), PostExtend2Model.class);
        ActivityInfoModel infoModel = new ActivityInfoModel();
        infoModel.setId(extend2Model.getActivityId());
        infoModel.setActivityStartTime(extend2Model.getActivityStartTime());
        infoModel.setActivityEndTime(extend2Model.getActivityEndTime());
        infoModel.setIconUrl(extend2Model.getIconUrl());
        infoModel.setActivityName(extend2Model.getActivityName());
        // isIsCurrentGrab chooses between the running rob-floor list and the preview list.
        if (extend2Model.isIsCurrentGrab()) {
            ActivityUtil.startActivityByAnim(activity, RobFloorListActivity.createIntent(activity, infoModel));
        } else {
            ActivityUtil.startActivityByAnim(activity, RobFloorBeforeListActivity.createIntent(activity, infoModel));
        }
    }

    /**
     * 打开抢楼页面
     */
    private void openRobFloorList() {
        // 获取抢楼信息
        PostRequestManager.getInstance().getRobFloorCurrentInfo(activity, new RspListener() {
            @Override
            public void onSuccess(Command command, Object data) {
                // A current activity opens its list; otherwise the lookup falls back to the
                // previous activity.
                if (data != null && data instanceof ActivityInfoModel) {
                    Intent intent = RobFloorListActivity.createIntent(activity, (ActivityInfoModel) data);
                    ActivityUtil.startActivityByAnim(activity, intent);
                } else {
                    openRobFloorBeforeList();
                }
            }

            @Override
            public void onFailure(Command command) {
                showError(command);
            }
        });

    }

    /**
     * 打开抢楼预热页面
     */
    private void openRobFloorBeforeList() {
        // 获取抢楼信息
        PostRequestManager.getInstance().getRobFloorPreviousInfo(activity, new RspListener() {
            @Override
            public void onSuccess(Command command, Object data) {
                if (data != null && data instanceof ActivityInfoModel) {
                    Intent intent = RobFloorBeforeListActivity.createIntent(activity, (ActivityInfoModel) data);
                    ActivityUtil.startActivityByAnim(activity, intent);
                } else {
                    // With neither a current nor a previous activity, the list screen opens with
                    // an ActivityInfoModel built from -1.
                    Intent intent = RobFloorListActivity.createIntent(activity, new ActivityInfoModel(-1));
                    ActivityUtil.startActivityByAnim(activity, intent);
                }
            }

            @Override
            public void onFailure(Command command) {
                showError(command);
            }
        });
    }

    private void showError(Command command) {
        String errorInfo = null;
        // Only an ErrorModel with code 500 or 501 supplies its own message. Any other case, such
        // as code 404 or an empty message, shows the generic system error.
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            if (errorModel.getMsgCode() == 501
                    || errorModel.getMsgCode() == 500) {
                errorInfo = errorModel.getErrorMessage();
            }
        }
        if (!TextUtils.isEmpty(errorInfo)) {
            CustomToast.showLongToastCenter(activity, errorInfo);
        } else {
            CustomToast.showLongToastCenter(activity, getString(R.string.common_sys_error));
        }
    }

}
