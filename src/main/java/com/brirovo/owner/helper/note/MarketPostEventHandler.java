/*
 * Listens on the default EventBus for post change events and applies them to the posts held by a
 * market list adapter. A delete removes the post from the adapter's item list, a praise change
 * updates the praise count and own-praise flag, and a reply change updates the comment count; each
 * case then redraws the adapter. registerEventBus and unregisterEventBus must be called as a pair.
 * Lookup state is reset before every event, so a post found earlier is never reused.
 */
package com.brirovo.owner.helper.note;

import com.brirovo.owner.adapter.neighbor.NeighborMarketHomeAdapter;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.model.neighbor.MarketPostModel;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Description: 跳蚤市场消息处理类
 */

public class MarketPostEventHandler {

    private NeighborMarketHomeAdapter adapter;
    private int postIndex;
    private MarketPostModel.ResultBean selectedPost;

    private List<MarketPostModel.ResultBean> posts;

    public MarketPostEventHandler(NeighborMarketHomeAdapter adapter) {
        this.adapter = adapter;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 【跳蚤市场】点赞、回复、点击评论按钮，保存点赞结果
     */
    public void onEventMainThread(EventBusNotePrarams event) {
        // The onEventMainThread name makes EventBus deliver on the main thread, so adapter updates
        // happen there; a null event or a null adapter is ignored.
        if (event == null || adapter == null) {
            return;
        }
        switch (event.eventType) {
            //帖子删除
            case EventBusNotePrarams.TYPE_DELETE:
                clearSelection();
                findPostById(event.postId);
                // postIndex stays -1 when no post matches, so the bounds check skips the removal.
                if (posts != null && postIndex >= 0 && postIndex < posts.size()) {
                    posts.remove(postIndex);
                    adapter.notifyDataSetChanged();
                }
                break;
            //点赞操作
            case EventBusNotePrarams.TYPE_PRAISE_CHANGED:
                clearSelection();
                findPostById(event.postId);
                if (selectedPost != null) {
                    selectedPost.setPraiseCount(event.newPraiseCount);
                    selectedPost.setMyPraise(event.praisedIt);
                    adapter.notifyDataSetChanged();
                }
                break;
            //回复评论
            case EventBusNotePrarams.TYPE_REPLY_CHANGED:
                clearSelection();
                findPostById(event.postId);
                if (selectedPost != null) {
                    selectedPost.setCommentCount(event.newReplyCount);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 查找帖子对象
     * @param postId
     */
    private void findPostById(int postId) {
        // Re-reads the adapter items on each call and stops at the first post with the ID. On a
        // miss, selectedPost stays null and postIndex stays -1, as clearSelection left them.
        posts = adapter.getItems();
        if (posts != null) {
            int count = posts.size();
            for (int i = 0 ; i < count ; i++) {
                MarketPostModel.ResultBean post = posts.get(i);
                if (post != null && post.getId() == postId) {
                    selectedPost = post;
                    postIndex = i;
                    return;
                }
            }
        }
    }

    /**
     * 清除被选中对象
     */
    private void clearSelection() {
        posts = null;
        postIndex = -1;
        selectedPost = null;
    }
}
