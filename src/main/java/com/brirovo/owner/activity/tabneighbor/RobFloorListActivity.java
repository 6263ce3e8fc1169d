/*
 * Shows a paged list of posts for one campaign, passed in by the launching intent, under a header
 * that holds an ad image, a link to the previous campaign, a publish prompt and a two-line
 * rotating prize ticker. initViews reads the ActivityInfoModel extra: an id of -1 shows only a
 * not-started tip, and any other id wires up the adapter listener, the ItemCountUpdater and the
 * header. initData runs refreshData, which requests the previous campaign, the prize texts and the
 * first page of posts. It then starts a background thread that posts a message to scrollHandler
 * every scrollInterval ms, and that handler swaps prize texts between two TextViews on the main
 * thread. EventBus events trigger reloads, and onDestroy unregisters and interrupts the ticker
 * thread.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.neighbor.RobFloorHomeAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.ActivityInfoModel;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.RobFloorModel;
import com.brirovo.owner.model.neighbor.RobPrizeModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The base list activity drives paging through loadData, parseData and onSuccess, while the
 * adapter reports praise, comment and item taps back through OnItemActionListener.
 */
public class RobFloorListActivity extends BaseListActivity implements View.OnClickListener, RspListener, RobFloorHomeAdapter.OnItemActionListener {

    private ListView          listView;
    private ImageView         headerAdView;    //头部广告
    private TextView          firstAwardView; //中奖
    private TextView          secondAwardView; //中奖
    private LinearLayout      beforeActivityLayout;// 查看之前活动
    private LinearLayout      publishLayout;// 成为第一个发表的人
    private View              headerView;
    /**
     * An id of -1 means the campaign has not started. It decides in initViews whether the header
     * and list are built, and refreshData returns early on it.
     */
    private int               activityId;      // 活动 id
    private ActivityInfoModel activityInfo;
    /**
     * Filled by loadLastActivity and handed to RobFloorBeforeListActivity when the
     * previous-campaign row is tapped; it stays null until that request returns a model.
     */
    private ActivityInfoModel lastActivityInfo;
    private String            activityName;
    /**
     * Registered in initViews and unregistered in onDestroy; it is never created when the id is
     * -1, so onDestroy checks it for null.
     */
    private ItemCountUpdater  listPager;
    private Animation         enterAnimation;
    private Animation         exitAnimation;
    private Button            publishButton;
    private ScrollTask        scrollTask;
    private Thread            scrollThread;
    /**
     * Stays false until the first wrap-around frame of the ticker, so that frame does not play an
     * exit animation on secondAwardView.
     */
    private boolean           hasScrolled;
    private final int         pageSize       = 10;
    /**
     * Index into prizeTexts of the text to show on the next tick; the handler wraps it to 0 once
     * it passes the last entry.
     */
    private int               scrollIndex    = 0;
    /**
     * HTML strings built by loadPrizeList and read on every tick by scrollHandler.
     */
    private List<String>      prizeTexts     = new ArrayList<>();
    /**
     * Starts at 100 ms so the thread ticks quickly while no prizes are loaded; resetScrollState
     * raises it to 3000 ms once texts arrive.
     */
    private int               scrollInterval = 100;

    @Override
    protected BaseAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initTitleBar(true, true, false);
        isShowRightView = true;
        initActivity(R.layout.activity_label_dynamic_list, getString(R.string.rob_floor_title), bundle);
        // Lets the two onEventMainThread methods receive events; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        StatReporter.reportAction(eventStartTime, "sj-qldb-detail", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (listPager != null) {
            listPager.unregister();
        }

        listPager = null;
        // 停止中奖滚动线程
        if (scrollThread != null) {
            // Ends the ScrollTask loop. Either the loop condition sees the flag, or sleep throws
            // and the catch sets the flag again.
            scrollThread.interrupt();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Requires the extra that createIntent puts; the value is used at once without a null
        // check.
        activityInfo = (ActivityInfoModel) getIntent().getSerializableExtra("activity_info");
        // A blank name falls back to the default title. The result is later sent as labelName to
        // the publish page.
        activityName = (StringUtils.isBlank(activityInfo.getActivityName())) ? getString(R.string.rob_floor_title)
                                                                             : activityInfo.getActivityName();
        activityId = activityInfo.getId();
        // For a campaign that has not started, only the no-data view is shown. No header is built
        // and listView stays null, which is why refreshData returns early.
        if (activityId == -1) {
            pullAndUpToRefreshView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            btnNodata.setVisibility(View.GONE);
            tvNodataTips.setText(getString(R.string.rob_floor_no_start_tips));
        } else {
            // Tapping this icon reaches setRightViewOnClick, which runs the same checkAndPublish
            // path as the header button.
            setRightViewBg(R.mipmap.icon_plus);
            ivReturnBack.setOnClickListener(this);
            listPager = new ItemCountUpdater<RobFloorModel>(baseAdapter, RobFloorModel.class);
            listPager.register();
            ((RobFloorHomeAdapter) baseAdapter).setOnItemActionListener(this);
            baseListview.setDividerHeight(0);
            // The inner ListView of the pull-to-refresh view; the header is added here so it
            // scrolls with the posts.
            listView = pullAndUpToRefreshView.getRefreshableView();
            setupHeaderView();
        }

    }

    /**
     * Must run after listView is set. It loads the two animations the ticker uses and routes the
     * ad, publish button and previous-campaign clicks to onClick.
     */
    private void setupHeaderView() {
        enterAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.auto_run_in_text);
        exitAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.auto_run_out_text);

        // Inflated with a null parent because addHeaderView attaches it to the list below.
        headerView = LayoutInflater.from(this.activity)
                .inflate(R.layout.layout_neighbor_rob_floor_header_view, null);
        firstAwardView = (TextView) headerView.findViewById(R.id.tv_award1);
        secondAwardView = (TextView) headerView.findViewById(R.id.tv_award2);
        headerAdView = (ImageView) headerView.findViewById(R.id.iv_head_ad);
        beforeActivityLayout = (LinearLayout) headerView.findViewById(R.id.ll_before_activity);
        publishLayout = (LinearLayout) headerView.findViewById(R.id.ll_to_publish);
        publishButton = (Button) headerView.findViewById(R.id.btn_to_publish);

        DisplayManager.show(activity, headerAdView, activityInfo.getIconUrl());
        headerAdView.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        beforeActivityLayout.setOnClickListener(this);
        listView.addHeaderView(headerView);
    }

    @Override
    protected void initData() {
        // The ticker thread starts even when the id is -1. In that case prizeTexts stays empty and
        // every tick does nothing.
        refreshData();
        scrollTask = new ScrollTask();
        scrollThread = new Thread(scrollTask);
        scrollThread.start();
    }

    @Override
    protected void refreshData() {
        // Nothing to load for an activity that has not started; its header and list do not exist.
        if (activityId == -1) {
            return;
        }
        // The three requests are independent, and each callback updates its own part of the header
        // whenever it returns.
        loadLastActivity();
        loadPrizeList();
        super.refreshData();
    }

    protected RobFloorHomeAdapter newAdapter() {
        return new RobFloorHomeAdapter(this);
    }

    @Override
    public void loadData() {
        // The flag is true only for the first page.
        PostRequestManager.getInstance()
                .getGrabPostList(baseListCmdId, activityInfo.getId(), pageIndex, pageSize,
                        pageIndex == PAGE_INDEX_START, this, this);
    }

    @Override
    protected List<RobFloorModel> parseData(Command command, Object object) {
        // Unchecked cast: the post-list request is expected to deliver a List of RobFloorModel.
        return (List<RobFloorModel>) object;
    }

    @Override
    protected void setRightViewOnClick(View view) {
        checkAndPublish();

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
    public void onSuccess(Command command, Object data) {
        // Clears any earlier empty state before the base class adds the page, so a non-empty
        // result hides the publish prompt. updateEmptyState then shows the prompt again only if
        // the adapter is still empty.
        publishLayout.setVisibility(View.GONE);
        pullAndUpToRefreshView.setFooterVisible(true);
        listView.setEnabled(true);
        super.onSuccess(command, data);
        updateEmptyState();
    }

    @Override
    public void onFailure(Command command) {
        super.onFailure(command);
    }

    /**
     * Fetches the current campaign again instead of trusting the cached one, and replaces
     * activityInfo with the response. Publishing opens only if the current time lies strictly
     * between start and end and status equals 1. For example, with start 1000, end 5000 and status
     * 1, a time of 3000 opens the page and a time of 6000 shows the toast.
     */
    private void checkAndPublish() {
        PostRequestManager.getInstance().getRobFloorCurrentInfo(this.activity, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                if (object != null && object instanceof ActivityInfoModel) {
                    activityInfo = (ActivityInfoModel) object;
                    if (activityInfo.getActivityEndTime() > System.currentTimeMillis() && activityInfo
                            .getActivityStartTime() < System.currentTimeMillis() && activityInfo.getStatus() == 1) {
                        openPublishPage();
                    } else {
                        CustomToast.showToast(activity,
                                getString(R.string.rob_floor_can_not_publish));
                    }
                } else {
                    CustomToast.showToast(activity,
                                    getString(R.string.rob_floor_can_not_publish)
                            );
                }
            }

            @Override
            public void onFailure(Command command) {
                // The server text is shown only for message codes 500 or 501 and only when it is
                // non-empty; every other failure shows the generic system error.
                String errorMsg = null;
                if (command.getRspObject() instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) command.getRspObject();
                    if (errorModel.getMsgCode() == 501 || errorModel.getMsgCode() == 500) {
                        errorMsg = errorModel.getErrorMessage();
                    }
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    CustomToast.showLongToastCenter(activity,
                            errorMsg);
                } else {
                    CustomToast.showLongToastCenter(activity, getString(R.string.common_sys_error));
                }
            }
        });
    }

    /**
     * Uses the id from the freshly fetched activityInfo but the activityName captured in
     * initViews. The label type 6 matches the one set in openNoteDetail.
     */
    private void openPublishPage() {
        Intent intent = HubActivity.createIntentWithTips(activity, PublishPicActivity.class,
                false, null, null);
        intent.putExtra("labelId", activityInfo.getId());
        intent.putExtra("labelType", 6);
        intent.putExtra("labelName", activityName);
        ActivityUtil.startActivityByAnim(activity, intent);
    }

    /**
     * Acts only when the adapter is empty. It then stretches the publish prompt to the full screen
     * width and to the screen height minus 320 dp. On a 1920 px screen where dp2px(320) gives 960
     * px, the prompt is 960 px tall.
     */
    private void updateEmptyState() {
        if (((RobFloorHomeAdapter) baseAdapter).getCount() == 0) {
            // 列表为空时在头部显示发布入口
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LocalDisplay.screenWidthPixels,
                    LocalDisplay.screenHeightPixels - LocalDisplay.dp2px(320.0F));
            publishLayout.setLayoutParams(layoutParams);
            // The list is disabled and the no-data view is made invisible, so the header with the
            // publish prompt stands in for the empty list.
            listView.setEnabled(false);
            rlNoData.setVisibility(View.INVISIBLE);
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            publishLayout.setVisibility(View.VISIBLE);
            pullAndUpToRefreshView.setFooterVisible(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                // Jumps to list position 1 with zero top offset.
                baseListview.setSelectionFromTop(1, 0);
                break;
            case R.id.iv_head_ad:
                StatReporter.reportAction(this.eventStartTime, "sj-qldb-regular", this);
                Intent intent = BrowserActivity
                        .createIntent(this, getString(R.string.activity_rules),
                                GlobalH5URL.H5_LABEL_RULE + "?id=" + activityInfo
                                        .getId() + "&type=building");
                ActivityUtil.startActivityByAnim((Activity) mContext, intent);
                break;
            case R.id.ll_before_activity:
                StatReporter.reportAction(this.eventStartTime, "sj-qldb-last-act", this);
                ActivityUtil.startActivityByAnim(activity, RobFloorBeforeListActivity.createIntent(activity,lastActivityInfo));
                break;
            case R.id.btn_to_publish:
                checkAndPublish();
                break;
            default:
                break;
        }

    }

    /**
     * The previous-campaign row is shown only when the response is an ActivityInfoModel; any other
     * response or a failure hides it.
     */
    private void loadLastActivity() {
        PostRequestManager.getInstance().getRobFloorPreviousInfo(this.activity, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                if(object !=null && object instanceof ActivityInfoModel){
                    beforeActivityLayout.setVisibility(View.VISIBLE);
                    lastActivityInfo = new ActivityInfoModel();
                    lastActivityInfo = (ActivityInfoModel)object;
                }else{
                    beforeActivityLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Command command) {
                beforeActivityLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A new result replaces the old texts, because prizeTexts is cleared before being refilled. An
     * empty list shows the no-prize text and leaves prizeTexts empty, so later ticks change
     * nothing. A response that is not a List leaves the views as they were.
     */
    private void loadPrizeList(){
        PostRequestManager.getInstance().getPrizeList(this.activityInfo.getId(),false, this, new RspListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                if(object !=null && object instanceof List){
                    List<String> rollingTexts = new ArrayList<>();
                    List<RobPrizeModel> list = (List<RobPrizeModel>) object;
                    prizeTexts.clear();
                    if(list.size()>0)
                    {
                        for (int i=0;i<list.size();i++){
                            prizeTexts.add(new RobPrizeModel().htmlAppend(activity,list.get(i)));
                        }
                        // Switches to 3000 ms ticks and restarts from index 0, with no exit
                        // animation on the first wrap frame. The thread picks up the new interval
                        // after its current sleep ends.
                        resetScrollState();
                    }
                    else{
                        firstAwardView.setText(getString(R.string.rob_floor_no_prize_list));
                        firstAwardView.setVisibility(View.VISIBLE);
                        secondAwardView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Command command) {
                firstAwardView.setText(getString(R.string.rob_floor_no_prize_list));
                firstAwardView.setVisibility(View.VISIBLE);
                secondAwardView.setVisibility(View.INVISIBLE);
            }
        });
    }
    private void resetScrollState(){
        scrollInterval  = 3000;
        hasScrolled = false;
        scrollIndex = 0;
    }

    /**
     * Created as a field of the activity, so messages are handled on the main thread where the
     * TextViews can be changed. Only message 1 is acted on.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if(prizeTexts != null && prizeTexts.size() > 0) {
                        int total =prizeTexts.size();
                        boolean hasReset  = false;
                        // Wraps past the last text back to 0 and sets hasReset only for this tick.
                        if(scrollIndex>total-1){
                            scrollIndex = 0;
                            hasReset = true;
                        }
                        // This branch runs only on a tick where the index wrapped, because
                        // hasReset is set only then and 0 is even. Take three texts A, B, C. Ticks
                        // 1 to 3 take the else branch and show A, B, C in the second view, with
                        // the previous text (C, A, B) leaving from the first view. Tick 4 wraps to
                        // 0, shows A in the first view and moves C out of the second.
                        if (scrollIndex % 2 == 0 && hasReset) {
                            firstAwardView.setVisibility(View.VISIBLE);
                            firstAwardView.setText(Html.fromHtml(prizeTexts.get(scrollIndex)));
                            if(scrollIndex==0){
                                secondAwardView.setText(Html.fromHtml(prizeTexts.get(total - 1)));
                            }else{
                                secondAwardView.setText(Html.fromHtml(prizeTexts.get(scrollIndex - 1)));
                            }

                            firstAwardView.startAnimation(enterAnimation);
                            if (hasScrolled) {
                                secondAwardView.startAnimation(exitAnimation);
                            }
                            // The outgoing view is set invisible right after its exit animation
                            // starts.
                            secondAwardView.setVisibility(View.INVISIBLE);
                            hasScrolled = true;
                        } else {
                            secondAwardView.setVisibility(View.VISIBLE);
                            secondAwardView.setText(Html.fromHtml(prizeTexts.get(scrollIndex)));
                            if(scrollIndex==0){
                                firstAwardView.setText(Html.fromHtml(prizeTexts.get(total - 1)));
                            }else{
                                firstAwardView.setText(Html.fromHtml(prizeTexts.get(scrollIndex-1)));
                            }

                            secondAwardView.startAnimation(enterAnimation);
                            firstAwardView.startAnimation(exitAnimation);
                            firstAwardView.setVisibility(View.INVISIBLE);
                        }
                        // Advances after every frame that was shown. The next tick wraps the index
                        // if it has passed the end.
                        scrollIndex++;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Loops until interrupted: it posts message 1 and then sleeps for scrollInterval, reading the
     * field on every pass.
     */
    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                scrollHandler.obtainMessage(1).sendToTarget();
                try {
                    Thread.sleep(scrollInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Sets the interrupt flag again, because sleep clears it when it throws; the
                    // while condition then ends the loop.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Reloads header data and the first page after login, registration or a new note. refreshData
     * itself skips all of this when the id is -1.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("login_success".equals(event.paramsBean.getDealType()) || "register_success"
                    .equals(event.paramsBean.getDealType()) ||
                    ("add_note".equals(event.paramsBean.getDealType()))) {
                refreshData();

            }
        }
    }

    public void onEventMainThread(String param) {
        // Only this exact string acts. It resets to the first page and requests it with the
        // first-page flag set, without reloading the previous campaign or the prize texts.
        if (!StringUtils.isBlank(param) && param.equals("need_refresh_publish_activity")) {
            pageIndex = PAGE_INDEX_START;
            PostRequestManager.getInstance().getGrabPostList(baseListCmdId, activityInfo.getId(),
                    pageIndex, pageSize, true, this, this);
        }
    }

    /**
     * Puts the only extra that initViews reads back with getSerializableExtra.
     */
    public static Intent createIntent(Context context, ActivityInfoModel activityInfo) {
        Intent intent = new Intent(context, RobFloorListActivity.class);
        intent.putExtra("activity_info", activityInfo);
        return intent;
    }

    @Override
    public void onPraiseClick(View convertView, int position, boolean isPraise, int count) {
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-dz", this);
        RobFloorModel postModelV2 = ((RobFloorHomeAdapter) baseAdapter).getItem(
                position);
        if (null != postModelV2) {
            postModelV2.setMyPraise(isPraise);
            postModelV2.setPraiseCount(count);
        }
    }

    @Override
    public void onCommentClick(View convertView, int position) {
        // The comment action opens the detail with the keyboard up, while an item tap opens it without.
        openNoteDetail(position, true);
        StatReporter.reportAction(System.currentTimeMillis(), "sj-ht-fb-pl", this);
    }

    @Override
    public void onItemClick(View convertView, int position) {
        openNoteDetail(position, false);
    }

    /**
     * Builds a small PostModel for the detail page with the post id, label type 6 and the post's
     * virtual avatar and nickname, and passes through whether the keyboard should open.
     */
    private void openNoteDetail(int position, boolean showKeybord) {
        RobFloorModel robFloorModel = ((RobFloorHomeAdapter) baseAdapter).getItem(
                position);

        PostModel postModel = new PostModel();
        postModel.setId(robFloorModel.getId());
        postModel.setLabelType(6);
        postModel.setVirtualAvatarUrl(robFloorModel.getVirtualAvatarUrl());
        postModel.setVirtualNickName(robFloorModel.getVirtualNickName());
        ActivityUtil.startActivity(this, NoteDetailActivity.newIntent(this,postModel, showKeybord));
    }
}
