package com.brirovo.owner.model.butler;

import java.io.Serializable;
import java.util.List;

public class BulterCommentModel implements Serializable {

    public static class ResultBean implements Serializable {
        private String month;
        private int commentCount;
        private List<PmcommentsBean> pmcomments;

        public String getMonth() {
            return month;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<PmcommentsBean> getPmcomments() {
            return pmcomments;
        }

        public static class PmcommentsBean implements Serializable {
            private String name;
            private String avatarUrl;
            private long createTime;
            private float score;
            private String comment;
            private String pictureUrl;

            public String getName() {
                return name;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public float getScore() {
                return score;
            }

            public String getComment() {
                return comment;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }
        }
    }
}
