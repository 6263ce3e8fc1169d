/*
 * Shows a user's profile page: a zoomable header with avatar, name, identity badge, interests and
 * message tip, above a paged list holding either the user's topic posts or market goods, depending
 * on the selected tab. Pull-down refresh, tab switches, the empty-state retry button and a
 * market-edit event all reset page to initialPage and call loadPosts, while scroll loading
 * increments page first. Replies arrive through the RspExListener callbacks, which dispatch on the
 * command id. userType, read from the intent, decides whether this is the logged-in owner's page
 * (message list, blacklist screen, publish button) or another user's (add or remove from
 * blacklist). The title bar fades from transparent to solid as the header scrolls away.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.PullToRefreshView.PullToRefreshBase;
import com.ht.baselib.views.PullToRefreshView.PullToZoomRefreshListView;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity;
import com.brirovo.owner.adapter.neighbor.PostAdapter;
import com.brirovo.owner.adapter.neighbor.UserCenterMarketAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.DeleteBlackListItemMoldel;
import com.brirovo.owner.model.IdentityInfo;
import com.brirovo.owner.model.InterestInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.UserPostModel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the reply listener for the requests it sends and as the click listener for both
 * adapters; both adapters live for the whole activity and are swapped in and out of one ListView.
 */
public class UserCenterActivity extends MmOwnerBaseActivity implements RspExListener, UserCenterMarketAdapter.OnItemActionListener, PostAdapter.PostClickListener {

    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @Bind(R.id.pull_zoom_listview)
    PullToZoomRefreshListView pullZoomListview;

    /**
     * Number of the first page; every reload sets page back to it, and the failure paths never
     * decrement page below it.
     */
    private final int initialPage = 1;

    /**
     * Page of the last request: incremented before a load-more and decremented by the failure and
     * error handlers, so if page 3 fails it drops back to 2 and the next scroll asks for 3 again.
     */
    private int page = initialPage;
    private int pageSize = 10;
    private int listType = 0;  //0：话题  1：市场

    private ListView listView;
    private PostAdapter postAdapter;
    private ItemCountUpdater postLoader;
    private UserCenterMarketAdapter marketAdapter;
    private ItemCountUpdater marketLoader;

    private TextView noDataText;
    private Button noDataButton;
    private LinearLayout noDataLayout;
    private FrameLayout msgTipsLayout;
    private TextView msgTipsText;
    private LinearLayout headerLayout;
    private ProgressBar progressBar;
    private ActionSheetDialogBuilder actionSheet;
    private TabLayout tabLayout;


    /**
     * Unread count from the last successful count reply; openMessages(2) resets it to 0.
     */
    private int newMsgCount;
    /**
     * Set false in onCreate and changed only by the blacklist success handlers, so it is not read
     * from any reply.
     */
    private boolean isBlacklisted;

    /**
     * 1 for the logged-in user's own page, 2 for anyone else; initUserInfoFromIntent defaults it
     * to 2.
     */
    private int userType;
    private long userId;
    private String avatarUrl;
    private String nickName;
    private TextView nameText;
    private ImageView avatarImage;
    private ImageView bgHeadImage;

    private ImageView identityIcon;
    private TextView interestText;
    private TextView jobText;


    /**
     * Opens the owner's own page through HubActivity; a nonzero isMarket starts on the market tab.
     * No userid is put, because for usertype 1 initUserInfoFromIntent takes the identity from the
     * session.
     */
    public static Intent createMarketIntent(Context context, int isMarket) {
        Intent intent = HubActivity.createIntent(context, UserCenterActivity.class, false);
        intent.putExtra("usertype", 1);
        intent.putExtra("ismarket", isMarket);
        return intent;
    }

    public static Intent createIntent(Context context, long userid, String avatar, String nickName) {
        return createIntent(context, userid, avatar, nickName, 0);
    }

    /**
     * Only a positive session id equal to userid gives usertype 1, so a logged-out viewer always
     * gets the other-user page, even when userid is 0.
     */
    public static Intent createIntent(Context context, long userid, String avatar, String nickName, int isMarket) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        long loginUserId = UserSession.getUserId();
        LogUtils.e(userid + ":createIntent:");
        if (loginUserId > 0 && loginUserId == userid) {
            intent.putExtra("usertype", 1);
        } else {
            intent.putExtra("usertype", 2);
        }
        intent.putExtra("userid", userid);
        intent.putExtra("avatar", avatar);
        intent.putExtra("nickname", nickName);
        intent.putExtra("ismarket", isMarket);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_user_center, "", savedInstanceState);
        this.isBlacklisted = false;
        // Registration enables onEventMainThread; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only when the current tab's list is empty, so coming back to this screen keeps
        // already loaded pages. Both adapters are created in initViews, which must have run before
        // this point.
        if ((postAdapter.getAllItem().isEmpty() && listType == 0)
                || (marketAdapter.getAllItem().isEmpty() && listType == 1)) {
            pullZoomListview.doPullRefreshing(true, 500);
        }
        // This only hides the tip when the count is 0 or less; showing it is left to
        // handleNewMsgCount.
        updateNewMsgTips();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register calls made in initViews; the null checks cover a destroy that
        // happens before initViews ran.
        if (this.postLoader != null) {
            this.postLoader.unregister();
        }
        this.postLoader = null;

        if (this.marketLoader != null) {
            this.marketLoader.unregister();
        }
        this.marketLoader = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Must run first: the listType and userType read here decide which adapter is attached
        // below and which right-button icon is shown.
        initUserInfoFromIntent();
        // Title text starts empty and transparent; bindUserInfo sets the text and onScroll fades
        // its colour in.
        leftView.setText("");
        leftView.setTextColor(Color.TRANSPARENT);
        baseTitlebar.setBackgroundResource(R.color.transparent);
        pullZoomListview.setPullRefreshEnabled(true);
        pullZoomListview.setScrollLoadEnabled(true);
        pullZoomListview.setAdvanceNumItems(5);
        pullZoomListview.setPullLoadEnabled(false);
        listView = pullZoomListview.getRefreshableView();
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        listView.addHeaderView(createHeaderView());
        listView.setCacheColorHint(0);
        listView.setDividerHeight(LocalDisplay.dp2px(0));
        listView.setVerticalScrollBarEnabled(false);
        listView.setFastScrollEnabled(false);
        listView.setFooterDividersEnabled(true);
        listView.setHeaderDividersEnabled(false);

        postAdapter = new PostAdapter(this);
        postAdapter.setListener(this);

        marketAdapter = new UserCenterMarketAdapter(this);
        marketAdapter.setOnItemActionListener(this);

        if (listType == 0) {
            listView.setAdapter(postAdapter);
        } else {
            listView.setAdapter(marketAdapter);
            // Selecting tab 1 fires the tab listener set in createHeaderView, which attaches the
            // market adapter again and requests page 1.
            tabLayout.getTabAt(1).select();
        }

        // Each loader gets its adapter and item class; both are unregistered in onDestroy.
        postLoader = new ItemCountUpdater<PostModel>(postAdapter, PostModel.class);
        postLoader.register();

        marketLoader = new ItemCountUpdater<MarketPostModel.ResultBean>(marketAdapter, MarketPostModel.ResultBean.class);
        marketLoader.register();

        pullZoomListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down restarts at page 1 and, besides the list, requests the user's
                // details and, on the owner's page only, the unread count.
                page = initialPage;
                loadPosts(page, pageSize);
                progressBar.setVisibility(View.VISIBLE);
                UserServiceCommands.getUserDetailByUserId(new CommonThrifParam(activity, 1, false, UserCenterActivity.this), userId + "");
                loadNewMsgCount();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; handlePostsFailure and onError step it back if
                // the request fails.
                page++;
                loadPosts(page, pageSize);
            }
        });

        pullZoomListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fade the title bar in over the first 200px of scrolling
                View firstItem = absListView.getChildAt(0);
                if (firstItem != null) {
                    int top = firstItem.getTop();
                    // For the first row (firstVisibleItem == 0), this is how far the header has
                    // scrolled up. Further down, it estimates the distance as rows of the first
                    // visible row's height. It is negative when the first row sits below the top.
                    int itemOffset = firstItem.getHeight() * firstVisibleItem - top;
                    // Worked example: with firstVisibleItem 0 and the header's top at -120 the
                    // offset is 120, so the bar is blended at 120/200; with row 2 of height 300
                    // and top -50 it is 650, so the bar is solid.
                    if (itemOffset < 0) {
                        baseTitlebar.setBackgroundResource(R.color.transparent);
                        leftView.setTextColor(Color.TRANSPARENT);
                    } else if (itemOffset >= 0 && itemOffset <= 200) {
                        // Background blends toward 74,193,192 and the title text toward white in
                        // step with the offset; at offset 100 the background is argb(127, 37, 224,
                        // 224).
                        baseTitlebar.setBackgroundColor(blendColor(74, 193, 192, itemOffset, 200));
                        leftView.setTextColor(blendColor(255, 255, 255, itemOffset, 200));
                    } else {
                        baseTitlebar.setBackgroundResource(R.color.base_titlebar_bg);
                        leftView.setTextColor(Color.WHITE);
                    }
                }
            }
        });
    }

    /**
     * Inflates the list header and keeps its views in fields. initViews calls this before it
     * touches tabLayout, progressBar or the no-data views, so they exist when used.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_zoom_listlview, null, false);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.layout_header);
        noDataText = (TextView) headerView.findViewById(R.id.tv_no_data_tips);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        bgHeadImage = (ImageView) headerView.findViewById(R.id.iv_bg_user_center_head);
        avatarImage = (ImageView) headerView.findViewById(R.id.iv_user_avatar);
        nameText = (TextView) headerView.findViewById(R.id.tv_user_name);
        msgTipsLayout = (FrameLayout) headerView.findViewById(R.id.layout_msg_tips);
        msgTipsText = (TextView) headerView.findViewById(R.id.tv_msg_tips);
        tabLayout = (TabLayout) headerView.findViewById(R.id.tabLayout);
        // Tab order matters: position 0 is topics and 1 is market, matching the listType values.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.neighboor_tab_title_club)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.neighboor_tab_title_market)));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both adapters are cleared and page is reset before loading. A late reply meant
                // for the old tab then has the wrong model type for the new listType and is
                // dropped by handlePostsResult.
                listType = tab.getPosition();
                postAdapter.clear(false);
                marketAdapter.clear(false);
                if (listType == 0) {
                    listView.setAdapter(postAdapter);
                } else {
                    listView.setAdapter(marketAdapter);
                }
                page = initialPage;
                loadPosts(page, pageSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        msgTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 is the unread-messages entry, which also zeroes the badge count.
                openMessages(2);
            }
        });
        Glide.with(mContext)
                .load(Integer.valueOf(R.drawable.bg_user_center_head)).asBitmap().into(bgHeadImage);
        // The tip stays hidden until handleNewMsgCount sees a positive count.
        msgTipsLayout.setVisibility(View.GONE);
        noDataLayout = (LinearLayout) headerView.findViewById(R.id.layout_no_data_tips);
        noDataButton = (Button) headerView.findViewById(R.id.btn_no_data_to_do);
        noDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button serves as both retry and publish. onError sets its text to the
                // refresh label and handlePostsResult sets a publish label, and this click tells
                // the two apart by that label.
                if (getString(R.string.action_refresh_now).equals(noDataButton.getText().toString())) {
                    page = initialPage;
                    loadPosts(page, pageSize);
                } else {
                    // The publish screen follows the current tab: a topic on tab 0, a market item
                    // otherwise.
                    if (listType == 0) {
                        Intent intent = HubActivity.createIntentWithTips(UserCenterActivity.this, PublishNoteActivity.class, false, null, null);
                        ActivityUtil.startActivityByAnim(UserCenterActivity.this, intent);
                    } else {
                        Intent intent = HubActivity.createIntentWithTips(UserCenterActivity.this, PublishTreasureActivity.class, false, null, null);
                        ActivityUtil.startActivityByAnim(UserCenterActivity.this, intent);
                    }
                }

            }
        });
        noDataLayout.setVisibility(View.GONE);
        identityIcon = (ImageView) headerView.findViewById(R.id.iv_head_identity);
        interestText = (TextView) headerView.findViewById(R.id.tv_interest);
        jobText = (TextView) headerView.findViewById(R.id.tv_job_descript);
        return headerView;
    }

    /**
     * Height is given in dp and converted to px; callers pass 740 when the no-data block is shown
     * and 580 when the list has items.
     */
    private FrameLayout.LayoutParams buildHeaderLayoutParams(float noDataLayoutHeight) {
        int height = LocalDisplay.dp2px(noDataLayoutHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        return params;
    }

    /**
     * An intent without usertype shows another user's page; any nonzero ismarket value selects the
     * market tab.
     */
    private void initUserInfoFromIntent() {
        Intent intent = getIntent();
        userType = intent.getIntExtra("usertype", 2);
        int isMarket = intent.getIntExtra("ismarket", 0);
        if (isMarket == 0) {
            listType = 0;
        } else {
            listType = 1;
        }
        if (userType == 1) {
            setRightViewBg(R.mipmap.icon_msglist);
            this.rightView.setVisibility(View.VISIBLE);
            // Without a logged-in user, userId stays 0 and name and avatar stay null, which
            // bindUserInfo then shows as the default avatar and no-nickname text.
            if (UserSession.getLoginUser() != null) {
                userId = UserSession.getLoginUser().getUserId();
                avatarUrl = UserSession.getLoginUser().getAvatarUrl();
                nickName = UserSession.getLoginUser().getNickName();
            }
        } else {
            this.rightView.setVisibility(View.VISIBLE);
            setRightViewBg(R.mipmap.icon_blacklist);
            // Another user's identity comes only from the extras; a missing userid gives 0.
            userId = intent.getLongExtra("userid", 0l);
            avatarUrl = intent.getStringExtra("avatar");
            nickName = intent.getStringExtra("nickname");
        }
    }

    @Override
    protected void initData() {
        bindUserInfo();
    }

    private void bindUserInfo() {
        // A null URL is replaced by an empty string before loading, with the default avatar as the
        // placeholder resource.
        DisplayManager.load(mContext, avatarImage, avatarUrl == null ? "" : avatarUrl, R.drawable.imageselector_default_avatar);
        // With no nickname, the header shows a placeholder and the title falls back to the generic
        // user-center title.
        if (!TextUtils.isEmpty(nickName)) {
            nameText.setText(nickName);
            leftView.setText(nickName);
        } else {
            nameText.setText(getString(R.string.no_nickname));
            leftView.setText(getString(R.string.user_center));
        }
    }

    private void updateNewMsgTips() {
        if (newMsgCount <= 0) {
            msgTipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches use GET_POST_BY_USER as the command id, so replies for either list type reach
     * the same handlers, which then check listType.
     */
    private void loadPosts(int page, int pageSize) {
        if (listType == 0) {
            PostRequestManager.getInstance().getPostByUserId(GlobalID.GET_POST_BY_USER, userId, page, pageSize, false, this, this);
        } else {
            SocialCommands.getGoodsByUser(GlobalID.GET_POST_BY_USER, userId, page, pageSize, MarketPostModel.class, this, this);
        }
    }

    /**
     * 个人中心消息数量
     */
    private void loadNewMsgCount() {
        // Only the owner's page asks for the unread count.
        if (userType == 1) {
            SocialCommands.getNewMsgCount(GlobalID.GET_NEW_MSG_COUNT, this, this);
        }
    }

    /**
     * Type 2, from the header tip, clears the unread count locally and in UserSession, posts a
     * string event on EventBus and reports a different statistic than type 1 from the action
     * sheet.
     */
    private void openMessages(int messageType) {
        if (messageType == 2) {
            newMsgCount = 0;
            UserSession.setUnReadCount(11, newMsgCount);
            EventBus.getDefault().post("new redPoint");
            StatReporter.report(eventStartTime, "sj-gr-zy-xx-new", "ACTION", "A01", this);
        } else {
            StatReporter.report(eventStartTime, "sj-gr-zy-xx", "ACTION", "A01", this);
        }
        ActivityUtil.startActivityByAnim(this, MessageActivity.newIntent(this, messageType));
    }

    /**
     * Logged-out users are sent to the login prompt instead; the add request only goes out after
     * the user confirms the dialog.
     */
    private void confirmAddToBlacklist() {
        if (!UserSession.isLogin()) {
            Intent intent = HubActivity.createIntentWithTips(mContext, null, false, getString(R.string.house_rent_login_tips), "");
            ActivityUtil.startActivityByAnim((Activity) mContext, intent);
        } else {
            CustomDialog confirmDialog = CustomDialog.newConfirmInstance(activity);
            confirmDialog.setIsCancelable(true);
            confirmDialog.setContent(getString(R.string.add_black_list_hint));
            confirmDialog.setCancelBtnText(getString(R.string.common_cancel));
            confirmDialog.setConfirmBtnText(getString(R.string.common_confirm));
            confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    addToBlacklist();
                    StatReporter.reportAction(eventStartTime, "sj-lh-qr", UserCenterActivity.this);
                    super.onPositive(dialog);
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * Same flow as confirmAddToBlacklist, with its own texts and ending in
     * removeFromBlacklist(false).
     */
    private void confirmRemoveFromBlacklist() {
        if (!UserSession.isLogin()) {
            Intent intent = HubActivity.createIntentWithTips(mContext, null, false, getString(R.string.house_rent_login_tips), "");
            ActivityUtil.startActivityByAnim((Activity) mContext, intent);
        } else {
            CustomDialog confirmDialog = CustomDialog.newConfirmInstance(activity);
            confirmDialog.setIsCancelable(true);
            confirmDialog.setContent(getString(R.string.delete_black_list_item_hint));
            confirmDialog.setCancelBtnText(getString(R.string.common_cancel));
            confirmDialog.setConfirmBtnText(getString(R.string.common_confirm));
            confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    removeFromBlacklist(false);
                    super.onPositive(dialog);
                }
            });
            confirmDialog.show();
        }
    }

    private void addToBlacklist() {
        // The reply returns to this activity's onSuccess or onFailure under ADD_BLACK_LIST.
        SocialCommands.addSocialBlacklist(GlobalID.ADD_BLACK_LIST, userId, false, this, this);
    }

    /**
     * Unlike adding, removal passes its own anonymous listener, so its replies never reach the
     * activity's onSuccess, onFailure or onError. Success goes to handleRemoveBlacklistSuccess,
     * and both failure and error go to handleRemoveBlacklistFailure.
     */
    private void removeFromBlacklist(boolean shouldUpdate) {
        Map<String, Object> params = new HashMap<>();
        params.put("blackUserId", userId);
        SocialCommands.deleteBlackListItem(this, shouldUpdate, GlobalID.REMOVE_BLACK_LIST, params, DeleteBlackListItemMoldel.class, new RspExListener() {
            @Override
            public void onSuccess(Command command, Object object) {
                LogUtils.v("zxx", ">>>>>" + object.toString());
                handleRemoveBlacklistSuccess(command);
            }

            @Override
            public void onFailure(Command command) {
                ErrorModel errorModel = (ErrorModel) command.getRspObject();
                LogUtils.v("zxx", "---------------------------------- >>>htmmowner 请求业务失败！"
                        + "MsgCode = " + errorModel.getMsgCode()
                        + " , BusCode = " + errorModel.getBusCode()
                        + " , ErrorMessage = " + errorModel.getErrorMessage());
                handleRemoveBlacklistFailure(command);
            }

            @Override
            public void onError(Command command) {
                LogUtils.v("zxx", "---------------------------------- >>>htmmowner 请求失败！");
                handleRemoveBlacklistFailure(command);
            }
        });
    }


    /**
     * Maps currentV in 0..totalV linearly onto a colour: alpha goes from 0 to 255, red from 0 to
     * the given red, and green and blue from 255 to the given values, with integer division
     * truncating toward zero. Example for 74,193,192 at 100 of 200: alpha 127, red 37, green
     * -6200/200+255 = 224, blue -6300/200+255 = 224.
     */
    private int blendColor(int red, int green, int blue, int currentV, int totalV) {
        int alpha = (currentV * 255) / totalV;
        red = ((red + 0) * currentV) / totalV + 0;
        green = ((green - 255) * currentV) / totalV + 255;
        blue = ((blue - 255) * currentV) / totalV + 255;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Stops the refresh animations first, so they end even when the reply is dropped or empty.
     */
    private void handlePostsResult(Command command, Object object) {
        progressBar.setVisibility(View.GONE);
        if (pullZoomListview != null) {
            pullZoomListview.onPullDownRefreshComplete();
            pullZoomListview.onPullUpRefreshComplete();
        }

        if (object != null) {
            List<PostModel> list = null;
            List<MarketPostModel.ResultBean> marList = null;
            // A reply whose model type does not match the current tab, such as a topic page
            // arriving after a switch to market, is ignored.
            if (listType == 0 && object instanceof UserPostModel) {
                UserPostModel postModel = new UserPostModel();
                postModel = (UserPostModel) object;
                list = postModel.getPostList();
            } else if (listType == 1 && object instanceof MarketPostModel) {
                marList = ((MarketPostModel) object).getResult();
            } else {
                return;
            }
            if ((listType == 0 && list != null && !list.isEmpty()) ||
                    (listType == 1 && marList != null && !marList.isEmpty())) {
                // Page 1 replaces the list contents; later pages append.
                if (page == initialPage) {
                    postAdapter.clear(false);
                    marketAdapter.clear(false);
                }
                if (listType == 0) {
                    postAdapter.addAll(list);
                } else {
                    marketAdapter.addAll(marList);
                }
                if (pullZoomListview != null) {
                    pullZoomListview.setHasMoreData(true);
                    pullZoomListview.setScrollLoadEnabled(true);
                }
            } else {
                // An empty page 1 clears both lists, while an empty later page keeps what is
                // shown. Either way scroll loading stays off until a later non-empty reply turns
                // it back on.
                if (page == initialPage) {
                    postAdapter.clear(true);
                    marketAdapter.clear(true);
                }
                if (pullZoomListview != null) {
                    pullZoomListview.setHasMoreData(false);
                    pullZoomListview.setScrollLoadEnabled(false);
                }
                // The no-more-data toast is shown only when items are already listed; an empty
                // list is handled below instead.
                if ((listType == 0 && !postAdapter.getAllItem().isEmpty()) ||
                        (listType == 1 && !marketAdapter.getAllItem().isEmpty())) {
                    CustomToast.showToast(this, getString(R.string.no_more_data));
                }
            }

            // Empty state: the owner gets the no-data block with a publish button labelled for the
            // current tab. Another user's empty first page gets a text-only block, and any other
            // empty case only shows a toast.
            if ((listType == 0 && postAdapter.getAllItem().isEmpty()) ||
                    (listType == 1 && marketAdapter.getAllItem().isEmpty())) {
                if (userType == 1) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    headerLayout.setLayoutParams(buildHeaderLayoutParams(740));
                    noDataText.setText(getString(R.string.empty_list_user_center));
                    if (listType == 0) {
                        noDataButton.setText(getString(R.string.action_public));
                    } else {
                        noDataButton.setText(getString(R.string.action_public_treasure));
                    }
                    noDataButton.setVisibility(View.VISIBLE);
                } else {
                    if (userType == 2 && page == initialPage) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        headerLayout.setLayoutParams(buildHeaderLayoutParams(740));
                        noDataText.setText(getString(R.string.empty_list_user_center_other));
                        noDataButton.setVisibility(View.INVISIBLE);
                    } else {
                        CustomToast.showToast(this, getString(R.string.no_data));
                    }
                }
            } else {
                // With items present, the no-data block is hidden and the header shrinks back to
                // 580dp.
                noDataLayout.setVisibility(View.GONE);
                headerLayout.setLayoutParams(buildHeaderLayoutParams(580));
            }
        }
    }

    /**
     * A null or non-Integer reply leaves the count and the tip unchanged.
     */
    private void handleNewMsgCount(Command command) {//获取消息提示成功
        if (command.getRspObject() != null && (command.getRspObject() instanceof Integer)) {
            newMsgCount = (int) command.getRspObject();
            if (newMsgCount > 0) {
                msgTipsText.setText(String.format(getString(R.string.new_msg_tips), newMsgCount));
                msgTipsLayout.setVisibility(View.VISIBLE);
                listView.setHeaderDividersEnabled(true);
            } else {
                msgTipsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any non-null reply counts as success. Confirming the dialog drops actionSheet, so the next
     * right-button tap rebuilds the sheet with the remove label.
     */
    private void handleAddBlacklistSuccess(Command command) {//加入黑名单成功
        if (command.getRspObject() != null) {
            isBlacklisted = true;
            final CustomDialog successDialog = CustomDialog.newConfirmInstance(activity);
            successDialog.setContent(getString(R.string.add_black_list_success));
            successDialog.setTitle(null);
            successDialog.setConfirmBtnText(getString(R.string.confirm));
            successDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    actionSheet = null;
                    successDialog.dismiss();
                }
            });
            successDialog.show();
        }
    }

    /**
     * Only msg code 501 shows the server's own message. Other codes, or a 501 with an empty
     * message, show the generic failure text, and a reply that is not an ErrorModel shows nothing.
     */
    private void handleAddBlacklistFailure(Command command) {//加入黑名单失败
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            String msg = null;
            int errorCode = errorModel.getMsgCode();
            if (errorCode == 501) {
                msg = errorModel.getErrorMessage();
            }
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            } else {
                CustomToast.showToast(this, getString(R.string.add_black_list_fail));
            }
        }
    }

    /**
     * Mirrors handleAddBlacklistSuccess but clears the flag, so the rebuilt sheet offers adding
     * again.
     */
    private void handleRemoveBlacklistSuccess(Command command) {//移出黑名单成功
        if (command.getRspObject() != null) {
            isBlacklisted = false;
            final CustomDialog successDialog = CustomDialog.newConfirmInstance(activity);
            successDialog.setContent(getString(R.string.delete_black_list_item_success));
            successDialog.setTitle(null);
            successDialog.setConfirmBtnText(getString(R.string.confirm));
            successDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    actionSheet = null;
                    successDialog.dismiss();
                }
            });
            successDialog.show();
        }
    }

    /**
     * Called by EventBus on the main thread for each MainParamEvent. Only the modify_market_note
     * deal type reloads page 1.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean == null) {
            return;
        }
        if ("modify_market_note".equals(event.paramsBean.getDealType())) {
            page = initialPage;
            loadPosts(page, pageSize);
        }
    }

    /**
     * Same 501 rule as handleAddBlacklistFailure, with the removal failure text.
     */
    private void handleRemoveBlacklistFailure(Command command) {//移出黑名单失败
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            String msg = null;
            int errorCode = errorModel.getMsgCode();
            if (errorCode == 501) {
                msg = errorModel.getErrorMessage();
            }
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            } else {
                CustomToast.showToast(this, getString(R.string.delete_black_list_item_fail));
            }
        }
    }

    /**
     * Steps page back so the failed page is requested again next time; for example, if page 4
     * fails, page becomes 3.
     */
    private void handlePostsFailure(Command command) {//获取帖子失败
        if (page > initialPage) {
            page--;
        }
        String msg = null;
        if ((command.getRspObject() instanceof ErrorModel)) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            int errorCode = errorModel.getMsgCode();
            if (errorCode == 501) {
                msg = errorModel.getErrorMessage();
            }
        }
        // When the tab has no items, the owner sees the no-data block with whatever text and
        // button it last had. Another user's page only shows a toast, and only when a 501 message
        // exists.
        if ((listType == 0 && postAdapter.getAllItem().isEmpty()) ||
                (listType == 1 && marketAdapter.getAllItem().isEmpty())) {
            if (userType == 1) {
                noDataLayout.setVisibility(View.VISIBLE);
                headerLayout.setLayoutParams(buildHeaderLayoutParams(740));
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showToast(this, msg);
                }
            }
        } else {
            noDataLayout.setVisibility(View.GONE);
            headerLayout.setLayoutParams(buildHeaderLayoutParams(580));
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            }
        }
        progressBar.setVisibility(View.GONE);
        if (pullZoomListview != null) {
            pullZoomListview.onPullDownRefreshComplete();
            pullZoomListview.onPullUpRefreshComplete();
        }
    }

    /**
     * 接口调用成功回调
     *
     * @param command
     */
    @Override
    public void onSuccess(Command command, Object object) {
        // Dispatches on command id; both list types share GET_POST_BY_USER.
        if (command.getId() == GlobalID.GET_POST_BY_USER) {
            handlePostsResult(command, object);
        } else if (command.getId() == GlobalID.GET_NEW_MSG_COUNT) {
            handleNewMsgCount(command);
        } else if (command.getId() == GlobalID.ADD_BLACK_LIST) {
            handleAddBlacklistSuccess(command);
        } else if (command.getId() == 1) {
            try {
                // The id-1 reply is a JSON string parsed into UserInfo to fill the identity badge,
                // job line and interests. A JSONException is only printed and leaves those views
                // as they were.
                JSONObject jobject = new JSONObject((String) object);
                UserInfo userInfo = new UserInfo();
                userInfo.parseJson(jobject);
                // The badge is visible whenever any identity exists, but only the first identity
                // is inspected, and its logo loads only when getAuditStatus() returns 3. The job
                // line also needs getIsShow() to be 1 and a non-empty description.
                identityIcon.setVisibility(userInfo.getUserIdentity() == null || userInfo.getUserIdentity().size() == 0 ? View.GONE : View.VISIBLE);
                jobText.setVisibility(View.GONE);
                if (userInfo.getUserIdentity() != null && userInfo.getUserIdentity().size() > 0) {
                    IdentityInfo identity = userInfo.getUserIdentity().get(0);
                    if (identity != null && identity.getAuditStatus() == 3) {
                        DisplayManager.loadIcon(mContext, identityIcon, identity.getLogoUrl(), R.mipmap.img_default_user_auth2);
                        if (!TextUtils.isEmpty(identity.getJobDescript()) && identity.getIsShow() == 1) {
                            jobText.setVisibility(View.VISIBLE);
                            jobText.setText(identity.getJobDescript());
                        }
                    }
                }
                showInterests(userInfo.getInterestInfos());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接口调用失败回调
     *
     * @param command
     */
    @Override
    public void onFailure(Command command) {
        // Failures for other ids, including 1 and GET_NEW_MSG_COUNT, change nothing.
        if (command.getId() == GlobalID.GET_POST_BY_USER) {
            handlePostsFailure(command);
        } else if (command.getId() == GlobalID.ADD_BLACK_LIST) {
            handleAddBlacklistFailure(command);
        } else if (command.getId() == 1) {

        }
    }

    /**
     * 接口调用错误回调
     *
     * @param command
     */
    @Override
    public void onError(Command command) {
        // Only post-list errors are handled: page steps back, and the no-data block becomes a
        // retry prompt whose refresh label makes noDataButton reload instead of publish.
        if (command.getId() == GlobalID.GET_POST_BY_USER) {
            if (page > initialPage) {
                page--;
            }
            noDataLayout.setVisibility(View.VISIBLE);
            noDataButton.setVisibility(View.VISIBLE);
            headerLayout.setLayoutParams(buildHeaderLayoutParams(740));
            noDataText.setText(getString(R.string.empty_glober));
            noDataButton.setText(getString(R.string.action_refresh_now));
            progressBar.setVisibility(View.GONE);
            if (pullZoomListview != null) {
                pullZoomListview.onPullDownRefreshComplete();
                pullZoomListview.onPullUpRefreshComplete();
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // The sheet is built once and kept in actionSheet; only the blacklist success dialogs null
        // it so that it gets rebuilt.
        if (userType == 1) {
            if (actionSheet == null) {
                actionSheet = new ActionSheetDialogBuilder(this);
                actionSheet.setTitleVisibility(false);
                actionSheet.setButtons(getString(R.string.msg_list), getString(R.string.black_list_title), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Button 0 opens the message list as type 1 and button 1 the
                                // blacklist screen; the cancel button matches no case.
                                switch (which) {
                                    case 0:
                                        openMessages(1);
                                        break;
                                    case 1:
                                        StatReporter.reportAction(eventStartTime, "sj-me-hmd", UserCenterActivity.this);
                                        ActivityUtil.startActivity(activity, BlackListActivity.class);
                                        break;
                                }
                            }
                        });
            }
            actionSheet.create().show();
        } else {
            if (actionSheet == null) {
                actionSheet = new ActionSheetDialogBuilder(this);
                actionSheet.setTitleVisibility(false);
                // The first button's label is fixed from isBlacklisted when the sheet is built,
                // and the click reads the flag again to choose between remove and add.
                actionSheet.setButtons(isBlacklisted ? getString(R.string.del_black_list) : getString(R.string.add_black_list), getString(R.string.cancel), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        if (isBlacklisted) {
                                            StatReporter.reportAction(eventStartTime, "sj-lh-hmd-remove", UserCenterActivity.this);
                                            confirmRemoveFromBlacklist();
                                        } else {
                                            confirmAddToBlacklist();
                                            StatReporter.reportAction(eventStartTime, "sj-lh-hmd", UserCenterActivity.this);
                                        }
                                        break;
                                }
                            }
                        });
            }
            actionSheet.create().show();
        }
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    /**
     * Opens the topic detail only on tab 0; the statistic tag depends on whether the page is the
     * owner's.
     */
    @Override
    public void onPostClick(PostModel postModel) {
        if (userType == 1) {
            StatReporter.report(eventStartTime, "sj-gr-zy-xq", "ACTION", "A01", this);
        } else {
            StatReporter.report(eventStartTime, "sj-tr-zy-xq", "ACTION", "A01", this);
        }
        if (listType == 0) {
            ActivityUtil.startActivityByAnim(this, NoteDetailActivity.newIntent(this, postModel, false));
        }
    }

    /**
     * 加载感兴趣
     */
    private void showInterests(List<InterestInfo> interestInfoList) {
        // Names are joined with two spaces each, and trim removes the trailing pair; for example,
        // A and B give "A  B". A null or empty list hides the view without changing its text.
        interestText.setVisibility(interestInfoList == null || interestInfoList.size() == 0 ? View.GONE : View.VISIBLE);
        if (interestInfoList != null && interestInfoList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < interestInfoList.size(); i++) {
                sb.append(interestInfoList.get(i).getName()).append(" ").append(" ");
            }
            interestText.setText(sb.toString().trim());
        }
    }

    @Override
    public void onPraiseClick(View view, int position, boolean isPraise, int praiseCount) {
        // Only copies the adapter's new praise state into the cached model; no request or list
        // refresh happens here.
        MarketPostModel.ResultBean model = marketAdapter.getItem(position);
        if (model != null) {
            model.setMyPraise(isPraise);
            model.setPraiseCount(praiseCount);
        }
    }

    @Override
    public void onCommentClick(View view, int position) {
        // Comment and item clicks open the same detail screen and differ only in the boolean
        // passed, which is true for the comment button.
        MarketPostModel.ResultBean model = marketAdapter.getItem(position);
        if (model != null) {
            ActivityUtil.startActivityByAnim(activity, ProductDetailOfPost.createIntent(activity, model, true));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MarketPostModel.ResultBean model = marketAdapter.getItem(position);
        if (model != null) {
            ActivityUtil.startActivityByAnim(activity, ProductDetailOfPost.createIntent(activity, model, false));
        }
    }
}
