/*
 * Runs the reply section of one post's detail screen: the reply list, the reply input bar, posting
 * new replies and deleting the user's own replies. Loading, adding and deleting replies go through
 * SocialCommands, and their results come back through onSuccess and onFailure, told apart by
 * command id 1, 2 or 3. The input bar is shown or hidden by delayed messages sent to the
 * HandlerHelper from bindPost, and the host must pass those messages back to handleMessage.
 * bindPost has to run before anything that reads post, and after release every command callback is
 * ignored.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.brirovo.owner.adapter.neighbor.NoteReplyAdapter;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.INoteReply;
import com.brirovo.owner.model.NoteReplyEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.model.neighbor.PostModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoteReplyPanel implements TextWatcher, View.OnClickListener, RspExListener, NoteReplyAdapter.ReplyActionListener {
    /**
     * Message codes sent through the host handler by showReplyInput and read by handleMessage.
     */
    private static final int H_SHOW_INPUT = 200;
    private static final int H_HIDE_INPUT = 201;

    private Activity activity;
    private TextView countView;
    public long noteId;
    protected boolean isHd;
    protected boolean isOwnPost;
    private UserInfo currentUser;
    private long currentUserId;
    private int postId;
    /**
     * Every add, remove or clear here is also done on the adapter, and its size drives both the
     * shown count and the scroll position in scrollToLatest.
     */
    private final List<INoteReply> replies = new ArrayList<>();
    private NoteReplyAdapter adapter;
    /**
     * Reply built when publish is pressed, waiting for the add command to return its server id;
     * onReplyAdded consumes it and sets it back to null.
     */
    private INoteReply pendingReply;
    /**
     * The user's own reply chosen through the action sheet; a successful delete callback removes
     * this exact object.
     */
    private INoteReply selectedReply;
    /**
     * Reply currently being answered, or null for a top-level comment; its id becomes the new
     * reply's parentId.
     */
    private INoteReply replyTarget;

    /**
     * Blocks a second list query while one is running; cleared when command 1 succeeds or fails.
     */
    private boolean loading = false;
    private HandlerHelper handler;
    private ActionSheetDialogBuilder actionSheet;

    private Runnable scrollRunnable;
    private NoteStatTracker followHelper;

    //评论区域
    private View commentBar;  //评论按钮
    LinearLayout inputContainer;  //输入区域
    EditText inputEdit; //输入框

    TextView publishButton; //发布按钮
    private View contentContainer;
    private TextView commentEntryView;
    /**
     * Text kept when a guest presses publish, so it can be put back into the input after login.
     */
    private String draftText = null;
    private PostModel post;
    private ScrollView scrollView;
    
    private ReplyCountListener countListener;
    /**
     * Set by loadReplies; when true, the input opens once the list arrives, and it is reset after
     * that.
     */
    private boolean showInputOnLoad = false;
    private LinearLayout replyBar;
    private ImageView shareButton;
    private ListView listView;
    /**
     * Checked at the top of every command callback, so a late response after release changes
     * nothing.
     */
    private volatile boolean released = false;

    /**
     * replyEntry, shareIcon and countContainer all lead to the same open-input path in onClick,
     * and bar must contain et_input and tv_publish.
     */
    public NoteReplyPanel(Activity context, ListView listView, LinearLayout replyEntry, ImageView shareIcon, TextView countContainer, LinearLayout bar) {
        this.activity = context;
        this.listView = listView;
        this.replyBar = replyEntry;
        this.shareButton = shareIcon;
        replyEntry.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        countContainer.setOnClickListener(this);
        countView = countContainer;
        inputContainer = bar;
        inputEdit = (EditText) inputContainer.findViewById(R.id.et_input);
        inputEdit.addTextChangedListener(this);
        publishButton = (TextView) inputContainer.findViewById(R.id.tv_publish);
        publishButton.setOnClickListener(this);

        adapter = new NoteReplyAdapter(context, replies,this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Setting the text after the watcher is attached fires afterTextChanged, so the publish
        // button starts out disabled.
        inputEdit.setText("");

    }

    /**
     * Must run before refreshUser, onUserClick, updateReplyCount or a publish, because they read
     * post; with a null handler, showReplyInput never toggles the input. isHd is true only when
     * the label type is 1.
     */
    public void bindPost(PostModel post, long loginUserId, HandlerHelper handler) {
        this.postId = post.getId();
        this.noteId = loginUserId;
        this.isHd = post.getLabelType() == 1;
        this.post = post;
        this.handler = handler;
    }

    @Override
    public void onUserClick(final int pos, final INoteReply reply) {
        if (reply != null) {
            long mainUserId = reply.getReplyerUserId();
            String headUrl = reply.getReplyerHeadUrl();
            String userName = reply.getReplyerName();
            Intent intent = UserCenterActivity.createIntent(activity, mainUserId, headUrl, userName);
            ActivityUtil.startActivityByAnim(activity, intent);

            if (followHelper == null) {
                followHelper = new NoteStatTracker(activity, post.getUserId(), post.getLabelType(), noteId);
            }
            followHelper.setAuthor(post.getUserId(), post.getLabelType());
            followHelper.trackClick();
        }
    }

    @Override
    public void onReplyClick(final int position, final INoteReply reply) {
        // A tap on the user's own reply offers delete; a tap on any other reply opens the input
        // addressed to that reply.
        if (NoteDetailActivity.checkLogin(activity, true)) {
            if (reply != null && currentUserId == reply.getReplyerUserId()) {
                selectedReply = reply;
                // The sheet is built only once, but its listener reads selectedReply when clicked,
                // so later own replies are deleted correctly.
                if (actionSheet == null) {
                    actionSheet = new ActionSheetDialogBuilder(activity);
                    String deleteText = activity.getString(R.string.common_delete);
                    String cancelText = activity.getString(R.string.common_cancel);
                    // 选中自己的评论
                    actionSheet.setButtons(new String[] { deleteText, cancelText }, false,
                            new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    // Index 0 is the delete button; cancel does nothing besides
                                    // closing the sheet.
                                    if (which == 0) {
                                        SocialCommands.deleteComment(activity,
                                                3,
                                                selectedReply.getReplyId(), true, NoteReplyPanel.this);
                                    }
                                }
                            });
                }
                actionSheet.create().show();
            } else {
                showReplyInput(true, true, reply);
                // The 1000 ms delay runs after the 300 ms show-input message sent by
                // showReplyInput.
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView.setSelection(position + 4);
                    }
                }, 1000);
            }
        }
    }

    /**
     * A negative count is shown as 0, so -1 displays "0"; the event carries the post id and the
     * clamped count.
     */
    public void updateReplyCount(int count, boolean notifyEvent) {
        if (count < 0) {
            count = 0;
        }
        countView.setText(String.valueOf(count));
        if (notifyEvent) {
            de.greenrobot.event.EventBus.getDefault().post(
                    new EventBusNotePrarams(
                            EventBusNotePrarams.TYPE_REPLY_CHANGED, post.getId(),count ));
        }

        if (countListener != null) {
            countListener.onReplyCountChanged(count);
        }
    }


    /**
     * Only hides the container; unlike H_HIDE_INPUT, it leaves the keyboard and commentBar as they
     * are.
     */
    public void hideInput() {
        if (inputContainer != null) {
            inputContainer.setVisibility(View.GONE);
        }
    }

    //当点击回复显示输入法的时候，需要在初始化评论框的内容
    public void showReplyInput(boolean showInput, boolean scroll, INoteReply reply) {
        if (TextUtils.isEmpty(draftText)) {
            inputEdit.setText("");
        } else {
            inputEdit.setText(draftText);
            inputEdit.setSelection(draftText.length());
        }

        replyTarget = reply;
        draftText = null;
        if (replyTarget == null) {
            inputEdit.setHint(R.string.note_reply_hint);
        } else {
            if (TextUtils.isEmpty(replyTarget.getReplyerName())) {
                inputEdit.setHint(activity.getString(R.string.note_reply_format,
                        activity.getString(R.string.nickname_empty), ""));
            } else {
                inputEdit.setHint(activity.getString(R.string.note_reply_format, replyTarget.getReplyerName(), ""));
            }
        }

        if (handler != null) {
            if (showInput) {
                // Removing the opposite pending message means that a quick show followed by a hide
                // ends with only the last request taking effect.
                handler.removeMessages(H_HIDE_INPUT);
                handler.sendEmptyMessageDelayed(H_SHOW_INPUT, 300);
            } else {
                handler.removeMessages(H_SHOW_INPUT);
                handler.sendEmptyMessageDelayed(H_HIDE_INPUT, 300);
            }
        }
    }

    /**
     * The count is recomputed from the list size and broadcast, so it stays in step after a
     * delete.
     */
    private void removeReply(INoteReply reply) {
        if (reply != null) {
            replies.remove(reply);
            adapter.remove(reply);
            updateReplyCount(replies.size(), true);
        }
    }

    @Override
    public void onClick(View v) {
        // All entry views require login; commentEntryView scrolls the outer scroll view, while the
        // others scroll the list to the latest reply.
        if (shareButton == v || countView==v || commentEntryView == v || (replyBar!=null && replyBar == v)) {
            if (NoteDetailActivity.checkLogin(activity, true)) {
                trackComment();
                showReplyInput(true, true, null);
                if (commentEntryView == v) {
                    scrollToBottom();
                } else {
                    scrollToLatest();
                }
            }
            return;
        }
        
        if (publishButton == v) {
            // 游客态先隐藏输入框，进入登录页面。登录成功后再唤起输入框进行回复
            if (!NoteDetailActivity.checkLogin(activity, true)) {
                SoftInputMethodUtils.hideSoftInputMethod(activity, inputEdit);
                draftText = inputEdit.getText().toString();
                LogUtils.d("silence", "the content is " + draftText);
                return;
            }

            // With no user loaded by refreshUser, pressing publish sends nothing.
            if (currentUser != null) {
                String sender = "";
                int respId = 0;

                if (replyTarget != null) {
                    respId = replyTarget.getReplyId();
                    sender = replyTarget.getReplyerName();
                }
                NoteReplyEntity reply = new NoteReplyEntity();
                reply.setPostId(postId);
                reply.setReplyerUserId(currentUser.getUserId());
                reply.setReplyerName(currentUser.getNickName());
                reply.setReplyerHeadUrl(currentUser.getAvatarUrl());
                reply.setReplyContent(inputEdit.getText().toString());
                reply.setReplyTime(System.currentTimeMillis());
                reply.setParentId(respId);
                // replyTarget may return a null name, so parentName is set only when there is one;
                // top-level replies get "".
                if (sender != null) {
                    reply.setParentName(sender);
                }
                SocialCommands.addComment(activity, 2, reply, true, this);
                pendingReply = reply;
            }
        }
    }

    /**
     * Scrolls to content height minus viewport height, so 1500 - 1000 scrolls to 500, and shorter
     * content clamps to 0.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
				if (scrollView != null && contentContainer != null) {
					int range = contentContainer.getMeasuredHeight()
							- scrollView.getHeight();
					if (range < 0) {
						range = 0;
					}
					scrollView.scrollTo(0, range);
				}
            }
        }, 1000);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = inputEdit.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            publishButton.setEnabled(false);
        } else {
            publishButton.setEnabled(true);
        }
    }

    /**
     * The runnable is created once and reads replies.size() when it runs; with 5 replies it
     * selects item 6.
     */
    private void scrollToLatest() {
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
     * Only sets flags; pending handler messages and posted runnables still run.
     */
    public void release() {
        released = true;
        countListener = null;
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        if (released || cmd == null) {
            return;
        }

        try {
            switch (cmd.getId()) {
                case 1: // query comments
                    onRepliesLoaded(rspObject);
                    break;
                case 2: { // add comment
                    if (rspObject != null && rspObject instanceof Integer) {
                        int replyId = (Integer) rspObject;
                        // The add command returns the new reply id, and an id of 0 or less is
                        // treated as a failure.
                        if (replyId > 0) {
                            onReplyAdded(replyId);
                        } else {
                            showErrorToast(cmd);
                        }
                    }
                    break;
                }
                case 3: { // delete comment
                    if (rspObject != null && rspObject instanceof Boolean) {
                        if ((Boolean) rspObject) {
                            onDeleteSuccess();
                        } else {
                            showDeleteFailed();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command cmd) {
        if (released || cmd == null) {
            return;
        }
        try {
            switch (cmd.getId()) {
                // Clearing loading lets the next loadReplies send a new query.
                case 1:
                    loading = false;
                    break;
                case 2:
                    showErrorToast(cmd);
                    break;

                case 3:
                    showDeleteFailed();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command cmd) {

    }

    /**
     * showInput is recorded even while a query is running, so the running query's result will use
     * it; the list is requested with 1 and Integer.MAX_VALUE.
     */
    public void loadReplies(boolean showInput, int postId) {
        LogUtils.d("silence", "showInputMethod-----" + showInput);
        showInputOnLoad = showInput;

        this.postId = postId;
        if (!loading) {
            loading = true;
            CommonThrifParam param = new CommonThrifParam();
            param.commandId = 1;
            param.context = activity;
            param.showProgressDialog = true;
            param.rspListener = this;
            SocialCommands.getCommentList(param, this.postId, 1, Integer.MAX_VALUE);
        }
    }
      
    private void showDeleteFailed() {
        CustomToast.showToast(activity, activity.getString(R.string.delete_comment_failed));
    }
    

    //处理回复错误信息
    private void showErrorToast(Command cmd) {
        String errorMsg = null;
        if (cmd.getRspObject() instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) cmd.getRspObject();
            if (error != null && error.getMsgCode() == 501) {
                errorMsg = error.getErrorMessage();
            }
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            CustomToast.showLongToastCenter(activity, errorMsg);
        } else {
            CustomToast.showToast(activity, activity.getString(R.string.add_comment_failed));
        }
    }
    

    /**
     * An empty result keeps the current replies instead of clearing them, and loading is reset
     * even when the response is not a list.
     */
    private void onRepliesLoaded(Object rspObject) {
        if (rspObject != null && rspObject instanceof List) {
            List<INoteReply> ret;
            try {
                ret = (List<INoteReply>) rspObject;
                if (ret != null) {
                    if (ret.size() > 0) {
                        replies.clear();
                        adapter.clear();
                        replies.addAll(ret);
                        adapter.addAll(ret);
                        adapter.notifyDataSetChanged();
                    }
                }
                LogUtils.d("silence", "showInputMethod----query----" + showInputOnLoad);
                if (showInputOnLoad) {
                    // The input opens after 150 ms without scrolling, and the list scroll is
                    // started separately by scrollToLatest.
                    inputContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("silence", "Runnable----query----" + showInputOnLoad);
                            showReplyInput(true, false, null);
                        }
                    }, 150);
                    scrollToLatest();
                }
                showInputOnLoad = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loading = false;
    }

    /**
     * Gives the local reply its server id and appends it, then closes the input; showReplyInput
     * also resets replyTarget and the hint.
     */
    private void onReplyAdded(int respId) {
        if (pendingReply != null) {
            pendingReply.setReplyId(respId);
            replies.add(pendingReply);
            adapter.add(pendingReply);
            pendingReply = null;
        }
        scrollToLatest();
        showReplyInput(false, true, null);
        updateReplyCount(replies.size(), true);
    }

    private void onDeleteSuccess() {
        removeReply(selectedReply);
    }

    /**
     * Picks one of four stat event names from isOwnPost and isHd, and sends it with noteId.
     */
    private void trackComment() {
        if (isOwnPost) {
            if (isHd) {
                StatReporter.reportAction(noteId, "sy-ht-hd-me-xq-pl", activity);
            } else {
                StatReporter.reportAction(noteId, "sy-ht-fhd-me-xq-pl",
                        activity);
            }
        } else {
            if (isHd){
                StatReporter.reportAction(noteId,"sy-ht-hd-tr-xq-pl",
                        activity);
            } else {
                StatReporter.reportAction(noteId,"sy-ht-fhd-tr-xq-pl", 
                        activity);
            }
        }
    }

    /**
     * Reads post, so bindPost must come first; with no logged-in user, currentUserId and isOwnPost
     * keep their old values.
     */
    public void refreshUser() {
        currentUser = UserSession.getLoginUser();
        if (currentUser != null) {
            currentUserId = currentUser.getUserId();
            isOwnPost = (post.getUserId() == currentUserId);
            if (!TextUtils.isEmpty(draftText)) {
                inputEdit.setText(draftText);
                inputEdit.setSelection(draftText.length());
            }
        }
    }

    /**
     * replies is an ArrayList, so the cast works, but every element must also be Serializable for
     * the bundle to be saved.
     */
    public void saveState(Bundle bundle) {
        Bundle replyBundle = new Bundle();
        bundle.putBundle("REPLY_BUNDLE", replyBundle);
        replyBundle.putBoolean("LOADING_STATE", loading);
        replyBundle.putSerializable("REPLY_LIST", (Serializable) replies);
    }

    /**
     * A missing bundle, or an empty cached list, leaves the current replies unchanged.
     */
    public void restoreState(Bundle bundle) {
        Bundle replyBundle = bundle.getBundle("REPLY_BUNDLE");
        if (replyBundle != null) {
            // The loading flag is not restored: it belongs to the query this panel itself sent.
            List<INoteReply> replyCache = (List<INoteReply>) replyBundle
                    .getSerializable("REPLY_LIST");
            // A missing or empty cached list keeps the current replies.
            if (replyCache != null && replyCache.size() > 0) {
                replies.clear();
                replies.addAll(replyCache);
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(replyCache);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void setCountListener(ReplyCountListener l) {
        this.countListener = l;
    }

    /**
     * The host handler must pass its messages here. When set, commentBar is hidden while typing
     * and shown again on hide, and exceptions are swallowed.
     */
    public void handleMessage(Message msg) {// 输入框显示/隐藏
        try {
            switch (msg.what) {
            case H_SHOW_INPUT:
                SoftInputMethodUtils.showSoftInputMethod(activity, inputEdit);
                inputContainer.setVisibility(View.VISIBLE);
                if (commentBar != null) {
                    commentBar.setVisibility(View.INVISIBLE);
                    scrollToBottom();
                }
                break;
            case H_HIDE_INPUT:
                SoftInputMethodUtils.hideSoftInputMethod(activity, inputEdit);
                inputContainer.setVisibility(View.GONE);
                if (commentBar != null) {
                    commentBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
            }
        } catch (Exception e) {

        }
    }
}
