/*
 * Extends the avatar grid into an event participant panel: a join/quit button and a participant
 * count above a paged grid of participants. Clicks send join (command 1), quit (command 2) or
 * page-load (command 3) requests through SocialCommands, with this object as the listener.
 * onSuccess, onFailure and onError dispatch on those IDs to update the count, the button state and
 * the grid. selectedAvatar carries the current user's avatar from the click to the success
 * handler, which adds or removes it. The grid container is hidden whenever the avatar list is
 * empty.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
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
import com.brirovo.owner.model.EventParticipantEntity;

import java.util.List;

/**
 * Description: 活动参与者帮助类
 */
public class EventParticipantView extends AvatarGridHelper
        implements View.OnClickListener, RspExListener {

    private TextView countText;
    private TextView operationText;
    private View rootView;
    private boolean participating;
    private int participantCount;
    private View gridContainer;
    private View footerView;

    public EventParticipantView(Activity context, View rootView, View gridContainer, View footer) {
        super(context,
                (GridView) gridContainer.findViewById(R.id.participant_gridview),
                null);
        this.rootView = rootView;
        countText = (TextView) rootView.findViewById(R.id.participant_count);
        operationText = (TextView) rootView.findViewById(R.id.participant_operation);
        // The whole root view acts as the join/quit button.
        rootView.setOnClickListener(this);

        this.gridContainer = gridContainer;
        loadMoreView = this.gridContainer.findViewById(R.id.load_more_participant);
        footerView = footer;
        loadMoreView.setOnClickListener(this);
        // Hides the container at once, because no avatars are passed to the base constructor.
        updateGridVisibility();
    }

    @Override
    public void addAvatars(List<AvatarInfo> list) {
        // Each override re-checks the container's visibility after the change, because the base
        // class only toggles the GridView itself.
        super.addAvatars(list);
        updateGridVisibility();
    }

    @Override
    protected void addAvatar(AvatarInfo info) {
        super.addAvatar(info);
        updateGridVisibility();
    }

    @Override
    protected void removeAvatar(AvatarInfo info) {
        super.removeAvatar(info);
        updateGridVisibility();
    }

    public void setParticipantCount(int count) {
        // A negative count, for example after a quit from zero, is shown and stored as 0.
        if (count < 0) {
            count = 0;
        }
        this.participantCount = count;
        countText.setText(context.getString(R.string.participant_in_format, count));

        // With nobody joined, both load-more and the footer are hidden; a non-zero count shows the
        // footer but leaves load-more to the paging code.
        if (count == 0) {
            loadMoreView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            listener.onViewCountChanged(participantCount);
        }
    }

    public void refreshState() {
        updateState(participating);
    }

    public void updateState(boolean participating) {
        this.participating = participating;
        // The branch order sets the priority. An event whose start time is behind the server time
        // is shown as started and disabled, even for logged-out users or the author. Next,
        // logged-out users get an enabled join button. Then the author's own post hides the
        // button.
        if (post.getServerTime() > post.getActivityStartTime()) {
            operationText.setText(R.string.event_started);

            rootView.setVisibility(View.VISIBLE);
            rootView.setEnabled(false);
            rootView.setBackgroundColor(rootView.getResources().getColor(R.color.global_main_gray));
        } else if(!NoteDetailActivity.checkLogin(context, false)){
            rootView.setVisibility(View.VISIBLE);
            rootView.setEnabled(true);
            rootView.setBackgroundColor(rootView.getResources().getColor(R.color.base_titlebar_bg));
            operationText.setText(R.string.participant_in);
        } else if (userId == postUserId) {
            // Compares against postUserId, so both bindPost and loadCurrentUser must have run
            // before the author can be recognised.
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            operationText.setText(participating ? R.string.participanted : R.string.participant_in);
            if (participating) {
                rootView.setBackgroundColor(
                        rootView.getResources().getColor(R.color.global_main_gray));
            } else {
                rootView.setBackgroundColor(
                        rootView.getResources().getColor(R.color.base_titlebar_bg));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (loadMoreView == v) { //加载更多
            // pageCount() + 1 is the first page not yet fully loaded: 30 shown avatars request
            // page 2.
            loadParticipants(pageCount() + 1);
        } else if (rootView == v) { //参加/退出活动
            if (!NoteDetailActivity.checkLogin(context, true)) {
                return;
            } else {
                if (participating) { //退出活动
                    // 判断参加者列表中是否存在本人，存在则删除，与下方活动参与者，点击参与 参与统一
                    selectedAvatar = findAvatarByUserId(userId);
                    //退出活动
                    SocialCommands.quitActivity(buildParam(2,
                            true, this), postId);
                } else { //参加活动
                    // An avatar left over from an earlier lookup is reused. Otherwise one is built
                    // from the current user's ID and avatar URL, so onJoinSuccess has something to
                    // add.
                    if (selectedAvatar == null) {
                        selectedAvatar = new EventParticipantEntity();
                        selectedAvatar.setAvatarUrl(avatarUrl);
                        selectedAvatar.setUserId(userId);
                    }

                    //加入活动
                    SocialCommands.joinActivity(buildParam(1,
                            true, this), postId);
                    StatReporter.reportAction(sourceId, "sy-ht-hd-tr-xq-cj", context);
                }
            }
        }
    }

    private void updateGridVisibility() {
        if (avatars == null || avatars.size() < 1) {
            gridContainer.setVisibility(View.GONE);
        } else {
            gridContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新加载数据
     *
     * @param postId
     */
    public void reload(int postId) {
        this.postId = postId;
        loadParticipants(1);
    }

    /**
     * load activity participants
     *
     */
    private void loadParticipants(int page) {
        // Only one list request runs at a time, and a click during a load is dropped. pageToLoad
        // records the page so that onPageLoaded knows whether to replace the grid.
        if (loading) {
            return;
        }
        pageToLoad = page;

        loading = true;
        //获取申请列表
        SocialCommands.getActivityApplyList(buildParam(3, true, this),
                postId, page, PAGE_SIZE);
    }

    @Override
    public void onSuccess(Command cmd, Object obj) {
        switch (cmd.getId()) {
            case 1: //参加活动
                if (toBoolean(obj)) {
                    onJoinSuccess();
                } else {
                    showJoinFailed();
                }
                break;
            case 2: //退出活动
                if (toBoolean(obj)) {
                    onQuitSuccess();
                } else {
                    showQuitFailed();
                }
                break;
            case 3: //获取申请列表
                LogUtils.d("silence", "-----query participant");
                onPageLoaded(obj);
                break;
        }
    }

    private void onJoinSuccess() {
        participantCount++;
        setParticipantCount(participantCount);
        updateState(true);
        addAvatar(selectedAvatar);
        //如果上次状态有满30个人按装载更多按钮，显示加载更多按钮
        if (avatars.size() % PAGE_SIZE == 1) {
            loadMoreView.setVisibility(View.VISIBLE);
        } else {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    private void onQuitSuccess() {
        // The decrement can go below zero, but setParticipantCount clamps both the shown and the
        // stored value to 0.
        participantCount--;
        setParticipantCount(participantCount);
        updateState(false);
        if (selectedAvatar != null) {
            removeAvatar(selectedAvatar);
        }
    }

    private void showJoinFailed() {
        CustomToast.showToast(context, context.getString(R.string.participant_failed));
    }

    private void showQuitFailed() {
        CustomToast.showToast(context, context.getString(R.string.quit_failed));
    }

    @Override
    public void onFailure(Command cmd) {
        switch (cmd.getId()) {
            case 1: //参加活动
                showJoinFailed();
                break;
            case 2: //退出活动
                showQuitFailed();
                break;
            case 3: //获取申请列表
                // Clearing loading lets the next load-more click start a request again.
                loading = false;
                LogUtils.d("silence", "failed to query");
                break;
        }
    }

    @Override
    public void onError(Command cmd) {
        // Only the list request resets state here; errors on join or quit show no message.
        switch (cmd.getId()) {
            case 3:
                loading = false;
                LogUtils.d("silence", "failed to query");
                break;
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        // The base state goes into a nested bundle under "EVENT_BUNDLE", together with the
        // participation flag and the count.
        Bundle eventSate = new Bundle();
        bundle.putBundle("EVENT_BUNDLE", eventSate);
        super.saveState(eventSate);
        eventSate.putBoolean("PARTICIPANT_STATE", participating);
        eventSate.putInt("PARTICIPANT_COUNT", participantCount);
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Expects a bundle written by saveState. Button state and count are then re-applied, which
        // needs post to be bound.
        Bundle eventSate = bundle.getBundle("EVENT_BUNDLE");
        super.restoreState(eventSate);
        participating = eventSate.getBoolean("PARTICIPANT_STATE");
        participantCount = eventSate.getInt("PARTICIPANT_COUNT");
        updateState(participating);
        setParticipantCount(participantCount);
    }
}
