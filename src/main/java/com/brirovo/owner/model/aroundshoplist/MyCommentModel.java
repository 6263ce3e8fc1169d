package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class MyCommentModel implements Serializable {
    public static final String[] STAR_LEVEL_CONTENT = CommentItemModel.STAR_LEVEL_CONTENT;
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private boolean hasAlreadyCommented;
        private BeanEntity bean;

        public boolean isHasAlreadyCommented() {
            return hasAlreadyCommented;
        }

        public BeanEntity getBean() {
            return bean;
        }

        public static class BeanEntity implements Serializable {
            private int starLevel;
            private String commentContent;
            private List<AttachmentModel> images;

            public int getStarLevel() {
                return starLevel;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public List<AttachmentModel> getImages() {
                return images;
            }
        }
    }
}
