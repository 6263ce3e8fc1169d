/*
 * Flattens a month-grouped list of butler comments into one linear list of typed rows for a list
 * view. rebuildData walks each non-null group and emits a title row. It then adds either one row
 * per comment, with thin dividers between them, or a single empty row, and closes the group with a
 * thick divider. Each row is a RebuildBean that pairs a holder object (Title, Content or
 * ContentWithPic, or null for dividers and empty rows) with an ItemViewType code. A view can
 * therefore switch on getType and cast object accordingly.
 */
package com.brirovo.owner.model.butler;

import android.content.Context;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.util.TimeUtils;

import java.util.ArrayList;

/**
 * 管家点评列表显示数据重组工厂
 */
public class ButlerCommentsListDataRebuildFactory {

    /**
     * Equals the number of ItemViewType codes, 0 through 5; adding a new code means raising this
     * too.
     */
    public static final int TYPE_COUNT = 6;

    public static final class ItemViewType {
        /** 标题 */
        public static final int ITEM_TYPE_TITLE = 0;
        /** 文字评价 */
        public static final int ITEM_TYPE_CONTENT = 1;
        /** 带图评价 */
        public static final int ITEM_TYPE_CONTENT_WITH_PIC = 2;
        /** 没有点评 */
        public static final int ITEM_TYPE_CONTENT_EMPTY = 3;
        /** 不大不小的线 */
        public static final int ITEM_TYPE_DIV = 4;
        /** 更粗的线 */
        public static final int ITEM_TYPE_BIG_DIV = 5;
    }

    /**
     * Title, Content and ContentWithPic carry strings already formatted by rebuildData, so the
     * view only has to display them.
     */
    public static class Title {
        public String title;

        public Title(String title) {
            super();
            this.title = title;
        }
    }

    public static class Content {
        public String nickName;
        public String icon;
        public String score;
        public String commentDate;
        public String comment;

        public Content(String nickName, String icon, String score,
                String commentDate, String comment) {
            super();
            this.nickName = nickName;
            this.icon = icon;
            this.score = score;
            this.commentDate = commentDate;
            this.comment = comment;
        }
    }

    public static class ContentWithPic {
        public String nickName;
        public String icon;
        public String score;
        public String commentDate;
        public String comment;
        public String pictureUrl;

        public ContentWithPic(String nickName, String icon, String score,
                String commentDate, String comment, String pictureUrl) {
            super();
            this.nickName = nickName;
            this.icon = icon;
            this.score = score;
            this.commentDate = commentDate;
            this.comment = comment;
            this.pictureUrl = pictureUrl;
        }
    }

    /**
     * object is null for divider and empty rows, and rebuildData always passes -1 as
     * groupPosition.
     */
    public static class RebuildBean {
        public Object object;
        public int itemViewType;
        public int groupPosition;

        public RebuildBean(Object object, int itemViewType, int groupPosition) {
            super();
            this.object = object;
            this.itemViewType = itemViewType;
            this.groupPosition = groupPosition;
        }

        /**
         * 判断bean类型
         */
        public int getType() {
            return itemViewType;
        }
    }

    public static RebuildBean rebuildObject(Object object, int itemViewType,
            int groupPosition) {
        RebuildBean b = new RebuildBean(object, itemViewType, groupPosition);
        return b;
    }

    /**
     * For label "本月评价" and count 3 this yields "本月评价(3条)"; the trim only removes surrounding
     * whitespace from the label.
     */
    private static String getTitle(String month, int commentCount) {
        StringBuilder b = new StringBuilder();
        b.append(month.trim()).append("(").append(commentCount).append("条)");
        return b.toString();
    }

    /**
     * Uses float string conversion, so 4.5f gives "[4.5]" and 4f gives "[4.0]".
     */
    private static String getScore(float score) {
        StringBuilder b = new StringBuilder();
        b.append("[").append(score).append("]");
        return b.toString();
    }

    private static String getCommentDate(Context ctx, long milliseconds) {
        return TimeUtils.formatChatTime(ctx, milliseconds);
    }

    /**
     * Example: a group with two text-only comments becomes TITLE, CONTENT, DIV, CONTENT, BIG_DIV,
     * while a group whose pmcomments is null or empty becomes TITLE, CONTENT_EMPTY, BIG_DIV.
     */
    public static ArrayList<RebuildBean> rebuildData(Context ctx,
            ArrayList<CommentBulterListModel.ResultItem> data) {
        ArrayList<RebuildBean> beans = new ArrayList<RebuildBean>();

        RebuildBean bean;

        // Counts only non-null groups, so the first non-null group is titled "本月评价" regardless of
        // its month field, and later groups use their month text.
        int i = 0;
        for (CommentBulterListModel.ResultItem g : data) {
            if (g == null) {
                continue;
            }
            // 标题
            Title title = null;
            if (i == 0) {
                title = new Title(getTitle("本月评价", g.getCommentCount()));
            } else {
                title = new Title(getTitle(g.getMonth() + "评价",
                        g.getCommentCount()));
            }

            i++;

            bean = rebuildObject(title, ItemViewType.ITEM_TYPE_TITLE, -1);
            beans.add(bean);

            // 内容
            if (g.pmcomments != null && g.pmcomments.size() > 0) {
                Content content;
                ContentWithPic contentWithPic;

                int size = g.pmcomments.size();
                int lastIndex = size - 1;

                for (int innerIndex = 0; innerIndex < size; innerIndex++) {

                    CommentBulterListModel.ResultItem.Item item = g.pmcomments.get(innerIndex);

                    // A comment whose picture URL StringUtils.isBlank reports as blank gets a
                    // text-only row; any other comment gets a picture row carrying the URL.
                    if (StringUtils.isBlank(item.getPictureUrl())) {
                        content = new Content(item.getName(), item.getAvatarUrl(),
                                getScore(item.getScore()),
                                getCommentDate(ctx, item.getCreateTime()),
                                item.getComment());
                        bean = rebuildObject(content,
                                ItemViewType.ITEM_TYPE_CONTENT, -1);
                    } else {
                        contentWithPic = new ContentWithPic(item.getName(),
                                item.getAvatarUrl(), getScore(item.getScore()),
                                getCommentDate(ctx, item.getCreateTime()),
                                item.getComment(), item.getPictureUrl());
                        bean = rebuildObject(contentWithPic,
                                ItemViewType.ITEM_TYPE_CONTENT_WITH_PIC, -1);
                    }

                    beans.add(bean);

                    // 内容之间加分割线[需要排除最后一条尾巴]
                    if (innerIndex != lastIndex) {
                        // 添加分割线
                        bean = rebuildObject(null, ItemViewType.ITEM_TYPE_DIV,
                                -1);
                        beans.add(bean);
                    }

                }
            } else {// 空行
                bean = rebuildObject(null,
                        ItemViewType.ITEM_TYPE_CONTENT_EMPTY, -1);
                beans.add(bean);
            }

            // 分组之间的分割线
            bean = rebuildObject(null, ItemViewType.ITEM_TYPE_BIG_DIV, -1);
            beans.add(bean);

        }

        return beans;
    }

}
