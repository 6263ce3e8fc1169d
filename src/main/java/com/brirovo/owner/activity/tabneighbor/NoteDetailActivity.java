/*
 * Shows the detail screen for one neighbourhood post: the publisher header, text and images, an
 * optional special-event banner, participant, praise and reply sections over a list, and a sheet
 * to delete, report or share the post. The screen starts from the PostModel passed in the intent
 * and binds it at once, then asks the server for the full detail as command 1; the reply replaces
 * both note and restoredNote and is bound again. bindNote is the one path that fills the header
 * and creates each section controller the first time it is needed; later binds reuse the
 * controllers, and onDestroy releases them. The controllers' count callbacks decide whether the
 * shared section container is shown. A login event reloads the detail and, through the handler,
 * refreshes the current user in every controller.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.note.EventParticipantView;
import com.brirovo.owner.helper.note.NoteReplyPanel;
import com.brirovo.owner.helper.note.NoteStatTracker;
import com.brirovo.owner.helper.note.PraiseController;
import com.brirovo.owner.helper.note.ReplyCountListener;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.helper.share.SnsShareInfo;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.SpecialPostModel;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.brirovo.owner.view.ImageGridView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邻里说动态详情
 * 
 */
public class NoteDetailActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, View.OnLayoutChangeListener, HandlerHelper.OnHandleMessage,
        RspListener, ReplyCountListener {

    /**
     * The post on screen. It starts as the intent copy and becomes the server copy in onSuccess
     * for command 1. Its id keys every detail request, delete, report and share.
     */
    private PostModel note;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.tv_publish)
    TextView ivSend;
    @Bind(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;

    private View headerView;
    private ImageView publisherHead;
    private TextView publisherName;
    private View officialBadge;
    private TextView publisherTime;
    private TextView contentView;
    private TextView eventTime;
    private TextView tagView;
    private ImageGridView imageGrid;
    private LinearLayout commentContainer;
    private ImageView commentIcon;
    private TextView commentText;
    private NoteReplyPanel commentController;
    private PraiseController praiseController;
    private ActionSheetDialogBuilder actionSheetBuilder;
    private SnsShareInfoEntity shareInfo;
    private ShareDialog shareDialog;
    private HandlerHelper handlerHelper;
    /**
     * Whether the logged-in user published the post. updateOwnerState recomputes it on each tap of
     * the right title button, and the action sheet's first button reads it to choose between
     * delete and report.
     */
    private boolean isOwner = false;
    /**
     * Set first in onDestroy. The response callbacks and onEvent check it so that late replies or
     * login events leave released views alone. It is volatile because EventBus delivers onEvent on
     * the posting thread.
     */
    private volatile boolean isDestroyed = false;
    private String shareTitle;
    private String shareContent;
    /**
     * The server copy of the post, or the copy restored from saved state. It is null until one of
     * these arrives. Where it is set, most readers prefer it to note, and it is the only copy
     * written to saved state.
     */
    private PostModel restoredNote;
    /**
     * Built on the first delete failure and reused afterwards, so repeated failures show a single
     * dialog.
     */
    private CustomDialog deleteFailedDialog;

    @Bind(R.id.participant_container)
    RelativeLayout participantStatusContainer;
    private EventParticipantView participantController;
    /**
     * These three flags are set from the section count callbacks. updateContainerVisibility hides
     * containers only when all three are false.
     */
    private boolean hasPraises;
    private boolean hasComments;
    private boolean hasParticipants;
    /**
     * A header view whose visibility follows the three has* flags.
     */
    private View containers;
    private ImageView identityIcon;
    private ImageView specialTopImage;
    private LinearLayout specialTitleContainer;
    private TextView specialTitle;
    private TextView specialBeginTime;
    private TextView specialPrize;
    private TextView specialEndTime;
    private TextView specialActivityStartTime;
    private FrameLayout specialContainer;
    private LinearLayout specialNoteContainer;
    private RelativeLayout headImageContainer;
    private LinearLayout headNameContainer;

    /**
     * Puts the post under "IN_POST_ENTITY", which onCreate reads back with getSerializableExtra.
     * Puts showComment under "show_input_method", which bindCommentSection passes to the reply
     * panel when it first loads replies.
     */
    public static Intent newIntent(Context context, PostModel post,
            boolean showComment) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("IN_POST_ENTITY", post);
        intent.putExtra("show_input_method", showComment);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        note = (PostModel) getIntent().getSerializableExtra("IN_POST_ENTITY");
        LogUtils.d("resultBean->" + note);
        // A missing post or an id below 1 ends the screen before any handler, view or request is
        // set up. For example, an id of 0 finishes at once. Everything after this line can rely on
        // note having a usable id.
        if (null == note || note.getId() < 1) {
            finish();
            return;
        }
        shareTitle = getString(R.string.share_note_detail_title);
        shareContent = getString(R.string.share_note_detail_content);

        // Messages sent through this helper reach onHandleMessage. The helper is also handed to
        // the reply panel on every bind.
        handlerHelper = new HandlerHelper(this, this);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_event_note_detail,
                getString(R.string.note_detail), savedInstanceState);
        setRightViewBg(R.mipmap.icon_share);
        // Pairs with the unregister call in onDestroy. While registered, onEventMainThread can
        // close the screen after a delete and onEvent can react to login.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Set before the controllers are released, so responses arriving during teardown return
        // early in onSuccess and onFailure.
        isDestroyed = true;
        if (null != commentController) {
            commentController.release();
            commentController = null;
        }
        if (null != praiseController) {
            praiseController.release();
            praiseController = null;
        }
        if (null != participantController) {
            participantController.release();
            participantController = null;
        }
        EventBus.getDefault().unregister(this);
        SoftInputMethodUtils.hideSoftInputMethod(this, etInput);
        // onEvent checks isDestroyed before it uses this helper, so clearing it here is not
        // reached by later login events.
        handlerHelper = null;
        if (null != shareDialog && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When no main activity is alive, back first opens it and then lets this screen finish, so
        // leaving the detail does not empty the task.
        if (!AppUtils2.isMainActivityAlive()) {
            CommonActionHelper helper = new CommonActionHelper(activity);
            helper.openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void setLeftViewOnClick(View v) {
        SoftInputMethodUtils.hideSoftInputMethod(this, etInput);
        super.setLeftViewOnClick(v);
    }

    /**
     * Runs on the main thread. A TYPE_DELETE event closes this screen whatever note id it carries.
     * showDeleteSuccessDialog posts such an event when its confirm button is pressed. Other event
     * types are ignored.
     */
    public void onEventMainThread(EventBusNotePrarams eventParams) {
        if (null != eventParams) {
            final int type = eventParams.eventType;
            switch (type) {
            case EventBusNotePrarams.TYPE_DELETE:
                finish();
                break;
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // Passing true makes checkLogin open HubActivity for a logged-out user, and the sheet is
        // then not shown.
        if (checkLogin(this, true)) {
            boolean wasOwner = isOwner;
            updateOwnerState();
            // The sheet is built once and reused until isOwner changes. Button 0 deletes or
            // reports depending on isOwner, button 1 shares, and button 2 (cancel) has no branch.
            if (null == actionSheetBuilder || wasOwner != isOwner) {
                actionSheetBuilder = new ActionSheetDialogBuilder(this);
                String card1Txt = getString(isOwner ? R.string.common_delete
                        : R.string.report);
                String card2Txt = getString(R.string.common_share);
                String cancelTxt = getString(R.string.common_cancel);
                actionSheetBuilder.setButtons(new String[] { card1Txt,
                        card2Txt, cancelTxt }, false,
                        new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int whichButton) {
                                if (whichButton == 0) {
                                    if (isOwner) {
                                        deleteNote();
                                    } else {
                                        reportNote();
                                    }
                                } else if (whichButton == 1) {
                                    shareNote();
                                }
                            }
                        });
            }
            Dialog d = actionSheetBuilder.create();
            d.show();
        }
    }

    @Override
    protected void initViews() {
        // The header is inflated once and added to the list here; the reply panel receives the
        // same list later, in bindCommentSection.
        headerView = View.inflate(this, R.layout.header_for_note, null);
        containers = headerView.findViewById(R.id.containers);
        listView.addHeaderView(headerView);
        listView.setDivider(null);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalScrollBarEnabled(false);
        // A blank footer 20dp high leaves space below the last row.
        View footerView = new View(this);
        footerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(20f)));
        listView.addFooterView(footerView);
        headImageContainer = (RelativeLayout) headerView
                .findViewById(R.id.rl_head_image);

        headNameContainer = (LinearLayout) headerView
                .findViewById(R.id.ll_head_name);
        // Unlike the views around it, this container is looked up in the activity's own layout
        // rather than in headerView.
        specialContainer = (FrameLayout) findViewById(R.id.fl_special);
        specialNoteContainer = (LinearLayout) headerView
                .findViewById(R.id.ll_view_special_note);
        specialTopImage = (ImageView) headerView
                .findViewById(R.id.iv_special_top);
        specialTitleContainer = (LinearLayout) headerView
                .findViewById(R.id.ll_special_title);
        specialTitle = (TextView) headerView.findViewById(R.id.tv_special_title);
        specialBeginTime = (TextView) headerView
                .findViewById(R.id.tv_special_begin_time);

        specialPrize = (TextView) headerView.findViewById(R.id.tv_special_prize);
        specialEndTime = (TextView) headerView
                .findViewById(R.id.tv_special_end_time);

        specialActivityStartTime = (TextView) headerView
                .findViewById(R.id.tv_special_activity_start_time);

        imageGrid = (ImageGridView) headerView
                .findViewById(R.id.image_grid_view);
        commentContainer = (LinearLayout) headerView
                .findViewById(R.id.ll_comment);
        commentIcon = (ImageView) headerView.findViewById(R.id.iv_comment);
        commentText = (TextView) headerView.findViewById(R.id.tv_comment);
        // Must run after headerView is inflated. It also registers this activity as the click
        // listener for the avatar and the name.
        bindHeaderViews();
        // Size changes of the bottom bar arrive in onLayoutChange, which infers from them whether
        // the keyboard opened or closed.
        llBottomContainer.addOnLayoutChangeListener(this);

        identityIcon = (ImageView) headerView.findViewById(R.id.iv_head_identity);
    }

    @Override
    protected void initData() {
        // With a zero or absent estate id the post loads at once. With any other id, content loads
        // only after the community cloud config check succeeds.
        int estameId = getIntent().getIntExtra("in_estate_id", 0);
        if (estameId == 0) {
            // The request goes out before the intent copy is bound, so the screen shows what it
            // already has while the detail is fetched; the reply binds again through onSuccess.
            requestNoteDetail();
            bindNote(note);
        } else {
            loadWithEstate(estameId);
        }
    }

    /**
     * Queries the community cloud config for code "001022" and this estate id. A result of 1 shows
     * the right title button, requests the detail and binds the intent copy. Any other result, or
     * a failure, hides the button and loads nothing. The tips view's refresh callback repeats the
     * same query with the same id.
     */
    private void loadWithEstate(final int eseateId) {
        CloudConfigUpdater.dealCloudConfigStatusByCommunity(this, "001022",
                eseateId, GlobalID.GET_CLOUD_ID, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object result) {
                        // For example, a result of 0 leaves the share/delete button invisible and
                        // the header unbound.
                        int isExist = (Integer) result;
                        if (isExist == 1) {
                            rightView.setVisibility(View.VISIBLE);
                            requestNoteDetail();
                            bindNote(note);
                        } else {
                            rightView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        rightView.setVisibility(View.INVISIBLE);
                    }
                }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
                    @Override
                    public void refreshAgain() {
                        loadWithEstate(eseateId);
                    }
                });
    }

    /**
     * Fills the publisher and content fields from the header. Only the avatar and the name receive
     * this activity as click listener, which is why onClick checks only those two views.
     */
    private void bindHeaderViews() {
        publisherHead = (ImageView) headerView
                .findViewById(R.id.publisher_head);
        publisherHead.setOnClickListener(this);
        publisherName = (TextView) headerView.findViewById(R.id.publisher_name);
        publisherName.setOnClickListener(this);
        officialBadge = headerView.findViewById(R.id.official);
        publisherTime = (TextView) headerView.findViewById(R.id.publisher_time);
        contentView = (TextView) headerView.findViewById(R.id.content);
        eventTime = (TextView) headerView.findViewById(R.id.event_time);
        tagView = (TextView) headerView.findViewById(R.id.tag);
    }

    private void deleteNote() {
        // An activity post whose start time is still ahead is not deleted here; it opens
        // NoteReportDeleteActivity in delete mode instead. Every other post is deleted directly
        // with deletePost, and the reply arrives in onSuccess or onFailure. For example, an
        // activity post starting in one hour goes to that screen, while one that has already
        // started, or a plain post, is deleted directly.
        boolean isActivityPost = restoredNote != null ? isActivityNote(restoredNote)
                : isActivityNote(note);
        if (isActivityPost && isActivityUpcoming()) {
            ActivityUtil.startActivity(this, NoteReportDeleteActivity
                    .newIntent(this, true, isActivityPost, note.getId()));
        } else {
            CommonThrifParam paramsBean = new CommonThrifParam();
            paramsBean.context = this;
            // onSuccess and onFailure switch on command id 2 to show the delete success or failure
            // dialog.
            paramsBean.commandId=2;
            paramsBean.rspListener = this;
            paramsBean.showProgressDialog = true;
            SocialCommands.deletePost(paramsBean, note.getId(), "");
            // The stat key depends only on whether the post is an activity post.
            if (isActivityPost) {
                StatReporter.reportAction(eventStartTime, "sy-ht-hd-me-xq-sc",
                        this);
            } else {
                StatReporter.reportAction(eventStartTime, "sy-ht-fhd-me-xq-sc",
                        this);
            }
        }
    }

    /**
     * Records a click on the publisher through NoteStatTracker. It uses the publisher id and label
     * type of the server copy when one exists.
     */
    private void reportVisit() {

        if (restoredNote != null) {
            new NoteStatTracker(this, restoredNote.getUserId(),
                    restoredNote.getLabelType(), eventStartTime).trackClick();
        } else {
            new NoteStatTracker(this, note.getUserId(),
                    note.getLabelType(), eventStartTime).trackClick();
        }
    }

    /**
     * True only when the activity start time is strictly later than now, both read as
     * milliseconds. For example, a start time of now + 60000 gives 60000 > 0, so true; a start
     * time equal to now gives false.
     */
    private boolean isActivityUpcoming() {
        long currentTimeMillis = System.currentTimeMillis();
        long activityStartTime = restoredNote != null ? restoredNote
                .getActivityStartTime() : note.getActivityStartTime();
        return activityStartTime - currentTimeMillis > 0;
    }

    /**
     * Opens the same screen as deleteNote, but with the mode flag false. It also passes whether
     * the post is an activity post and the post id.
     */
    private void reportNote() {
        ActivityUtil
                .startActivity(
                        this,
                        NoteReportDeleteActivity.newIntent(
                                this,
                                false,
                                restoredNote != null ? isActivityNote(restoredNote)
                                        : isActivityNote(note), note.getId()));
    }

    @Override
    public void onClick(View v) {
        if (publisherHead == v || publisherName == v) {
            // Posts with labelType 6 show a virtual avatar and name (see bindNoteContent), so
            // tapping them opens no user page.
            if (note.getLabelType() == 6) {
                return;
            }

            String headPortraitUrl = restoredNote != null ? restoredNote
                    .getAvatarUrl() : note.getAvatarUrl();
            String nickName = restoredNote != null ? restoredNote
                    .getNickName() : note.getNickName();
            long userId = restoredNote != null ? restoredNote.getUserId()
                    : note.getUserId();
            ActivityUtil
                    .startActivityByAnim(
                            this,
                            UserCenterActivity.createIntent(this, userId,
                                    headPortraitUrl, nickName));
            // The visit is recorded after the user page is started.
            reportVisit();
        }
    }

    /**
     * A new dialog is built on each success. Cancel text is null, leaving a single confirm button.
     * Confirming posts TYPE_DELETE with this note id, which closes this screen through
     * onEventMainThread. The dialog is cancelable, and cancelling it leaves the screen open.
     */
    private void showDeleteSuccessDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setTitle(getString(R.string.common_delete_successfully));
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(null);
        dialog.setConfirmBtnText(getString(R.string.common_confirm));
        dialog.setIsCiphertext(false);
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                EventBus.getDefault()
                        .post(new EventBusNotePrarams(
                                EventBusNotePrarams.TYPE_DELETE, note.getId()));
            }
        });
        dialog.show();
    }

    private void showDeleteFailedDialog() {
        if (null == deleteFailedDialog) {
            deleteFailedDialog = CustomDialog.newConfirmInstance(activity);
            deleteFailedDialog.setTitle(getString(R.string.common_delete_failed));
            deleteFailedDialog.setIsCancelable(true);
            deleteFailedDialog.setCancelBtnText(null);
            deleteFailedDialog.setConfirmBtnText(getString(R.string.common_confirm));
            deleteFailedDialog.setIsCiphertext(false);
        }
        // The isShowing check keeps repeated failures from stacking the same dialog.
        if (!deleteFailedDialog.isShowing()) {
            deleteFailedDialog.show();
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        // Replies after destroy, or without a command, are dropped. The catch below prints any
        // exception and keeps the current content. For example, a result that is not a PostModel
        // leaves the intent copy on screen.
        if (isDestroyed || null == command) {
            return;
        }
        try {
            final int commandId = command.getId();
            switch (commandId) {
            case 1:
                PostModel note = new PostModel();
                note = (PostModel) result;
                this.restoredNote = note;
                // The server copy replaces both fields, so every later read of either one sees the
                // detail. Binding again reuses the existing controllers rather than creating new
                // ones.
                this.note = restoredNote;
                bindNote(this.restoredNote);
                break;
            case 2:
                showDeleteSuccessDialog();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        if (isDestroyed || null == command) {
            return;
        }
        try {
            final int commandId = command.getId();
            switch (commandId) {
            case 1:
                // A failed detail request is only logged, and the intent copy stays on screen.
                LogUtils.d("silence", "failed to load note detail");
                break;
            case 2:
                showDeleteFailedDialog();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header content, then the participant, praise and reply sections. Each section
     * creates its controller once and binds the given post on every call. Calling this again after
     * the detail reply or a restore therefore updates the sections without duplicating them.
     */
    private void bindNote(PostModel note) {
        bindNoteContent(note);
        bindParticipantSection(note);
        bindPraiseSection(note);
        bindCommentSection(note);
    }

    /**
     * When nobody is logged in, isOwner keeps its previous value. The server copy takes precedence
     * over the intent copy when comparing user ids.
     */
    private void updateOwnerState() {
        UserInfo localUserInfo = UserSession.getLoginUser();
        if (null == localUserInfo) {
            return;
        }

        if (restoredNote != null) {
            if (localUserInfo.getUserId() == restoredNote.getUserId()) {
                isOwner = true;
            } else {
                isOwner = false;
            }
        } else {
            // Before the detail arrives, ownership compares the logged-in user's id with the
            // user id of the intent copy.
            if (localUserInfo.getUserId() == note.getUserId()) {
                isOwner = true;
            } else {
                isOwner = false;
            }
        }
    }

    /**
     * The first call builds the reply panel over the list, the header's reply views and the bottom
     * bar. It starts loading replies with the intent's "show_input_method" flag and registers this
     * activity for reply count changes. Later calls only bind the new post and refresh its count.
     */
    private void bindCommentSection(PostModel note) {
        if (null == commentController) {
            commentController = new NoteReplyPanel(this, listView,
                    commentContainer, commentIcon, commentText, llBottomContainer);
            commentController.loadReplies(getIntent().getBooleanExtra(
                    "show_input_method", false), note.getId());
            commentController.setCountListener(this);
        }
        commentController.bindPost(note, eventStartTime, handlerHelper);
        // The current user is refreshed only when someone is logged in. After a login, message 101
        // does the same refresh.
        if (checkLogin(this, false)) {
            commentController.refreshUser();
        }

        // The count comes from the post being bound, so the detail reply overwrites the count of
        // the intent copy.
        int commentCount = note.getCommentCount();

        commentController.updateReplyCount(commentCount, false);
    }

    /**
     * Posts with labelType 6 get the virtual avatar and nickname, and their identity icon is
     * hidden. A non-blank jsonExtend switches the header to the special-event layout. Otherwise
     * labelType 1 shows the activity start time, and the grid gets paddings of 5 and 65.
     */
    private void bindNoteContent(PostModel note) {
        DisplayManager.load(
                mContext,
                publisherHead,
                note.getLabelType() == 6 ? note.getVirtualAvatarUrl() : note
                        .getAvatarUrl(),
                R.drawable.imageselector_default_avatar);
        publisherName.setText(note.getLabelType() == 6 ? note
                .getVirtualNickName() : note.getNickName());
        if (note.getIsAdmin() == 1) {
            officialBadge.setVisibility(View.VISIBLE);
        } else {
            officialBadge.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(note.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(note.getContent());
            contentView.setVisibility(View.VISIBLE);
        }
        publisherTime.setText(TimeUtils.getRelativeTimeAt(this,
                note.getCreateTime(), note.getServerTime()));
        if (TextUtils.isEmpty(note.getLabelName())) {
            // INVISIBLE rather than GONE keeps the tag's space in the row when a post has no
            // label.
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setText(getString(R.string.label_format, note.getLabelName()));
            tagView.setVisibility(View.VISIBLE);
        }
        ArrayList<String> images = null;
        // Image urls are joined by "#_#". For example, "a.jpg#_#b.jpg" yields two urls. A blank
        // value leaves images null, and the grid's visibility and urls stay as they were.
        if (!StringUtils.isBlank(note.getImageUrl())) {
            images = new ArrayList<String>(Arrays.asList(note.getImageUrl()
                    .split("#_#")));
            imageGrid.setVisibility(View.VISIBLE);

        }

        if (!StringUtils.isBlank(note.getJsonExtend())) {
            bindSpecialNote(note.getJsonExtend());
        } else {
            if (note.getLabelType() == 1) { // labelType = 1为活动
                eventTime
                        .setText(getString(
                                R.string.event_start_time_format,
                                formatDate(
                                        Long.valueOf(note.getActivityStartTime()),
                                        getString(R.string.neighbor_home_date_format))));
                eventTime.setVisibility(View.VISIBLE);
            } else {
                eventTime.setVisibility(View.GONE);

            }
            imageGrid.setColumnPadding(5f);
            imageGrid.setExtraPadding(65f);
        }
        // The grid receives its urls only after one of the branches above has set its padding.
        if (images != null && !images.isEmpty()) {
            imageGrid.setAutoWarp(true);
            imageGrid.setImageUrl(images);
        }

        // The identity logo is shown only for posts that have one and are not labelType 6.
        if (!TextUtils.isEmpty(note.getIdentityLogo()) && note.getLabelType() != 6) {
            DisplayManager.loadIcon(mContext,identityIcon,note.getIdentityLogo(), R.mipmap.img_default_user_auth2);
            identityIcon.setVisibility(View.VISIBLE);
        } else {
            identityIcon.setVisibility(View.GONE);
        }

    }

    /**
     * The JSON is first parsed with JSONObject. Invalid JSON is printed, and the method returns
     * with the normal layout untouched. Otherwise Gson maps the text to SpecialPostModel. The
     * method then hides the event time, name and avatar rows and shows the special containers and
     * banner.
     */
    private void bindSpecialNote(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        SpecialPostModel special = new SpecialPostModel();
        special = GsonUtil.jsonToBean(jsonObject.toString(),
                SpecialPostModel.class);

        eventTime.setVisibility(View.GONE);
        headNameContainer.setVisibility(View.GONE);
        headImageContainer.setVisibility(View.GONE);

        specialContainer.setVisibility(View.VISIBLE);
        specialNoteContainer.setVisibility(View.VISIBLE);

        imageGrid.setExtraPadding(15f);

        specialTopImage.setVisibility(View.VISIBLE);
        // dontTransform keeps Glide from applying any transformation to the banner image.
        Glide.with(activity).load(special.getBgPic())
                .dontTransform().into(specialTopImage);

        // Each special row is filled and shown only when its field is not blank. A blank field
        // leaves the row's visibility as the layout or an earlier bind set it.
        if (!StringUtils.isBlank(special.getTitle())) {
            specialTitle.setText(special.getTitle());
            specialTitle.setVisibility(View.VISIBLE);
            specialTitleContainer.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isBlank(special.getStartTime())) {
            specialBeginTime.setText(getString(R.string.special_begin_time,
                    special.getStartTime()));
            specialBeginTime.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isBlank(special.getEndTime())) {
            specialEndTime.setText(getString(R.string.special_end_time,
                    special.getEndTime()));
            specialEndTime.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isBlank(special.getPrize())) {
            specialPrize.setText(getString(R.string.special_prize,
                    special.getPrize()));
            specialPrize.setVisibility(View.VISIBLE);
        }

        // Only restoredNote is read here. When the intent copy is bound before the detail arrives,
        // this row stays hidden even for an activity post.
        if (restoredNote != null && isActivityNote(restoredNote)) {
            specialActivityStartTime
                    .setText(getString(
                            R.string.special_begin_time,
                            formatDate(
                                    Long.valueOf(restoredNote
                                            .getActivityStartTime()),
                                    getString(R.string.neighbor_home_date_format))));
            specialActivityStartTime.setVisibility(View.VISIBLE);
        } else {
            specialActivityStartTime.setVisibility(View.GONE);
        }

    }

    /**
     * The header views are looked up on every call. The controller is created only once: it loads
     * the praises for this post id and reports count changes to onPraiseCountChanged. The count
     * and the current user's praise state come from the post being bound.
     */
    private void bindPraiseSection(PostModel note) {
        GridView praiseGrid = (GridView) headerView.findViewById(R.id.praise_gridview);
        ImageView praiseIconImg = (ImageView) headerView
                .findViewById(R.id.iv_praise);
        TextView praiseCountText = (TextView) headerView
                .findViewById(R.id.tv_praise);
        LinearLayout btnPraise = (LinearLayout) headerView
                .findViewById(R.id.ll_praise);
        View praiseLine = headerView.findViewById(R.id.line_praise);
        View praiseGridContainer = headerView
                .findViewById(R.id.praise_container);
        if (null == praiseController) {
            praiseController = new PraiseController(this, praiseGrid, null,
                    btnPraise, praiseIconImg, praiseCountText, praiseLine,
                    praiseGridContainer);
            praiseController.loadPraises(note.getId());
            praiseController.setListener(this);
        }
        praiseController.bindPost(note, eventStartTime);
        if (checkLogin(this, false)) {
            praiseController.loadCurrentUser();
        }

        int praiseCount = note.getPraiseCount();

        praiseController.setPraiseCount(praiseCount, false);

        praiseController.setPraised(note.isMyPraise(), false);
    }

    /**
     * Only activity posts (labelType 1) get this section. For any other post, the status
     * container, the grid container and the divider are all set to GONE.
     */
    private void bindParticipantSection(PostModel note) {

        View participantGridContainer = headerView
                .findViewById(R.id.participant_gridview_container);
        View participantLine = headerView.findViewById(R.id.line_participant);

        if (isActivityNote(note)) {
            participantStatusContainer.setVisibility(View.VISIBLE);
            // The first activity bind creates the controller and reloads participants by post id.
            // Later binds only update the count and the current user's join state from the post.
            if (null == participantController) {
                participantController = new EventParticipantView(this,
                        participantStatusContainer, participantGridContainer,
                        participantLine);
                participantController.reload(note.getId());
                participantController.setListener(this);
            }
            participantController.bindPost(note, eventStartTime);
            if (checkLogin(this, false)) {
                participantController.loadCurrentUser();
            }

            int activityCount = note.getActivityCount();

            participantController.setParticipantCount(activityCount);

            participantController.updateState(note.isMyActivity());
        } else {
            participantStatusContainer.setVisibility(View.GONE);
            participantGridContainer.setVisibility(View.GONE);
            participantLine.setVisibility(View.GONE);
        }
    }

    /**
     * The timestamp is formatted as milliseconds since the epoch, in the device's default time
     * zone and locale. For example, 0 becomes the epoch instant in local time.
     */
    private String formatDate(Long timeStamp, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(timeStamp);
    }

    /**
     * labelType 1 marks an activity post. This decides the participant section, the delete route,
     * the report flag and the delete stat key.
     */
    private boolean isActivityNote(PostModel note) {
        return note.getLabelType() == 1;
    }

    /**
     * Returns true when a user is logged in. Otherwise it returns false, and when showTip is true
     * it first opens HubActivity.
     */
    public static boolean checkLogin(Activity activity, boolean showTip) {
        if (UserSession.isLogin()) {
            return true;
        }
        if (showTip) {
            ActivityUtil.startActivityByAnim(activity,
                    HubActivity.createIntent(activity, null, false));
        }
        return false;
    }

    public void onEvent(MainParamEvent event) {
        LogUtils.d("silence",
                "NoteDetailActivity---onEvent---"
                        + Thread.currentThread().toString());
        // Login or register success requests the detail again and sends message 101, so the
        // per-controller user refresh runs through the handler in onHandleMessage. The isDestroyed
        // check keeps the handler, which is cleared in onDestroy, from being used.
        if (!isDestroyed && event.paramsBean != null) {
            String dealType = event.paramsBean.getDealType();
            if ("login_success".equals(dealType)
                    || "register_success".equals(dealType)) {
                requestNoteDetail();
                handlerHelper.sendEmptyMessage(101);
            }
        }
    }

    /**
     * Every message goes to the reply panel first. Message 101 then refreshes the current user in
     * each controller that exists.
     */
    @Override
    public void onHandleMessage(Message msg) {
        if (null != commentController) {
            commentController.handleMessage(msg);
        }
        switch (msg.what) {
        case 101:
            if (null != praiseController) {
                praiseController.loadCurrentUser();
            }
            if (null != participantController) {
                participantController.loadCurrentUser();
            }
            if (null != commentController) {
                commentController.refreshUser();
            }
            break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtils.d("silence", "----------onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // Only the server copy is saved. If no detail has arrived, onRestoreInstanceState finds
        // nothing under "STATE_ENTITY" and falls back to a new request.
        if (null != restoredNote) {
            outState.putSerializable("STATE_ENTITY", restoredNote);
        }
        // Each controller writes its own state into the same bundle, and onRestoreInstanceState
        // reads it back the same way.
        if (null != praiseController) {
            praiseController.saveState(outState);
        }
        if (null != participantController) {
            participantController.saveState(outState);
        }
        if (null != commentController) {
            commentController.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtils.d("silence", "----------onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        restoredNote = (PostModel) savedInstanceState
                .getSerializable("STATE_ENTITY");
        // The saved copy is bound without a new request. Without one, the detail is requested
        // again and the intent copy is bound meanwhile.
        if (null != restoredNote) {
            bindNote(restoredNote);
        } else {
            requestNoteDetail();
            bindNote(note);
        }
        // The controllers restore after bindNote has run, which creates them if needed. The null
        // checks therefore skip only the participant controller, for posts that are not
        // activities.
        if (null != praiseController) {
            praiseController.restoreState(savedInstanceState);
        }
        if (null != participantController) {
            participantController.restoreState(savedInstanceState);
        }
        if (null != commentController) {
            commentController.restoreState(savedInstanceState);
        }
    }

    /**
     * Reached from the action sheet, which opens only after checkLogin succeeds. The share entity
     * is built once, from the logged-in user id and the post id, and cached with the dialog for
     * later shares. The stat key is "sj-tz-fx-" followed by the post id.
     */
    private void shareNote() {
        LogUtils.d("silence", "onShareClicked--------");
        if (restoredNote != null) {
            StatReporter.reportAction(eventStartTime,
                    "sj-tz-fx-" + restoredNote.getId(), this);
        } else {
            StatReporter.reportAction(eventStartTime, "sj-tz-fx-"
                    + note.getId(), this);
        }

        if (shareInfo == null) {
            UserInfo user = UserSession.getLoginUser();
            if (user != null) {
                String shareResultURL = SnsShareInfo.getSharePostResultURL(
                        this, "" + user.getUserId(), "" + note.getId());
                shareInfo = new SnsShareInfoEntity(shareTitle, shareContent,
                        shareResultURL);
            }
        }
        LogUtils.d("silence", "onShareClicked--------" + shareInfo.shareUrl);
        if (shareDialog == null && shareInfo != null) {
            shareDialog = ShareDialog.create(this, shareInfo);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
            int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v == llBottomContainer) {
            final int height = getWindowManager().getDefaultDisplay()
                    .getHeight();
            // bottom bar moved up by more than a quarter screen: soft keyboard shown
            if (oldBottom != 0 && bottom != 0
                    && (oldBottom - bottom) > (height / 4)) {
                if (participantStatusContainer != null) {
                    participantStatusContainer.setVisibility(View.GONE);
                }
            } else if (oldBottom != 0 && bottom != 0
                    && (bottom - oldBottom) > (height / 4)) {
                if (null != commentController) {
                    commentController.hideInput();
                }
                if (null != participantController) {
                    participantController.computeSizes();
                }
            }
        }

    }

    /**
     * Any positive praise count counts as having praises. Zero or less clears the flag.
     */
    @Override
    public void onPraiseCountChanged(int praiseCount) {
        if (praiseCount > 0) {
            hasPraises = true;
        } else {
            hasPraises = false;
        }
        updateContainerVisibility();
    }

    @Override
    public void onReplyCountChanged(int replyCount) {
        if (replyCount > 0) {
            hasComments = true;
        } else {
            hasComments = false;
        }
        updateContainerVisibility();
    }

    @Override
    public void onViewCountChanged(int viewCount) {
        if (viewCount > 0) {
            hasParticipants = true;
        } else {
            hasParticipants = false;
        }
        updateContainerVisibility();
    }

    /**
     * The container becomes INVISIBLE, keeping its space, only when participants, praises and
     * replies are all absent. For example, 0 praises and 3 replies leave it VISIBLE.
     */
    private void updateContainerVisibility() {
        if (!hasParticipants && !hasPraises && !hasComments) {
            if (null != containers) {
                containers.setVisibility(View.INVISIBLE);
            }
        } else {
            if (null != containers) {
                containers.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sent as command 1 with this activity as listener, so the reply reaches case 1 of onSuccess
     * or onFailure. It uses note's current id.
     */
    private void requestNoteDetail() {
        PostRequestManager.getInstance().getPostDetail(this,
                1, note.getId(), true,
                this);
    }
}
