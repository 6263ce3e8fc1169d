/*
 * Drives the reply section of a note detail screen: the reply ListView, the input bar with its
 * send button, and the comment count. It calls the server through SocialCommands with itself as
 * the response listener. Answers arrive in onSuccess and onFailure, keyed by command id: 1 loads
 * the list, 2 adds a reply and 3 deletes one. Call bindPost before clicks, count updates or
 * refreshUserState, since they read post. refreshUserState provides the logged-in user that
 * sending and deleting depend on. Keyboard show and hide are sent as messages 200 and 201 to the
 * HandlerHelper given in bindPost, and handleInputMessage carries out those two codes.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.activity.tabneighbor.input.NoteReplyRegistry;
import com.brirovo.owner.adapter.neighbor.NoteReplyAdapter;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.INoteReply;
import com.brirovo.owner.model.NoteReplyEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.model.neighbor.MarketPostModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the text watcher, click listener and response listener for its own views and server
 * calls. It also receives the adapter's avatar and reply taps and NoteReplyRegistry's events.
 */
public class NoteReplyPanel2 implements TextWatcher, View.OnClickListener, RspExListener,
        NoteReplyRegistry.ReplyEventListener, NoteReplyAdapter.ReplyActionListener {

    /* ===================== 数据接入相关 ===================== */

    //保存从网络获取到的回复列表
    private final List<INoteReply> replies = new ArrayList<>();

    /**
     * 记录是否正在加载回复列表
     */
    private boolean isQuerying = false;

    //保存回复的文本，如果对回复的回复进行暂时保存
    private String draftText = null;

    /**
     * Set by loadReplies. When the list response arrives, a true value opens the input and scrolls
     * to the newest reply, and the flag is then cleared.
     */
    private boolean showInputPending = false;
    /* ===================== 视图相关 ===================== */

    /**
     * 发送消息的按钮
     */
    TextView sendButton;

    /**
     * 输入框
     */
    EditText inputEdit;

    /**
     * 输入布局
     */
    LinearLayout inputLayout;

    /**
     * 展示回复列表
     */
    private ListView listView;

    /**
     * 回复列表的适配器
     */
    private NoteReplyAdapter adapter;

    /**
     * 笔记点赞按钮
     */
    private ImageView likeIcon;

    /**
     * 笔记回复按钮
     */
    private TextView commentEntry;

    /**
     * 评论数量
     */
    private TextView countText;

    /* ===================== 引用相关 ===================== */

    /**
     * 滚动视图，用于滚动到底部
     */
    private ScrollView scrollView;

    /**
     * 滚动视图容器中的内容视图
     */
    private View contentView;

    /**
     * 占位视图，跟随输入框显示
     */
    private View placeholderView;

    /**
     * 所在的activity，用于显示dialog
     */
    private Activity activity;

    /* ===================== 状态相关 ===================== */

    /**
     * 标记为销毁的情况，用于避免出现Activity销毁导致的系统异常
     */
    private volatile boolean destroyed = false;

    /**
     * 跳转到回复列表最后一个元素的Runnable对象
     */
    private Runnable scrollRunnable;

    /**
     * 回复的目标，该数据不为null时，说明正在发布回复的回复
     */
    private INoteReply replyTarget;

    /**
     * 当前用户的信息
     */
    private UserInfo currentUser;

    /**
     * 当前用户的id
     */
    private long currentUserId;

    /**
     * 上一个发送的回复信息，在网络请求返回成功后，用于展示发布的讨论
     */
    private INoteReply sentReply;

    /**
     * 待删除的回复
     */
    private INoteReply pendingReply;

    /**
     * 用于提交统计信息的统计工具类
     */
    private NoteStatTracker statTracker;

    /**
     * 字段post的数据
     * 主要用于数据统计
     */
    private MarketPostModel.ResultBean post;

    /**
     * 是否是自己发布的帖子
     */
    protected boolean isOwnPost;

    /**
     * 帖子id
     */
    public long noteId;

    /**
     * 是否是高清笔记
     */
    protected boolean isHighDefinition;

    /**
     * 帖子的id
     */
    private int postId;

    /**
     * 回复操作的dialog
     */
    private ActionSheetDialogBuilder actionSheet;

    /**
     * Told of every count passed through setCommentCount, after clamping. It may be null.
     */
    private ReplyCountListener countListener;

    /**
     * Receives delayed keyboard messages (200 to show, 201 to hide). It is null until bindPost,
     * and while null, showReplyInput only updates the text and hint.
     */
    private HandlerHelper handlerHelper;

    /**
     * placeholderView, scrollView and contentView are null-checked where they are used. countText,
     * inputLayout and the other views are dereferenced right here.
     */
    public NoteReplyPanel2(Activity activity, ListView listView, ScrollView scrollView,
                           TextView commentEntry, View placeholderView,
                           ImageView likeIcon, TextView countText, LinearLayout inputLayout, View contentView) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.listView = listView;

        this.commentEntry = commentEntry;
        this.placeholderView = placeholderView;
        this.likeIcon = likeIcon;
        this.contentView = contentView;

        commentEntry.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        countText.setOnClickListener(this);
        this.countText = countText;

        this.inputLayout = inputLayout;
        inputEdit = (EditText) inputLayout.findViewById(R.id.et_input);
        // Every edit re-runs afterTextChanged, which decides whether send is enabled.
        inputEdit.addTextChangedListener(this);//输入框监听

        sendButton = (TextView) inputLayout.findViewById(R.id.tv_send);
        sendButton.setOnClickListener(this);

        adapter = new NoteReplyAdapter(activity, replies, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Setting empty text fires afterTextChanged, so the send button starts disabled.
        inputEdit.setText("");
        // Returning false lets the EditText still take the touch for focus and cursor after the
        // delayed scroll is scheduled.
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                return false;
            }
        });

        // Registering with the registry lets this panel receive
        // NoteReplyRegistry.ReplyEventListener events for the activity.
        NoteReplyRegistry.register(activity, this);
    }


    /**
     * Must run before any click or count update, because setCommentCount, refreshUserState and
     * onUserClick dereference post. labelType 1 marks a high-definition note, the same rule as
     * NoteStatTracker.isHighDefinition.
     */
    public void bindPost(MarketPostModel.ResultBean post, long noteId, HandlerHelper handler) {
        this.postId = post.getId();
        this.noteId = noteId;
        this.isHighDefinition = post.getLabelType() == 1;
        this.post = post;
        this.handlerHelper = handler;
    }

    /**
     * 跳转用户中心
     */
    @Override
    public void onUserClick(int position, INoteReply reply) {
        // Opens the replier's user center with their id, avatar URL and name, then reports the
        // click. A null reply does nothing.
        if (reply != null) {
            long replyerId = reply.getReplyerUserId();
            String replyerHead = reply.getReplyerHeadUrl();
            String replyerName = reply.getReplyerName();
            Intent intent = UserCenterActivity.createIntent(activity, replyerId, replyerHead, replyerName, 1);
            ActivityUtil.startActivityByAnim(activity, intent);
            // The tracker is made on the first avatar tap and reused. setAuthor refreshes its
            // author and label from the current post on every tap.
            if (statTracker == null) {
                statTracker = new NoteStatTracker(activity, post.getUserId(), post.getLabelType(), noteId);
            }
            statTracker.setAuthor(post.getUserId(), post.getLabelType());
            statTracker.trackClick();
        }
    }

    /**
     * 回复讨论
     */
    @Override
    public void onReplyClick(final int position, INoteReply reply) {
        if (!NoteDetailActivity.checkLogin(activity, true)) {
            return;
        }

        //点击的是自己的评论，删除
        if (reply != null && currentUserId == reply.getReplyerUserId()) {
            // Kept in a field because the action sheet's listener is built once and reads
            // pendingReply only when pressed, so it deletes the most recently tapped own reply.
            pendingReply = reply;
            // The sheet is built once. Button 0 deletes; button 1 (cancel) takes no action in the
            // listener.
            if (actionSheet == null) {
                actionSheet = new ActionSheetDialogBuilder(activity);
                String deleteText = activity.getString(R.string.common_delete);
                String cancelText = activity.getString(R.string.common_cancel);
                String[] items = new String[]{deleteText, cancelText};

                actionSheet.setButtons(items, false, new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        if (which == 0) {
                            // Command id 3 sends the answer to the delete branch of onSuccess or
                            // onFailure.
                            SocialCommands.deleteComment(activity,
                                    3, pendingReply.getReplyId(),
                                    true, NoteReplyPanel2.this);
                        }
                    }
                });
            }
            // create() runs on every tap of an own reply, reusing the builder made the first time.
            actionSheet.create().show();
        }
        //点击的是别人的评论，回复
        else {
            // A null reply or another user's reply opens the input addressed to that reply.
            showReplyInput(true, true, reply);
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After one second, when the 300 ms keyboard message has had time to run,
                    // selects the row four positions past the tapped one.
                    listView.setSelection(position + 4);
                }
            }, 1000);
        }
    }

    /**
     * 设置评论数量
     */
    public void setCommentCount(int count, boolean notify) {
        // Negative counts become 0. With notify set, the count is also posted as
        // TYPE_REPLY_CHANGED for post.getId(), the event ItemCountUpdater uses to update list
        // items. The listener is told in both cases.
        if (count < 0) {
            count = 0;
        }
        countText.setText(String.valueOf(count));
        if (notify) {
            EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_REPLY_CHANGED, post.getId(), count));
        }
        if (countListener != null) {
            countListener.onReplyCountChanged(count);
        }
    }

    /**
     * 设置回复提示
     * 如果是对回复进行回复操作，则显示正在回复的用户
     * replayTarget 为 null 代表没有点击讨论，否则代表点击的是某条讨论
     */
    public void showReplyInput(boolean showSoftInputMethod, boolean needPlaceholder, INoteReply replyTarget) {
        // A draft kept from a logged-out send tap is restored with the cursor at its end, then
        // cleared so it is used only once.
        if (TextUtils.isEmpty(draftText)) {
            inputEdit.setText("");
        } else {
            inputEdit.setText(draftText);
            inputEdit.setSelection(draftText.length());
        }

        // replyTarget sets the hint here and, on send, the new reply's parentId and parentName.
        this.replyTarget = replyTarget;
        draftText = null;

        //用于显示输入框的提示
        if (this.replyTarget == null) {
            inputEdit.setHint(R.string.note_reply_hint);
        } else {

            if (TextUtils.isEmpty(this.replyTarget.getReplyerName())) {
                // A target with an empty name is shown using the nickname_empty string.
                inputEdit.setHint(activity.getString(R.string.note_reply_format, activity.getString(R.string.nickname_empty), ""));
            } else {
                inputEdit.setHint(activity.getString(R.string.note_reply_format, this.replyTarget.getReplyerName(), ""));
            }
        }
        // Show and hide each cancel the other's pending message, so only the last request within
        // 300 ms takes effect.
        if (handlerHelper != null) {
            if (showSoftInputMethod) {
                handlerHelper.removeMessages(201);
                handlerHelper.sendEmptyMessageDelayed(200, 300);
            } else {
                handlerHelper.removeMessages(200);
                handlerHelper.sendEmptyMessageDelayed(201, 300);
            }
        }
    }

    /**
     * 删除回复
     */
    private void removeReply(INoteReply reply) {
        // The count is recomputed from the list size rather than decremented; for example,
        // deleting one of 5 replies gives 4, posted with notify.
        if (reply != null) {
            replies.remove(reply);
            adapter.remove(reply);

            //设置评论数量
            int commentCount = replies.size();
            setCommentCount(commentCount, true);
        }
    }

    /**
     * 页面logic操作
     */
    @Override
    public void onClick(View view) {

        // Tapping the like icon or the count only scrolls to the bottom. Liking itself is handled
        // elsewhere.
        if (likeIcon == view || countText == view) {
            scrollToBottom();
        } else if (commentEntry == view) {
            if (!NoteDetailActivity.checkLogin(activity, true))
                return;

            // Opening the input as a top-level reply is reported first, then the input opens and
            // the view scrolls to the bottom.
            trackPostClick();
            showReplyInput(true, true, null);
            scrollToBottom();
        } else if (sendButton == view) {
            // When logged out, the keyboard is hidden and the typed text is kept in draftText, so
            // showReplyInput or refreshUserState can put it back after login.
            if (!NoteDetailActivity.checkLogin(activity, true)) {
                SoftInputMethodUtils.hideSoftInputMethod(activity, inputEdit);
                draftText = inputEdit.getText().toString();
                LogUtils.d("silence", "the content is " + draftText);
                return;
            }
            // currentUser is set only by refreshUserState. Until it finds a logged-in user, send
            // does nothing.
            if (currentUser == null) {
                return;
            }
            // parentId 0 with an empty name marks a top-level reply.
            int parentId = 0;
            String parentName = "";
            if (replyTarget != null) {
                parentId = replyTarget.getReplyId();
                parentName = replyTarget.getReplyerName();
            }

            NoteReplyEntity entity = new NoteReplyEntity();
            entity.setPostId(postId);
            entity.setReplyerUserId(currentUser.getUserId());
            entity.setReplyerName(currentUser.getNickName());
            entity.setReplyerHeadUrl(currentUser.getAvatarUrl());
            entity.setReplyContent(inputEdit.getText().toString());
            entity.setReplyTime(System.currentTimeMillis());
            entity.setParentId(parentId);

            // If the target's name is null, the entity's parent name is left unset.
            if (parentName != null) {
                entity.setParentName(parentName);
            }

            // Command id 2. The entity waits in sentReply and joins the list only when the server
            // returns a positive comment id.
            SocialCommands.addComment(activity, 2, entity, true, this);
            sentReply = entity;
        }
    }

    /**
     * Reports one of four action codes, chosen by whether the viewer owns the post and whether it
     * is high definition. isOwnPost is only set by refreshUserState.
     */
    private void trackPostClick() {
        if (isOwnPost) {
            if (isHighDefinition) {
                StatReporter.reportAction(noteId, "sy-ht-hd-me-xq-pl", activity);
            } else {
                StatReporter.reportAction(noteId, "sy-ht-fhd-me-xq-pl", activity);
            }
        } else {
            if (isHighDefinition) {
                StatReporter.reportAction(noteId, "sy-ht-hd-tr-xq-pl", activity);
            } else {
                StatReporter.reportAction(noteId, "sy-ht-fhd-tr-xq-pl", activity);
            }
        }
    }

    /**
     * With no logged-in user, currentUser becomes null while currentUserId and isOwnPost keep
     * their previous values. post must already be bound.
     */
    public void refreshUserState() {

        currentUser = UserSession.getLoginUser();
        if (currentUser != null) {
            currentUserId = currentUser.getUserId();
            isOwnPost = post.getUserId() == currentUserId;
            if (!TextUtils.isEmpty(draftText)) {
                inputEdit.setText(draftText);
                inputEdit.setSelection(draftText.length());
            }
        }
    }

    public void setCountListener(ReplyCountListener listener) {

        this.countListener = listener;
    }

    /**
     * 设置滚动条在底部
     */
    private void scrollToBottom() {

        // new Handler() binds to the calling thread's Looper, so callers must be on a Looper
        // thread such as the main one. After one second the offset is content height minus
        // viewport height, for example 2400 - 1800 = 600, and it is clamped to 0 when the content
        // is shorter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null && contentView != null) {
                    int offset = contentView.getMeasuredHeight() - scrollView.getHeight();
                    if (offset < 0) {
                        offset = 0;
                    }
                    scrollView.scrollTo(0, offset);
                }

            }
        }, 1000);
    }

    /**
     * TextWatcher的方法 文字变化后的处理
     */
    @Override
    public void afterTextChanged(Editable s) {

        // Send is enabled only while the field has text. TextUtils.isEmpty does not trim, so
        // whitespace alone enables it.
        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.e("xixi");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 发回复成功后，跳到最后一条回复
     */
    private void scrollToLatestReply() {
        // One Runnable is created and reused. It selects position replies.size() + 1, one past the
        // last reply index; for example, 10 replies selects 11.
        if (scrollRunnable == null) {
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(replies.size() + 1);
                }
            };
        }
        listView.postDelayed(scrollRunnable, 1000);
    }

    /**
     * Only one list request runs at a time. While isQuerying is true, further calls only overwrite
     * showInputPending and postId. Page 1 with Integer.MAX_VALUE as the size asks for every reply
     * in one page.
     */
    public void loadReplies(boolean showInputMethod, int postId) {
        LogUtils.d("silence", "showInputMethod-----" + showInputMethod);
        this.showInputPending = showInputMethod;
        this.postId = postId;
        if (!isQuerying) {
            isQuerying = true;
            CommonThrifParam param = new CommonThrifParam();
            param.commandId = 1;
            param.context = activity;
            param.showProgressDialog = true;
            param.rspListener = this;
            SocialCommands.getCommentList(param, this.postId, 1, Integer.MAX_VALUE);//Int32的最大10位数
        }
    }

    /**
     * 成功调用
     *
     * @param command 执行命令的信息
     * @param result  执行命令获取的结果对象
     */
    @Override
    public void onSuccess(Command command, Object result) {

        // Responses are ignored once destroyed is true.
        if (destroyed) {
            return;
        }

        if (command == null) {
            return;
        }

        try {
            switch (command.getId()) {
                // For an add, a positive Integer is the new comment id and a value of 0 or less
                // shows the error. A result that is not an Integer is ignored.
                case 2:
                    if (result != null && result instanceof Integer) {
                        int commentId = (Integer) result;
                        if (commentId > 0) {
                            onReplySent(commentId);
                        } else {
                            showCommandError(command);
                        }
                    }
                    break;
                case 1:
                    onRepliesLoaded(result);
                    break;
                // For a delete, true removes pendingReply locally and false shows a toast. A
                // result that is not a Boolean is ignored.
                case 3:
                    if (result != null && result instanceof Boolean) {
                        if ((Boolean) result) {
                            removePendingReply();
                        } else {
                            showDeleteFailed();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDeleteFailed() {
        CustomToast.showToast(activity, activity.getString(R.string.delete_comment_failed));
    }

    /**
     * The server's own message is used only for ErrorModel code 501. Anything else shows the
     * generic add-failed text.
     */
    private void showCommandError(Command command) {
        String error = null;
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            if (errorModel.getMsgCode() == 501) {
                error = errorModel.getErrorMessage();
            }
        }
        if (!TextUtils.isEmpty(error)) {
            CustomToast.showLongToastCenter(activity, error);
        } else {
            CustomToast.showToast(activity, activity.getString(R.string.add_comment_failed));
        }
    }

    /**
     * A null or empty list leaves the current replies on screen. isQuerying is reset at the end in
     * every case, including a result that is not a List, so a later loadReplies can query again.
     */
    private void onRepliesLoaded(Object result) {
        if (result != null && result instanceof List) {
            try {
                List<INoteReply> newReplies = (List<INoteReply>) result;
                if (null != newReplies && newReplies.size() > 0) {
                    replies.clear();
                    adapter.clear();

                    replies.addAll(newReplies);
                    adapter.addAll(newReplies);
                    adapter.notifyDataSetChanged();
                }
                // 打开键盘，布局滚动到最新评论处
                LogUtils.d("silence", "showInputMethod----query----" + showInputPending);
                if (showInputPending) {
                    // The input opens 150 ms later with no reply target, and its own 300 ms
                    // keyboard message follows after that.
                    inputLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("silence", "Runnable----query----" + showInputPending);
                            showReplyInput(true, false, null);
                        }
                    }, 150);

                    //请求最新评论评论，滚动至最后一条
                    scrollToLatestReply();
                }
                // Cleared in every case, so a pending open applies to one load only.
                showInputPending = false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isQuerying = false;
    }

    /**
     * 回复发送成功后的处理，主要是消息的刷新和显示
     */
    private void onReplySent(int commentId) {
        // sentReply gets the server id before it is appended to both the list and the adapter. The
        // input then resets to a top-level reply with the keyboard hidden (message 201), and the
        // count is recomputed from the list size and broadcast.
        if (null != sentReply) {
            //刷新本条回复的id
            sentReply.setReplyId(commentId);
            // 添加到所有回复的数据集合
            replies.add(sentReply);
            adapter.add(sentReply);//添加到回复列表的尾部
            sentReply = null;
        }
        scrollToLatestReply();
        showReplyInput(false, true, null);
        setCommentCount(replies.size(), true);
    }

    /**
     * 删除回复，主要是回复的刷新和显示
     */
    private void removePendingReply() {
        // Removes the reply chosen in the action sheet; removeReply does nothing if it is null.
        removeReply(pendingReply);
    }

    @Override
    public void onFailure(Command command) {
        // A failed list load only clears isQuerying so the load can be retried. A failed add or
        // delete shows the matching error.
        if (destroyed) {
            return;
        }
        if (command == null) {
            return;
        }

        try {
            switch (command.getId()) {
                case 2:
                    showCommandError(command);
                    break;
                case 3:
                    showDeleteFailed();
                    break;
                case 1:
                    isQuerying = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing. Only onSuccess and onFailure act on responses.
     */
    @Override
    public void onError(Command command) {

    }

    /**
     * 200 shows the keyboard and input bar and makes the placeholder INVISIBLE, which keeps its
     * space. 201 reverses this and sets the input to GONE. Other codes are ignored, and any
     * exception is dropped.
     */
    public void handleInputMessage(Message msg) {//处理输入键盘的显示与隐藏
        try {
            switch (msg.what) {
                case 200:
                    SoftInputMethodUtils.showSoftInputMethod(activity, inputEdit);
                    inputLayout.setVisibility(View.VISIBLE);
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.INVISIBLE);
                        this.scrollToBottom();
                    }
                    break;
                case 201:
                    SoftInputMethodUtils.hideSoftInputMethod(activity, inputEdit);
                    inputLayout.setVisibility(View.GONE);
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The same visibility switch as handleInputMessage, without touching the keyboard. Focus and
     * scrolling happen only when placeholderView is non-null.
     */
    @Override
    public void setInputVisible(boolean visible) {
        if (!visible) {
            inputLayout.setVisibility(View.GONE);
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            if (placeholderView != null) {
                placeholderView.setVisibility(View.INVISIBLE);
                inputEdit.requestFocus();
                scrollToBottom();
            }
        }
    }
}
