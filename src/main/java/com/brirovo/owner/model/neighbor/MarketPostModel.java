package com.brirovo.owner.model.neighbor;

import java.io.Serializable;
import java.util.List;

public class MarketPostModel implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int id;
        private long userId;
        private String nickName;
        private String avatarUrl;
        private int labelId;
        private String labelName;
        private int labelType;
        private int status;
        private String title;
        private String content;
        private String imageUrl;
        private int originalPrice;
        private int sellingPrice;
        private long createTime;
        private long serverTime;
        private int commentCount;
        private int praiseCount;
        private boolean myPraise;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelType() {
            return labelType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getSellingPrice() {
            return sellingPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getServerTime() {
            return serverTime;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public boolean isMyPraise() {
            return myPraise;
        }

        public void setMyPraise(boolean myPraise) {
            this.myPraise = myPraise;
        }
    }
}
