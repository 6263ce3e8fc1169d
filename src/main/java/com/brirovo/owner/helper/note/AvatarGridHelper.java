/*
 * Shows users' avatars for a post in a GridView whose column width is derived from the screen
 * width. It keeps its own avatar list and the AvatarAdapter in step on every add, remove and
 * clear. Tapping an avatar opens that user's profile screen and records a click statistic for the
 * bound post. Subclasses drive paged loading through buildParam, onPageLoaded and pageCount, with
 * pageToLoad and loading as the shared paging state. saveState and restoreState carry the list
 * across recreation. bindPost must run before loadCurrentUser or any avatar tap, since both read
 * post.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.htmanager.controller.RspExListener;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.adapter.neighbor.AvatarAdapter;
import com.brirovo.owner.callback.AvatarCallback;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.AvatarInfo;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.neighbor.PostModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发帖点赞/参与者帮助类
 */
public class AvatarGridHelper implements AvatarCallback {

    private static final int AVATAR_SIZE = LocalDisplay.dp2px(40);
    /**
     * 每页加装30个
     */
    protected static final int PAGE_SIZE = 30;

    /**
     * The same list instance is passed to the adapter in setupGrid; restoring and clearing change
     * its contents, never the reference.
     */
    protected final List<AvatarInfo> avatars = new ArrayList<>();
    private AvatarAdapter adapter;
    private GridView gridView;

    protected Activity context;

    private int screenWidth; //屏幕宽度
    private int columnCount = 7; //默认列数
    private int paddingPx;
    private int spacingPx; //item spacing
    private int itemWidthPx; //item宽度
    private int sidePaddingPx = 0;

    //帖子标签类型是否为1
    protected boolean isSpecialLabel;
    protected boolean isSelf; //是否是自己的帖子
    protected long userId;
    protected String avatarUrl;
    protected PostModel post;
    protected View loadMoreView;
    protected int pageToLoad;
    public long sourceId; //来源id
    protected int postId;
    protected long postUserId;//发布人id
    //是否正在加装
    protected boolean loading;
    protected AvatarInfo selectedAvatar;

    protected NoteStatTracker statHelper;
    //是否已释放资源
    protected volatile boolean released = false;

    protected ReplyCountListener listener;

    /**
     * computeSizes runs before setupGrid because setupGrid reads itemWidthPx; field initialisers
     * have already set columnCount to 7 by then. A null items list starts the grid empty.
     */
    public AvatarGridHelper(Activity context, final GridView gridView,
                            List<AvatarInfo> items) {
        computeSizes();

        this.context = context;
        this.gridView = gridView;
        if (items != null) {
            avatars.addAll(items);
        }
        setupGrid();
    }

    /**
     * 绑定帖子信息
     *
     * @param post     帖子
     * @param sourceId 来源id
     */
    public void bindPost(PostModel post, long sourceId) {
        this.postId = post.getId();
        this.postUserId = post.getUserId(); //标识帖子归属于谁
        this.sourceId = sourceId;
        this.isSpecialLabel = (1 == post.getLabelType());
        // Compares with userId as it is now, which stays 0 until loadCurrentUser runs and
        // recomputes isSelf.
        this.isSelf = (post.getUserId() == userId);
        this.post = post;
    }

    public void computeSizes() {
        screenWidth = LocalDisplay.screenWidthPixels;
        paddingPx = LocalDisplay.dp2px(30);
        sidePaddingPx = LocalDisplay.dp2px(30);
        spacingPx = LocalDisplay.dp2px(5);
        // Worked example at 720 px width and 1 px per dp: (720 − 60 − 30 − 30) / 7 = 600 / 7 = 85
        // px per item after integer division.
        itemWidthPx = (screenWidth - paddingPx * 2 - spacingPx * (columnCount - 1)
                - sidePaddingPx)
                / columnCount;
    }

    /**
     * 设置网格结构
     */
    private void setupGrid() {
        // The grid width covers only the columns and the gaps between them: with the 85 px
        // example, 85 × 7 + 5 × 6 = 625 px.
        final int width = itemWidthPx * columnCount + spacingPx * (columnCount - 1);
        gridView.setNumColumns(columnCount);
        gridView.setColumnWidth(itemWidthPx);
        gridView.setVerticalSpacing(spacingPx);
        gridView.setHorizontalSpacing(spacingPx);
        gridView.setLayoutParams(new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.WRAP_CONTENT));

        adapter = new AvatarAdapter(context, avatars, this);
        adapter.setItemSize(itemWidthPx);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击头像
     */
    @Override
    public void onAvatarSelected(AvatarInfo avatar) {
        if (avatar != null) {
            Intent intent = UserCenterActivity.createIntent(context,
                    avatar.getUserId(), avatar.getAvatarUrl(), avatar.getNickname());
            ActivityUtil.startActivityByAnim(context, intent);
        }
        // The tracker is created once on the first tap, even when avatar is null, and its author
        // is refreshed on every tap; post must already be bound here.
        if (statHelper == null) {
            statHelper = new NoteStatTracker(context, post.getUserId(),
                    post.getLabelType(), sourceId);
        }
        statHelper.setAuthor(post.getUserId(), post.getLabelType());
        statHelper.trackClick();
    }

    public void addAvatars(List<AvatarInfo> values) {
        if (values != null) {
            int count = values.size();
            for (int i = 0; i < count; ++i) {
                addAvatar(values.get(i));
            }
        }
    }

    protected void addAvatar(AvatarInfo avatar) {
        // The contains check skips duplicates, so a page that overlaps what is already shown adds
        // no second copy. The grid is made visible again in case clearAvatars hid it.
        if (avatar != null && avatars != null && !avatars.contains(avatar)) {
            gridView.setVisibility(View.VISIBLE);
            avatars.add(avatar);
            adapter.add(avatar);
            adapter.notifyDataSetChanged();
        }
    }

    protected void removeAvatar(AvatarInfo avatar) {
        if (avatar != null) {
            avatars.remove(avatar);
            adapter.remove(avatar);
        }
    }

    protected void clearAvatars() {
        avatars.clear();
        adapter.clear();
        gridView.setVisibility(View.GONE);
    }

    /**
     * find participant information by userId
     *
     * @param userId
     */
    AvatarInfo findAvatarByUserId(long userId) {
        // As a side effect, selectedAvatar is reset and then set to the first avatar with this
        // user ID, so a miss leaves it null for the code that reads the field later.
        selectedAvatar = null;
        if (avatars != null) {
            for (AvatarInfo avatar : avatars) {
                if (avatar.getUserId() == userId) {
                    selectedAvatar = avatar;
                    break;
                }
            }
        }
        return selectedAvatar;
    }

    protected void onPageLoaded(Object result) {
        try {
            if (result != null && result instanceof List) {
                List<AvatarInfo> list = (List<AvatarInfo>) result;
                if (list != null && list.size() > 0) {
                    // A full page of 30 suggests more may follow, so load-more is shown; a shorter
                    // page is taken as the end of the list.
                    if (list.size() == PAGE_SIZE) {
                        loadMoreView.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreView.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the grid, as on reload, even when empty.
                    if (pageToLoad == 1) {
                        clearAvatars();
                    }
                    addAvatars(list);
                } else {
                    loadMoreView.setVisibility(View.GONE);
                    if (pageToLoad == 1) {
                        clearAvatars();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // loading is cleared after the try, so a failed cast or a bad list never leaves paging
        // blocked.
        loading = false;
    }

    protected CommonThrifParam buildParam(int cmdId,
                                          boolean showProgress, RspExListener listener) {
        CommonThrifParam param = new CommonThrifParam();
        param.context = context;
        param.commandId = cmdId;
        param.rspListener = listener;
        param.showProgressDialog = showProgress;
        return param;
    }

    /**
     * convert from object to bool
     *
     * @param obj
     */
    protected boolean toBoolean(Object obj) {
        // Null or any non-Boolean value counts as false.
        return obj != null && obj instanceof Boolean && (boolean) obj;
    }

    protected int pageCount() {
        // Counts the full pages shown, which picks the next page: 60 avatars give 2, so page 3 is
        // next, and 45 give 1, so page 2 is next.
        return avatars.size() / PAGE_SIZE;
    }

    public void loadCurrentUser() {
        UserInfo user = UserSession.getLoginUser(); //当前登录用户信息
        if (user != null) {
            userId = user.getUserId();
            avatarUrl = user.getAvatarUrl();
            // Reads post, so bindPost must have run first; with no logged-in user the fields keep
            // their old values.
            isSelf = (post.getUserId() == userId);
        }
    }

    public void saveState(Bundle bundle) {
        bundle.putInt("PAGE_WANT_TO_LOAD", pageToLoad);
        bundle.putBoolean("LOADING_STATE", loading);

        // An empty list is not saved, and restoreState then keeps whatever the grid already holds.
        if (avatars != null && avatars.size() > 0) {
            bundle.putSerializable("AVATAR_LIST", (Serializable) avatars);
        }
    }

    public void restoreState(Bundle bundle) {
        pageToLoad = bundle.getInt("PAGE_WANT_TO_LOAD", 1);

        List<AvatarInfo> tempList = (List<AvatarInfo>) bundle.getSerializable("AVATAR_LIST");
        if (tempList != null && tempList.size() > 0) {
            avatars.clear();
            avatars.addAll(tempList);
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(tempList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void release() {
        this.context = null;
        // released is volatile, so another thread that checks it after release sees the new value.
        this.released = true;
        this.listener = null;
    }

    public void setListener(ReplyCountListener listener) {
        this.listener = listener;
    }
}
