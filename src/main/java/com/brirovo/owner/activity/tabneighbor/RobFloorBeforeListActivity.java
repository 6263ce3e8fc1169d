/*
 * Shows the list of posts for a floor-grabbing activity before it starts, under a header holding
 * the activity banner, an expandable title line and the prize list. createIntent packs an
 * ActivityInfoModel that initViews reads back before it builds the title bar and header, and
 * initData then fetches prizes and the first page of posts. Paging runs through loadData and
 * parseData of the base list screen, while EventBus events for login, registration, new notes or a
 * publish refresh reload the data. Item callbacks from the home adapter update praise state or
 * open the note detail screen.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.adapter.neighbor.RobFloorHomeAdapter;
import com.brirovo.owner.adapter.neighbor.RobFloorPrizeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.ActivityInfoModel;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.RobFloorModel;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 抢楼活动，活动开始之前的列表界面
 */
public class RobFloorBeforeListActivity extends BaseListActivity implements View.OnClickListener, RspListener, RobFloorHomeAdapter.OnItemActionListener {
    private ListView listView;
    private ImageView headAdView;
    @Bind(R.id.iv_title_triangle)
    ImageView ivTitleTriangle;
    private TextView titleMoreView;//点击titlebar后展示更多的level
    private InnerListView awardListView;


    private int activityId;
    private ActivityInfoModel activityInfo;

    private String activityTitle;
    private ItemCountUpdater helper;

    private RobFloorPrizeAdapter prizeAdapter;
    /**
     * Starts false, which matches the down triangle set in initViews; each title tap in onClick
     * flips it.
     */
    private boolean expanded;

    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;

    /**
     * Number of posts requested per page by loadData and by the publish-refresh event handler.
     */
    private final int pageSize = 10;
    private int startIndex = 0;

    /**
     * Must return a RobFloorHomeAdapter, because initViews, onPraiseClick and openNoteDetail all
     * cast baseAdapter to that type.
     */
    @Override
    protected BaseAdapter createAdapter() {
        return newHomeAdapter();
    }

    /**
     * The extra key must match the one initViews reads, and initViews uses the model without a
     * null check, so every launch needs this extra.
     */
    public static Intent createIntent(Context context, ActivityInfoModel activityInfo) {
        Intent intent = new Intent(context, RobFloorBeforeListActivity.class);
        intent.putExtra("activity_info", activityInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_label_dynamic_list, "", savedInstanceState);
        // Pairs with unregister in onDestroy, so the two onEventMainThread handlers only receive
        // events while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (helper != null) helper.unregister();
        helper = null;
    }

    @Override
    protected void initViews() {
        super.initViews();

        activityInfo = (ActivityInfoModel) getIntent().getSerializableExtra("activity_info");
        // A blank activity name falls back to the default rob-floor title string; the same text is
        // reused later for the header's extra title line.
        activityTitle = StringUtils.isBlank(activityInfo.getActivityName()) ? getString(R.string.rob_floor_title) : activityInfo.getActivityName();
        activityId = activityInfo.getId();
        middleView.setText(activityTitle);
        middleViewZone.setOnClickListener(this);
        middleView.setOnClickListener(this);
        ivTitleTriangle.setBackgroundResource(R.mipmap.icon_title_triangle_down);
        ivTitleTriangle.setVisibility(View.VISIBLE);
        ivReturnBack.setOnClickListener(this);

        // The updater is bound to baseAdapter for RobFloorModel items. onDestroy unregisters it,
        // and its null check there covers a destroy that happens before this point.
        helper = new ItemCountUpdater<>(baseAdapter, RobFloorModel.class);
        helper.register();
        ((RobFloorHomeAdapter) baseAdapter).setOnItemActionListener(this);

        baseListview.setDividerHeight(0);
        // listView must be set before initHeaderView runs, because the header is added to it; the
        // header also needs activityTitle and activityInfo from above.
        listView = pullAndUpToRefreshView.getRefreshableView();
        initHeaderView();
    }

    /**
     * Inflates the header without a parent and loads the banner from the activity's icon URL,
     * making it open the rules page when tapped. The award list is made non-clickable and only
     * gets its adapter later, in requestPrizes.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(this.activity).inflate(R.layout.layout_neighbor_rob_floor_before_header_view, null);
        headAdView = (ImageView) headerView.findViewById(R.id.iv_head_ad);
        titleMoreView = (TextView) headerView.findViewById(R.id.tv_title_more);
        titleMoreView.setText(activityTitle);
        awardListView = (InnerListView) headerView.findViewById(R.id.lv_award);
        awardListView.setClickable(false);
        DisplayManager.show(activity, headAdView, activityInfo.getIconUrl());
        headAdView.setOnClickListener(this);
        listView.addHeaderView(headerView);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Prizes are requested on every full refresh, so login, registration and new-note events
     * reload the prize list as well as the posts.
     */
    @Override
    protected void refreshData() {
        requestPrizes();
        super.refreshData();
    }

    protected RobFloorHomeAdapter newHomeAdapter() {
        return new RobFloorHomeAdapter(this);
    }


    @Override
    public void loadData() {
        // The boolean is true only when pageIndex equals PAGE_INDEX_START. The activity serves as
        // both context and listener, so results come back through onSuccess and onFailure into the
        // base list handling.
        PostRequestManager.getInstance().getGrabPostList(baseListCmdId, activityInfo.getId(), pageIndex, pageSize, pageIndex == PAGE_INDEX_START, this, this);
    }

    @Override
    protected List<RobFloorModel> parseData(Command cmd, Object handlResult) {
        // Relies on getGrabPostList delivering a List of RobFloorModel as its handled result.
        return (List<RobFloorModel>) handlResult;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.rob_floor_no_start_tips);
    }

    @Override
    protected String getNoDataBtnString() {
        return "";
    }


    @Override
    public void onSuccess(Command cmd, Object handlResult) {
        super.onSuccess(cmd, handlResult);
    }

    @Override
    public void onFailure(Command cmd) {
        super.onFailure(cmd);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return_back:
                // Scrolls baseListview so that position 1 sits at the top with no offset.
                baseListview.setSelectionFromTop(1, 0);
                break;
            case R.id.tv_titlebar_title:
            case R.id.rl_middle_view:
                // Expanded shows the extra title line with the up triangle; collapsed hides it
                // with GONE and restores the down triangle.
                expanded = !expanded;
                if (expanded) {
                    ivTitleTriangle.setBackgroundResource(R.mipmap.icon_title_triangle_up);
                    titleMoreView.setVisibility(View.VISIBLE);
                } else {
                    ivTitleTriangle.setBackgroundResource(R.mipmap.icon_title_triangle_down);
                    titleMoreView.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_head_ad:
                // Reports the banner tap using eventStartTime, then opens the rules page. Its URL
                // appends the activity id and a fixed type, so id 42 gives H5_LABEL_RULE +
                // "?id=42&type=building".
                StatReporter.reportAction(eventStartTime, "sj-qldb-last-regular", this);
                //开启浏览器查看活动规则
                Intent intent = BrowserActivity.createIntent(this, getString(R.string.activity_rules), GlobalH5URL.H5_LABEL_RULE + "?id=" + activityInfo.getId() + "&type=building");
                ActivityUtil.startActivityByAnim((Activity) mContext, intent);
                break;
        }
    }


    private void requestPrizes() {
        // Uses its own anonymous listener, so prize results bypass the activity's list handling in
        // onSuccess.
        PostRequestManager.getInstance().getPrizeList(activityInfo.getId(), false, this, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object handlResult) {
                // Each successful list result builds a fresh adapter and attaches it to the award
                // list before filling it. A failure or a non-list result leaves the earlier prizes
                // on screen.
                if (handlResult != null && handlResult instanceof List) {
                    List prizeModels = (List) handlResult;
                    prizeAdapter = new RobFloorPrizeAdapter(activity);
                    awardListView.setAdapter(prizeAdapter);
                    prizeAdapter.clear();
                    prizeAdapter.addAll(prizeModels);
                    prizeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Command cmd) {

            }
        });
    }


    /**
     * Any of the three deal types triggers a full refresh of prizes and posts; events without a
     * paramsBean are ignored.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("login_success".equals(event.paramsBean.getDealType())
                    || "register_success".equals(event.paramsBean.getDealType())
                    || "add_note".equals(event.paramsBean.getDealType())) {
                refreshData();

            }
        }
    }

    /**
     * Reloads only the first page of posts and resets pageIndex so later paging restarts from
     * there; unlike refreshData, it does not request prizes again.
     */
    public void onEventMainThread(String event) {
        if (!StringUtils.isBlank(event) && event.equals("need_refresh_publish_activity")) {
            pageIndex = PAGE_INDEX_START;
            PostRequestManager.getInstance().getGrabPostList(baseListCmdId, activityInfo.getId(), pageIndex, pageSize, true, this, this);
        }
    }

    @Override
    public void onPraiseClick(View source, int position, boolean isPraise, int praiseCount) {
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-dz", this);
        RobFloorModel itemData = ((RobFloorHomeAdapter) baseAdapter).getItem(position);
        if (itemData != null) {
            itemData.setMyPraise(isPraise);
            itemData.setPraiseCount(praiseCount);
        }
    }

    @Override
    public void onCommentClick(View source, int position) {
        // A comment tap opens the detail screen with the keyboard shown; a tap on the item opens
        // it without.
        openNoteDetail(position, true);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-pl", this);
    }

    @Override
    public void onItemClick(View source, int position) {
        openNoteDetail(position, false);
    }

    /**
     * Builds a minimal PostModel carrying only the id, label type 6 and the virtual avatar and
     * nickname, then passes it with the keyboard flag to NoteDetailActivity.
     */
    private void openNoteDetail(int position, boolean needShowKeyboard) {
        RobFloorModel curData = ((RobFloorHomeAdapter) baseAdapter).getItem(position);
        PostModel data = new PostModel();
        data.setId(curData.getId());
        data.setLabelType(6);
        data.setVirtualAvatarUrl(curData.getVirtualAvatarUrl());
        data.setVirtualNickName(curData.getVirtualNickName());
        ActivityUtil.startActivity(this, NoteDetailActivity.newIntent(this, data, needShowKeyboard));
    }

}
