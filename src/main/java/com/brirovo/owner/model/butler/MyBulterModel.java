package com.brirovo.owner.model.butler;

import java.io.Serializable;

public class MyBulterModel implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private long userId;
        private String name;
        private String avatarUrl;
        private float score;
        private String service;
        private String mobile;
        private boolean canComment;

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public float getScore() {
            return score;
        }

        public String getService() {
            return service;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isCanComment() {
            return canComment;
        }
    }
}
