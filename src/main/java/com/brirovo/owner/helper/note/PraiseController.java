/*
 * Controls a note's like button and the grid of avatars of users who liked it, building on
 * AvatarGridHelper for post, user and paging state. A tap sends add or cancel to the server. Only
 * a successful answer (command 1 or 2) changes the liked flag, the count and the avatar grid. Each
 * change is posted on EventBus as TYPE_PRAISE_CHANGED, so ItemCountUpdater can update list items.
 * Pages of likers are fetched with command 3 by loadPraises and by the load-more footer, and
 * saveState and restoreState keep the flag and count in a nested Bundle.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 点赞的助手控制类
 */
public class PraiseController extends AvatarGridHelper implements View.OnClickListener,
        Animation.AnimationListener, RspExListener {

    /**
     * Keys used inside the child Bundle stored under PRAISE_BUNDLE.
     */
    private static final String PRAISE_PRAISED = "PRAISE_PRAISED";
    private static final String PRAISE_TOTAL_PRAISED_COUNT = "PRAISE_TOTAL_PRAISED_COUNT";
    private static final String PRAISE_BUNDLE = "PRAISE_BUNDLE";

    /**
     * UI相关
     */
    private LinearLayout praiseLayout;
    private ImageView praiseIcon;
    private TextView praiseCountView;
    private View praiseListView;
    private View praiseListFooter;
    /**
     * 逻辑相关
     */
    private boolean praised;
    /**
     * Total shown in praiseCountView. It changes by one only after the server confirms.
     */
    private int praiseCount;

    public PraiseController(Activity activity, GridView avatarList,
                            List<AvatarInfo> avatarInfos, LinearLayout controlView,
                            ImageView praiseIcon, TextView praiseNum,
                            View resetPraiseList, View resetPraiseListFooter) {
        super(activity, avatarList, avatarInfos);
        praiseLayout = controlView;
        this.praiseIcon = praiseIcon;
        this.praiseCountView = praiseNum;
        praiseLayout.setOnClickListener(this);
        this.praiseListView = resetPraiseList;
        this.praiseListFooter = resetPraiseListFooter;
        // loadMoreView is inherited and lives inside the footer view.
        loadMoreView = resetPraiseListFooter.findViewById(R.id.load_more_praise);
        loadMoreView.setOnClickListener(this);
        // Sets grid and footer visibility from the avatars held when construction finishes.
        setupGrid();
    }

    /*
     * =============================点赞控制UI=========================
	 */

    /**
     * 底部加载更多与点赞的点击事件
     */
    @Override
    public void onClick(View view) {
        if (loadMoreView == view) {
            // Requests the page after those already loaded. requestPraises ignores the tap while a
            // load is running.
            requestPraises(pageCount() + 1);
        } else {
            LogUtils.e("++++++++++++"+view.toString());
            if (praiseLayout == view) {
                if (!NoteDetailActivity.checkLogin(context, true)) {
                    return;
                }

                // Disabled here and enabled again in onAnimationEnd, or at once if no view animation runs.
                praiseIcon.setEnabled(false);
                if (praised) {
                    // Cancel is sent only when the current user's avatar is found in the grid. If
                    // it is not found, nothing is sent, but the animation below still plays.
                    selectedAvatar = findAvatarByUserId(userId);
                    if (selectedAvatar != null) {
                        SocialCommands.cancelPraise(2, postId, context, this);
                    }
                } else {
                    // The statistic is reported only when adding a like, never when cancelling.
                    reportPraiseClick();
                    // An avatar entry for the current user is created only when none is held, and
                    // it is added to the grid on success.
                    if (selectedAvatar == null) {
                        selectedAvatar = new PraiseEntity();
                        selectedAvatar.setUserId(userId);
                        selectedAvatar.setAvatarUrl(avatarUrl);
                    }

                    //点赞数据提交给服务器
                    SocialCommands.addPraise(1, postId, postUserId, context, this);
                }
                AppUtils2.playEnlargeAnimation(context, praiseLayout);
                Animation enlarge = praiseLayout.getAnimation();
                if (enlarge != null) {
                    enlarge.setAnimationListener(this);
                } else {
                    praiseIcon.setEnabled(true);
                }
            }
        }
    }

    /**
     * With update set, the event carries the current praiseCount field. onPraiseAdded and
     * onPraiseCancelled change that field before calling here, so both events they post carry the
     * new count.
     */
    public void setPraised(boolean praised, boolean update) {

        this.praised = praised;
        praiseIcon.setSelected(praised);
        if (update) {//更新remindFragment统计数据
            EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_PRAISE_CHANGED, post.getId(), praiseCount, praised));
        }
    }

    /**
     * Negative input is stored and shown as 0. The inherited listener is told the clamped value.
     */
    public void setPraiseCount(int count, boolean update) {

        if (count < 0)
            count = 0;
        praiseCount = count;
        praiseCountView.setText(String.valueOf(count));
        if (update) {//更新remindFragment统计数据
            EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_PRAISE_CHANGED, post.getId(), praiseCount, praised));
        }
        if (listener != null)
            listener.onPraiseCountChanged(count);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Re-enables the icon once the enlarge animation ends.
        praiseIcon.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


/*
 * ============================点赞统计================================================
 */

    private void reportPraiseClick() {

        // Chooses one of four codes from the inherited isSelf and isSpecialLabel flags and reports
        // it against sourceId.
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

    /**
     * 添加点赞时用来显示该用户的头像
     */
    @Override
    protected void addAvatar(AvatarInfo avatar) {

        // Each change to the avatar list re-runs setupGrid, so the grid and footer hide as soon as
        // the list becomes empty and show again when it fills.
        super.addAvatar(avatar);
        setupGrid();
    }

    /**
     * 移除点赞时，移除该用户的头像
     */
    @Override
    protected void removeAvatar(AvatarInfo avatar) {

        super.removeAvatar(avatar);
        setupGrid();
    }

    /**
     * 点赞部分用户成功成功的处理
     */
    @Override
    public void addAvatars(List<AvatarInfo> items) {

        super.addAvatars(items);
        setupGrid();
    }

    /**
     * 点赞部分清空之后置位
     */
    @Override
    protected void clearAvatars() {

        super.clearAvatars();
        setupGrid();
    }

    /*
     * ============================控制点赞头像列表的显示=========================
	 */
    private void setupGrid() {

        // Grid and footer are always shown or hidden together; they are hidden when avatars is
        // null or empty.
        if (avatars == null || avatars.size() < 1) {
            praiseListView.setVisibility(View.GONE);
            praiseListFooter.setVisibility(View.GONE);
        } else {
            praiseListView.setVisibility(View.VISIBLE);
            praiseListFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消点赞成功
     */
    private void onPraiseCancelled() {
        // Decrements before setPraised, so its event already carries the lowered count.
        praiseCount--;
        setPraised(false, true);
        setPraiseCount(praiseCount, true);
        removeAvatar(selectedAvatar);
    }

    /**
     * 点赞成功，添加头像
     */
    private void onPraiseAdded() {

        praiseCount++;
        setPraised(true, true);
        setPraiseCount(praiseCount, true);
        addAvatar(selectedAvatar);
        // A full last page shows load more. For a page size of 20, 40 avatars show it and 41 hide
        // it.
        if (avatars.size() % PAGE_SIZE == 0) {
            loadMoreView.setVisibility(View.VISIBLE);
        } else {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        LogUtils.d("silence","onSuccess-------");
        // Answers that arrive after the inherited released flag is set, or without a command, are
        // dropped.
        if (released || command == null) {
            return;
        }

        try {
            switch (command.getId()) {
                case 1:
                    // toBoolean turns the server result into success or failure. Failure shows a
                    // toast and leaves the flag, count and grid unchanged.
                    if (toBoolean(result)) {//点赞数据提交
                        onPraiseAdded();
                    } else {
                        showAddPraiseError(command);
                    }
                    break;
                case 2:
                    if (toBoolean(result)) {//取消点赞数据提交
                        onPraiseCancelled();
                    } else {
                        showDeletePraiseError(command);
                    }
                    break;
                case 3:
                    LogUtils.d("silence","-----query praise");
                    onPageLoaded(result);//内容包含在返回值中result
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        if (released || command == null) {
            return;
        }

        try {
            switch (command.getId()) {
                case 1:
                    showAddPraiseError(command);
                    break;
                case 2:
                    showDeletePraiseError(command);
                    break;
                case 3:
                    // A failed page load only clears loading, so the next request can go out.
                    loading = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command command) {

    }

/*
 *  ===============================对外接口=====================================
 */

    /**
     * 根据帖子的拥有者获取帖子的点赞列表
     */
    public void loadPraises(int postId) {
        // Starts over from page 1 for the given post.
        this.postId = postId;
        requestPraises(1);
    }

    /**
     * Guarded by loading, so only one page request runs at a time. pageToLoad is set to the
     * requested page before the call.
     */
    private void requestPraises(int pageNo) {
        if (!loading) {
            pageToLoad = pageNo;
            loading = true;
            SocialCommands.getPraiseList(
                    buildParam(3, true, this),
                    postId, pageNo, PAGE_SIZE);
        }
    }

    private void showAddPraiseError(Command command) {
        // AuthErrorHandler.handleAuthError gets the first chance. The generic toast shows only
        // when it returns false.
        if (!AuthErrorHandler.handleAuthError(command, context, true)) {
            CustomToast.showToast(context, context.getString(R.string.add_praise_failed));
        }
    }

    private void showDeletePraiseError(Command command) {
        if (!AuthErrorHandler.handleAuthError(command, context, true)) {
            CustomToast.showToast(context, context.getString(R.string.delete_praise_failed));
        }
    }

    @Override
    public void saveState(Bundle baseState) {

        // This class's values go in a child Bundle under PRAISE_BUNDLE, and the base class saves
        // into that same child.
        Bundle state = new Bundle();
        baseState.putBundle(PRAISE_BUNDLE, state);
        super.saveState(state);
        state.putBoolean(PRAISE_PRAISED, praised);
        state.putInt(PRAISE_TOTAL_PRAISED_COUNT, praiseCount);
    }

    @Override
    public void restoreState(Bundle baseState) {

        // Without the child Bundle nothing is restored. Restoring posts both values on EventBus
        // again, because update is passed as true.
        Bundle state = baseState.getBundle(PRAISE_BUNDLE);
        if (state != null) {
            super.restoreState(state);
            praised = state.getBoolean(PRAISE_PRAISED);
            praiseCount = state.getInt(PRAISE_TOTAL_PRAISED_COUNT);
            setPraised(praised, true);
            setPraiseCount(praiseCount, true);
        }
    }
}
