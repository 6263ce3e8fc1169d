package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class AdItemForBanner implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private long id;
        private String itemName;
        private String imageUrl;
        private int action;
        private String targetUrl;
        private long targetTitle;
        private int targetTopicTag;
        private long shareId;

        public long getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public long getTargetTitle() {
            return targetTitle;
        }

        public void setTargetTitle(long targetTitle) {
            this.targetTitle = targetTitle;
        }

        public int getTargetTopicTag() {
            return targetTopicTag;
        }

        public long getShareId() {
            return shareId;
        }
    }
}
