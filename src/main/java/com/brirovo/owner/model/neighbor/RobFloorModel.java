package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class RobFloorModel implements Serializable {
    private int id;
    private long userId;
    private String virtualNickName;
    private String virtualAvatarUrl;
    private int isAdmin;
    private String labelName;
    private String content;
    private String imageUrl;
    private int floor;
    private long createTime;
    private long serverTime;
    private int commentCount;
    private int praiseCount;
    private boolean myPraise;
    private boolean myself;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getVirtualNickName() {
        return virtualNickName;
    }

    public String getVirtualAvatarUrl() {
        return virtualAvatarUrl;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getFloor() {
        return floor;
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

    public boolean isMyself() {
        return myself;
    }
}
