/*
 * Shows the avatars tied to a market post in a seven-column GridView sized from the screen width.
 * It keeps its own list and the AvatarAdapter in step as avatars are added, removed or cleared.
 * Tapping an avatar opens that user's profile screen and records a click statistic for the bound
 * post. Paging is left to callers: buildParam builds request parameters, onPageLoaded merges a
 * result page, and pageToLoad and loading hold the paging state between them. bindPost must run
 * before loadCurrentUser or any avatar tap, since both read post.
 */
package com.brirovo.owner.helper.note;

import android.app.Activity;
import android.content.Intent;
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
import com.brirovo.owner.model.neighbor.MarketPostModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发帖点赞/参与者帮助类（跳蚤市场）
 */

public class MarketAvatarGridHelper implements AvatarCallback {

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
    protected MarketPostModel.ResultBean post;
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
     * setupGrid passes this same list instance to the adapter; clear and add change its contents,
     * never the reference.
     */
    protected final List<AvatarInfo> avatars = new ArrayList<>();

    public MarketAvatarGridHelper(Activity context, final GridView gridView,
                                  List<AvatarInfo> items) {
        // Field initialisers have already set columnCount to 7 when computeSizes runs, and
        // setupGrid depends on the itemWidthPx that computeSizes sets.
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
    public void bindPost(MarketPostModel.ResultBean post, long sourceId) {
        this.postId = post.getId();
        this.postUserId = post.getUserId(); //标识帖子归属于谁
        this.sourceId = sourceId;
        this.isSpecialLabel = (1 == post.getLabelType());
        // Uses userId as it stands now, which is 0 until loadCurrentUser runs and recomputes
        // isSelf.
        this.isSelf = (post.getUserId() == userId);
        this.post = post;
    }

    private void computeSizes() {
        screenWidth = LocalDisplay.screenWidthPixels;
        paddingPx = LocalDisplay.dp2px(30);
        sidePaddingPx = LocalDisplay.dp2px(30);
        spacingPx = LocalDisplay.dp2px(5);
        // Worked example on a 1080 px screen at 3 px per dp: (1080 − 180 − 90 − 90) / 7 = 720 / 7
        // = 102 px per item after integer division.
        itemWidthPx = (screenWidth - paddingPx * 2 - spacingPx * (columnCount - 1)
                - sidePaddingPx)
                / columnCount;
    }

    /**
     * 设置网格结构
     */
    private void setupGrid() {
        // The total width covers only columns and gaps: 102 × 7 + 15 × 6 = 804 px in the example
        // above.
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
                    avatar.getUserId(), avatar.getAvatarUrl(), avatar.getNickname(), 1);
            ActivityUtil.startActivityByAnim(context, intent);
        }
        // The tracker is created lazily on the first tap, even with a null avatar, so post must be
        // bound first.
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
        // The contains check skips duplicates, and the grid is shown again in case clearAvatars
        // hid it.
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
        // As a side effect, selectedAvatar is set to the first avatar with the given user ID, or
        // to null when none matches.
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
                    // Exactly 30 items, a full page, shows load-more; fewer items mean no further
                    // page.
                    if (list.size() == 30) {
                        loadMoreView.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreView.setVisibility(View.GONE);
                    }
                    // Page 1 replaces existing avatars, even when empty. An empty result hides
                    // load-more.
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
        // loading is reset after the try, so a failed cast or a bad list never leaves it stuck.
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
        // Null or non-Boolean values read as false.
        return obj != null && obj instanceof Boolean && (boolean) obj;
    }

    protected int pageCount() {
        // Counts the full pages held so far: 59 avatars give 1, so a caller asking for the next
        // page asks for page 2.
        return avatars.size() / 30;
    }

    public void loadCurrentUser() {
        UserInfo user = UserSession.getLoginUser(); //当前登录用户信息
        if (user != null) {
            userId = user.getUserId();
            avatarUrl = user.getAvatarUrl();
            // Dereferences post, so bindPost must run first; without a logged-in user nothing
            // changes.
            isSelf = (post.getUserId() == userId);
        }
    }

    public void setListener(ReplyCountListener listener) {
        this.listener = listener;
    }
}
