/*
 * Shows a paged, pull-to-refresh list of neighbourhood posts filtered by one label, opened through
 * newIntent with the label's id and name as extras. onCreate hands the layout to initActivity;
 * initViews reads the extras and wires up the list. initData either loads the list at once or,
 * when an estate id is supplied, waits for a cloud-config check that must return 1. loadData sends
 * each page request with this activity as listener, and onSuccess fills the title and rules button
 * from the first post. EventBus and an ItemCountUpdater are registered during setup and released
 * in onDestroy, and a Handler hides the back-to-top button a second after it appears.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.neighbor.PostHomeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.CloudConfigTipsView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LabelDynamicListActivity extends BaseListActivity implements View.OnClickListener, RspListener, PostHomeAdapter.OnItemActionListener {

    /**
     * Message code posted to hideHandler to hide the back-to-top button; the switch in
     * handleMessage matches on it.
     */
    private static final int hideBackMsgWhat = 5;

    /**
     * Number of posts requested per page in loadData.
     */
    private int pageSize = 10;
    /**
     * Milliseconds the back-to-top button stays visible after the last qualifying upward scroll
     * before hideHandler hides it.
     */
    private int hideBackDelay = 1000;

    /**
     * Label filter sent with every page request; it is -1 when the launching intent carried no
     * label_id extra.
     */
    private int labelId;

    /**
     * Estimated pixel offset of the list at the previous scroll callback, compared with the
     * current offset to tell the scroll direction.
     */
    private int scrollOffset;
    private int firstVisibleItem;
    /**
     * Keeps item counters updated on a timer. It is created in initViews and unregistered in
     * onDestroy so that its updates stop with the screen.
     */
    private ItemCountUpdater dataLoader;

    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    @Bind(R.id.iv_return_back)
    ImageView ivReturnBack;

    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    @Override
    protected BaseAdapter createAdapter() {
        return createPostHomeAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(true, true, false);
        isShowRightView = true;

        initActivity(R.layout.activity_label_dynamic_list, "", savedInstanceState);
        // Pairs with the unregister in onDestroy, and enables the onEventMainThread handler below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //停止计数器的定时更新监听
        if (dataLoader != null) {
            dataLoader.unregister();
        }
        // Cleared after unregistering, so the field is null again, as it was before initViews ran.
        dataLoader = null;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // These keys match those written by newIntent. A blank or missing label_name leaves the
        // title empty until onSuccess can fill it from the first post.
        labelId = getIntent().getIntExtra("label_id", -1);
        String labelName = getIntent().getStringExtra("label_name");
        tvTitlebarLeft.setText(StringUtils.isBlank(labelName) ? "" : labelName);

        ivReturnBack.setOnClickListener(this);

        //计数器的定时更新刷新
        dataLoader = new ItemCountUpdater(baseAdapter, PostModel.class);
        dataLoader.register();

        ((PostHomeAdapter) baseAdapter).setListener(this);
        // The adapter is cast to PostHomeAdapter here and throughout, which holds because
        // createAdapter returns createPostHomeAdapter's result.
        baseListview.setDividerHeight(0);

        rightView.setText(R.string.activity_rules);
        // The rules button starts hidden; loadCloudConfig or onSuccess later decides whether it
        // shows.
        rightView.setVisibility(View.GONE);

        pullAndUpToRefreshView.setOnExtendScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The offset is estimated as rows above times the first child's height, minus that
                // child's top, which assumes all rows have equal height. For example,
                // firstVisibleItem 10, height 200 and top -50 give 2050; a previous value of 2100
                // makes diffOffset -50, which is an upward scroll.
                View firstChild = view.getChildAt(0);
                if (firstChild != null) {
                    int top = firstChild.getTop();
                    int height = firstChild.getHeight();

                    int currentScrollOffset = firstVisibleItem * height - top;
                    int diffOffset = currentScrollOffset - scrollOffset;

                    // The button shows only when more than one screen height of rows lies above
                    // and the user is scrolling up: with a 1920-pixel screen, 10*200-1920 = 80 >
                    // 0. Each such event restarts the one-second hide timer, removing the pending
                    // message first.
                    if (firstVisibleItem * (height) - LocalDisplay.screenHeightPixels > 0 && diffOffset < 0) {
                        ivReturnBack.setVisibility(View.VISIBLE);
                        hideHandler.removeMessages(hideBackMsgWhat);
                        hideHandler.sendEmptyMessageDelayed(hideBackMsgWhat, hideBackDelay);
                    } else if (firstVisibleItem * (height) - LocalDisplay.screenHeightPixels <= 0 || diffOffset > 3) {
                        ivReturnBack.setVisibility(View.GONE);
                    }
                    // The offset is stored only when a first child exists, so an empty list keeps
                    // the last value.
                    scrollOffset = currentScrollOffset;
                }

                LabelDynamicListActivity.this.firstVisibleItem = firstVisibleItem;
            }
        });
    }

    @Override
    protected void initData() {
        // An estate id of 0, the default when the extra is absent, skips the config check and
        // loads straight away.
        final int estateId = getIntent().getIntExtra("in_estate_id", 0);
        if (estateId == 0) {
            refreshData();
        } else {
            loadCloudConfig(estateId);
        }

    }

    private void loadCloudConfig(final int estateId) {
        CloudConfigUpdater.dealCloudConfigStatusByCommunity(this, "001022", estateId,
                GlobalID.GET_CLOUD_ID, new RspListener() {
                    @Override
                    public void onSuccess(Command cmd, Object rspData) {
                        // Unboxes the response as an int. Only 1 shows the rules button and loads
                        // the list; any other value hides the button, and no page is requested.
                        int data = (int) rspData;
                        if (data == 1) {
                            rightView.setVisibility(View.VISIBLE);
                            refreshData();
                        } else {
                            //规则按钮不显示
                            rightView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Command cmd) {
                    }
                }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
                    @Override
                    public void refreshAgain() {
                        // Retries with the same estate id, repeating the whole check.
                        loadCloudConfig(estateId);
                    }
                });

    }


    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case hideBackMsgWhat:
                    // The field may already be null, because the binder's unbind clears it, so the
                    // delayed message checks before hiding.
                    if (ivReturnBack != null) {
                        ivReturnBack.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    protected PostHomeAdapter createPostHomeAdapter() {
        return new PostHomeAdapter(this);
    }


    @Override
    public void loadData() {
        RegionInfo regionInfo = UserSession.loadRegionInfo("001022", true);
        // The last flag is true only when pageIndex equals PAGE_INDEX_START. The region id comes
        // from the session's stored region info.
        PostRequestManager.getInstance().getPostInfoList(baseListCmdId, regionInfo.getRegionId(), labelId, pageIndex,
                pageSize, pageIndex == PAGE_INDEX_START, this, this);
    }


    @Override
    protected List<PostModel> parseData(Command cmd, Object data) {
        // Unchecked cast, so the response to the list command must already be a List of PostModel.
        return (List<PostModel>) data;
    }


    @Override
    protected void setRightViewOnClick(View v) {
        // Needs at least one loaded post, because the rule page's label id and title come from the
        // first item, not from the labelId field.
        if (baseAdapter == null || baseAdapter.getCount() == 0)
            return;

        PostModel model = ((PostHomeAdapter) baseAdapter).getItem(0);
        super.setRightViewOnClick(v);
        int labelId = model.getLabelId();
        // A first post with label id 7 gives H5_LABEL_RULE followed by ?id=7.
        Intent intent = BrowserActivity.createIntent(this, model.getLabelName(), GlobalH5URL.H5_LABEL_RULE + "?id=" + labelId);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }


    @Override
    protected String getNoDataTipString() {
        return getString(R.string.to_publish_post_tips);
    }

    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.to_publish_post);
    }

    @Override
    protected void onNoDataBtnClick(View v) {
        super.onNoDataBtnClick(v);
        // The empty-list button opens the post-publishing screen through HubActivity.
        ActivityUtil.startActivityByAnim(LabelDynamicListActivity.this, HubActivity.createIntentWithTips(LabelDynamicListActivity.this, PublishNoteActivity.class, false, null, null));
    }

    @Override
    public void onSuccess(Command cmd, Object rspData) {
        super.onSuccess(cmd, rspData);

        // Runs only for the base list command, when the title view's text is still blank and at
        // least one post has loaded. The first post's label name then goes into the left title
        // view, and its hasRule flag, when 1, shows the rules button; any other value hides it.
        if (cmd.getId() == BASE_LIST_CMD_ID && tvTitlebarTitle != null && baseAdapter != null && StringUtils.isBlank(tvTitlebarTitle.getText().toString()) && ((PostHomeAdapter) baseAdapter).getCount() > 0) {
            PostModel post = ((PostHomeAdapter) baseAdapter).getItem(0);
            if (post != null) {
                String labelName = post.getLabelName();
                tvTitlebarLeft.setText(StringUtils.isBlank(labelName) ? "" : labelName);

                if (1 == post.getHasRule()) {
                    rightView.setVisibility(View.VISIBLE);
                } else {
                    rightView.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onFailure(Command cmd) {
        super.onFailure(cmd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                // Jumps straight to list position 1, flush with the top, rather than scrolling
                // smoothly.
                baseListview.setSelectionFromTop(1, 0);
                break;
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        // Login, registration and a newly added post each trigger a refresh; other deal types and
        // events without params are ignored.
        if (event.paramsBean != null) {
            if ("login_success".equals(event.paramsBean.getDealType())
                    || "register_success".equals(event.paramsBean.getDealType())
                    || "add_note".equals(event.paramsBean.getDealType())) {
                refreshData();
            }
        }
    }

    /**
     * Builds the launch intent whose label_id and label_name extras initViews reads back.
     */
    public static Intent newIntent(Context context, int labelId, String labelName) {
        Intent intent = new Intent(context, LabelDynamicListActivity.class);
        intent.putExtra("label_id", labelId);
        intent.putExtra("label_name", labelName);
        return intent;
    }

    @Override
    public void onPraiseClick2(View v, int position, boolean praiseState, int praiseCount) {
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-dz", LabelDynamicListActivity.this);
        // Updates the model in place with the state the adapter reports, so later binds of that
        // row show the new praise state and count.
        PostModel item = ((PostHomeAdapter) baseAdapter).getItem(position);
        if (item != null) {
            item.setMyPraise(praiseState);
            item.setPraiseCount(praiseCount);
        }
    }

    @Override
    public void onCommentClick2(View v, int position) {
        // Opens the post detail with the flag set to true, whereas onItemClick3 passes false for
        // the same item.
        ActivityUtil.startActivity(this,
                NoteDetailActivity.newIntent(this, ((PostHomeAdapter) baseAdapter).getItem(position), true));
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-pl", LabelDynamicListActivity.this);
    }

    @Override
    public void onItemClick3(View view, int position) {
        ActivityUtil.startActivity(this,
                NoteDetailActivity.newIntent(this, ((PostHomeAdapter) baseAdapter).getItem(position), false));
    }

    @Override
    public void onUserClick(View v, int position) {
        // Skips both the navigation and the stat report when no item exists at the position.
        if (((PostHomeAdapter) baseAdapter).getItem(position) != null) {
            ActivityUtil.startActivity(this,
                    UserCenterActivity.createIntent(this,
                            ((PostHomeAdapter) baseAdapter).getItem(position).getUserId(),
                            ((PostHomeAdapter) baseAdapter).getItem(position).getAvatarUrl(),
                            ((PostHomeAdapter) baseAdapter).getItem(position).getNickName()));
            StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-zy", LabelDynamicListActivity.this);
        }
    }

    @Override
    public void onActivityClick(View v, int position) {
        PostModel model = ((PostHomeAdapter) baseAdapter).getItem(position);
        if (model != null) {
            int labelId = model.getLabelId();
            String labelName = model.getLabelName();
            // Label types 2 and 3 each open their own screen, with an id query built from the
            // label id. Any other type does nothing.
            if (model.getLabelType() == 2) {
                //照片墙活动
                ActivityUtil.startActivityByAnim(LabelDynamicListActivity.this,
                        PhotoWallActivity.newIntent(this, "" + labelId, labelName, GlobalH5URL.H5_PHOTO_WALL_MAIN + "?id=" + labelId));
            } else if (model.getLabelType() == 3) {
                //投票活动
                ActivityUtil.startActivityByAnim(LabelDynamicListActivity.this,
                        VoteActivity.createIntent(this, "" + labelId, labelName, GlobalH5URL.H5_VOTE_ACTIVITY_MAIN + "?id=" + labelId));
            }
        }
    }
}
