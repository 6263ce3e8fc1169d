/*
 * Holds a butler comment list as nested groups: the outer object has a signature and a list of
 * month groups, and each group has a comment count and a list of comment items. Nothing in these
 * classes parses JSON; fields are filled through setters or directly on the public lists.
 * ButlerCommentsListDataRebuildFactory reads these groups and items to build display rows. Every
 * level overrides toString with the same reflection loop, so printing the outer object also prints
 * each group and item through the lists' own string forms.
 */
package com.brirovo.owner.model.butler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CommentBulterListModel {

    /**
     * Public, with no initializer, so it stays null until assigned.
     */
    public ArrayList<ResultItem> result;// 点评结果

    /**
     * Only exposed through its accessors; nothing here checks or computes it.
     */
    private String signature;// 返回值签名

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        // All declared fields are listed, private ones too. The nested classes skip their
        // synthetic link to the enclosing object, which would print that object again.
        String fvs = "";
        // Uses the runtime class, so a subclass would list only its own declared fields.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);
                // Values go through string concatenation, so a null prints as "null" and a list
                // prints each element's toString; any field whose read throws is silently left
                // out.
                fvs += f.getName() + "=" + f.get(this) + "\n,";
            } catch (Exception e) {
            }
        }

        // Each entry ends with "\n,", and the substring drops the final ",". Example:
        // "CommentBulterListModel[result=[...]\n,signature=...\n]".
        return this.getClass().getSimpleName()
                + "["
                + (fields.length != 0 ? fvs.substring(0, fvs.length() - 1)
                        : fvs) + "]";
    }

    /**
     * An inner, non-static class: each instance needs an enclosing CommentBulterListModel and is
     * created as outer.new ResultItem().
     */
    public class ResultItem {
        private String month;// 点评信息月份

        private int commentCount;// 点评数量

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonth() {
            return month;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * When this is null or empty, the factory shows a single empty row for the group instead
         * of comments.
         */
        public List<Item> pmcomments;// 点评

        @Override
        public String toString() {
            String fvs = "";
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field f : fields) {
                try {
                    if (f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fvs += f.getName() + "=" + f.get(this) + "\n,";
                } catch (Exception e) {
                }
            }

            return this.getClass().getSimpleName()
                    + "["
                    + (fields.length != 0 ? fvs.substring(0, fvs.length() - 1)
                            : fvs) + "]";
        }

        /**
         * Also inner, so an instance is created from a ResultItem, as group.new Item().
         */
        public class Item {
            private String avatarUrl;// 头像URL

            private String pictureUrl;// 图片URL

            /**
             * Rendered by the factory in square brackets, for example 4.5 as "[4.5]".
             */
            private float score;// 评分

            /**
             * Handed unchanged to TimeUtils.formatChatTime when the factory builds a row's date
             * text.
             */
            private long createTime;// 创建时间

            private String name;// 点评人

            private String comment;// 点评

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public float getScore() {
                return score;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getComment() {
                return comment;
            }

            @Override
            public String toString() {
                String fvs = "";
                Field[] fields = this.getClass().getDeclaredFields();
                for (Field f : fields) {
                    try {
                        if (f.isSynthetic()) {
                            continue;
                        }
                        f.setAccessible(true);
                        fvs += f.getName() + "=" + f.get(this) + "\n,";
                    } catch (Exception e) {
                    }
                }

                return this.getClass().getSimpleName()
                        + "["
                        + (fields.length != 0 ? fvs.substring(0,
                                fvs.length() - 1) : fvs) + "]";
            }
        }
    }
}
