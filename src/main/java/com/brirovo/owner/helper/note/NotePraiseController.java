/*
 * Runs the like (praise) toggle and the liker-avatar grid of one post. Clicking the button or the
 * count sends an add (command id 1) or cancel (id 2) request through SocialCommands. Responses
 * arrive in onSuccess/onFailure, which match on those ids plus 3 for avatar pages. Only a
 * successful response changes the count, the selected state and the avatar list, and each such
 * change posts EventBus events. Avatar pages hold 30 entries and are fetched through
 * requestPraises. Fields such as postId, userId, loading and released are inherited from
 * MarketAvatarGridHelper.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AvatarInfo;
import com.brirovo.owner.model.PraiseEntity;
import com.brirovo.owner.model.event.EventBusNotePrarams;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 帖子点赞管理
 * 管理点赞、点赞头像列表和分页加载
 */
public class NotePraiseController extends MarketAvatarGridHelper implements View.OnClickListener,
        Animation.AnimationListener, RspExListener {

    private ImageView praiseButton; // 点赞button
    private TextView praiseCountView; // 点赞数量

    /**
     * Decides which request a click sends: true sends a cancel, false an add.
     */
    private boolean praised;

    private Animation enlargeAnimation;
    /**
     * Changed only after a successful response and clamped to zero or more by setPraiseCount.
     */
    private int praiseCount;

    private View avatarHeader;
    private View avatarFooter;

    public NotePraiseController(Activity context, GridView gridView, List<AvatarInfo> avatars,
                                ImageView praiseButton, TextView praiseCount,
                                View avatarHeader,
                                View avatarFooter) {
        super(context, gridView, avatars);
        this.praiseButton = praiseButton;
        this.praiseCountView = praiseCount;
        praiseButton.setOnClickListener(this);
        this.praiseCountView.setOnClickListener(this);

        this.avatarHeader = avatarHeader;
        this.avatarFooter = avatarFooter;

        // The footer must contain this id, or the listener call on the next line fails.
        loadMoreView = avatarFooter.findViewById(R.id.load_more_praise);
        loadMoreView.setOnClickListener(this);

        // Hides the header and footer right away when the initial avatar list is empty.
        setupGrid();
    }

    @Override
    public void onClick(View v) {
        if (loadMoreView == v) {
            // Asks for the page after those already loaded; requestPraises drops the call while a
            // load is running.
            requestPraises(pageCount() + 1);
        } else if (praiseButton == v || praiseCountView == v) {
            if (!NoteDetailActivity.checkLogin(context, true)) {
                return;
            }
            // Stays disabled until onAnimationEnd, which blocks repeated taps while a request
            // starts; the cancel branch re-enables it at once if no request is sent.
            praiseButton.setEnabled(false);
            if (praised) {
                // A cancel needs the user's own entry so it can be removed after success; if the
                // loaded pages do not hold it, no request is made.
                selectedAvatar = findAvatarByUserId(userId);
                if (selectedAvatar != null) {
                    // 2: 取消赞命令
                    SocialCommands.cancelPraise(2, postId, context, this);

                    playEnlargeAnimation();
                } else {
                    praiseButton.setEnabled(true);
                }
            } else {
                reportPraiseClick();
                // Reuses an entry left from an earlier action, else builds one from the current
                // user's id and avatar URL.
                if (selectedAvatar == null) {
                    selectedAvatar = new PraiseEntity();
                    selectedAvatar.setUserId(userId);
                    selectedAvatar.setAvatarUrl(avatarUrl);
                }
                // 1: 点赞命令
                SocialCommands.addPraise(1, postId, postUserId, context, this);
                playEnlargeAnimation();
            }
        }
    }

    // 点赞埋点上报
    private void reportPraiseClick() {
        // Sends one of four action codes, chosen by isSelf and isSpecialLabel, with sourceId.
        if (isSelf) {
            if (isSpecialLabel) {
                StatReporter.reportAction(sourceId, "sy-ht-hd-me-xq-dz", context);
            } else {
                StatReporter.reportAction(sourceId, "sy-ht-fhd-me-xq-dz", context);
            }
        } else {
            if (isSpecialLabel) {
                StatReporter.reportAction(sourceId, "sy-ht-hd-tr-xq-dz", context);
            } else {
                StatReporter.reportAction(sourceId, "sy-ht-fhd-tr-xq-dz", context);
            }
        }
    }

    public void setPraised(boolean praised, boolean notifyChaned) {
        this.praised = praised;
        praiseButton.setSelected(praised);
        // The event carries the current praiseCount field, so callers that change the count update
        // the field first.
        if (notifyChaned)
            EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_PRAISE_CHANGED,
                    post.getId(), praiseCount, praised));
    }

    public void setPraiseCount(int praiseCount, boolean notifyChanged) {
        // Negative input is clamped, e.g. -1 becomes 0; the listener is told on every call,
        // whatever notifyChanged is.
        int count = praiseCount < 0 ? 0 : praiseCount;
        this.praiseCount = count;
        praiseCountView.setText(String.valueOf(count));
        if (notifyChanged)
            EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_PRAISE_CHANGED,
                    post.getId(), count, praised));
        if (listener != null) {
            listener.onPraiseCountChanged(count);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The only place the button is re-enabled after a request is sent.
        praiseButton.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void addAvatars(List<AvatarInfo> newAvatars) {
        // Each list change below reruns setupGrid so the header and footer follow the list size.
        super.addAvatars(newAvatars);
        setupGrid();
    }

    @Override
    protected void addAvatar(AvatarInfo info) {
        super.addAvatar(info);
        setupGrid();
    }

    @Override
    protected void removeAvatar(AvatarInfo info) {
        super.removeAvatar(info);
        setupGrid();
    }

    @Override
    protected void clearAvatars() {
        super.clearAvatars();
        setupGrid();
    }

    // 没有点赞头像时隐藏头像区域
    private void setupGrid() {
        if (avatars == null || avatars.size() < 1) {
            avatarHeader.setVisibility(View.GONE);
            avatarFooter.setVisibility(View.GONE);
        } else {
            avatarHeader.setVisibility(View.VISIBLE);
            avatarFooter.setVisibility(View.VISIBLE);
        }
    }

    // 初始化并播放动画
    private void playEnlargeAnimation() {
        // Loaded once and reused, with this object as its listener.
        if (enlargeAnimation == null) {
            enlargeAnimation = AnimationUtils.loadAnimation(context, R.anim.note_enlarge_narrow);
            enlargeAnimation.setAnimationListener(this);
        }
        // Stops any running play so each click restarts the animation from the start.
        praiseButton.clearAnimation();
        praiseButton.startAnimation(enlargeAnimation);
    }

    // 取消赞
    private void undoPraise() {
        // Trace from 1: the field becomes 0, setPraised posts (0, false), then setPraiseCount
        // posts (0, false) again, and the user's avatar is removed.
        praiseCount--;
        setPraised(false, true);
        setPraiseCount(praiseCount, true);
        removeAvatar(selectedAvatar);
    }

    // 赞
    private void addPraise() {
        praiseCount++;
        setPraised(true, true);
        setPraiseCount(praiseCount, true);
        addAvatar(selectedAvatar);
        // 每页30条
        if (avatars.size() % 30 == 0) {
            loadMoreView.setVisibility(View.VISIBLE);
        } else {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Command command, Object data) {
        LogUtils.d("silence", "onSuccess-------");

        // Responses that arrive after release, or without a command, are dropped.
        if (released || command == null)
            return;

        try {
            switch (command.getId()) {
                case 1:
                    // A false result goes down the same failure path as a network failure.
                    if (toBoolean(data)) {
                        addPraise();
                    } else {
                        onAddPraiseFailed(command);
                    }
                    break;
                case 2:
                    if (toBoolean(data)) {
                        undoPraise();
                    } else {
                        onDeletePraiseFailed(command);
                    }
                    break;
                case 3:
                    LogUtils.d("silence", "-----query praise");
                    // Page handling for id 3 is inherited; on failure, only the loading flag is
                    // reset so the page can be asked for again.
                    onPageLoaded(data);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Exceptions in handling are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        if (released || command == null)
            return;

        try {
            switch (command.getId()) {
                case 1:
                    onAddPraiseFailed(command);
                    break;
                case 2:
                    onDeletePraiseFailed(command);
                    break;
                case 3:
                    loading = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command command) {
    }

    /**
     * Switches to another post and loads its first page; dropped if a load is in progress.
     */
    public void reloadPraises(int postId) {
        this.postId = postId;
        requestPraises(1);
    }

    private void requestPraises(int page) {
        if (loading)
            return;
        // Records the page for the response handler; setting loading before the request stops a
        // second request for as long as the flag stays set. Page size 30 matches the check in
        // addPraise.
        pageToLoad = page;
        loading = true;
        SocialCommands.getPraiseList(buildParam(3,
                true, this), postId, page, 30);
    }

    private void onAddPraiseFailed(Command command) {
        // A generic failure toast is shown only when handleAuthError returns false.
        if (!AuthErrorHandler.handleAuthError(command, context, true)) {
            CustomToast.showToast(context, context.getString(R.string.add_praise_failed));
        }
    }

    private void onDeletePraiseFailed(Command command) {
        if (!AuthErrorHandler.handleAuthError(command, context, true)) {
            CustomToast.showToast(context, context.getString(R.string.delete_praise_failed));
        }
    }
}
