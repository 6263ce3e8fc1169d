package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class PostModel implements Serializable {
    private int id;
    private long userId;
    private String nickName;
    private String avatarUrl;
    private String virtualNickName;
    private String virtualAvatarUrl;
    private String identityLogo;
    private int isAdmin;
    private int labelId;
    private String labelName;
    private int labelType;
    private int topType;
    private int hasRule;
    private String title;
    private String content;
    private String imageUrl;
    private long createTime;
    private long serverTime;
    private long activityStartTime;
    private int activityCount;
    private int commentCount;
    private int praiseCount;
    private boolean myPraise;
    private boolean myActivity;
    private boolean myself;
    private String jsonExtend;
    private String jsonExtend2;

    public PostModel() {
    }

    public PostModel(int id) {
        this.id = id;
    }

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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getVirtualNickName() {
        return virtualNickName;
    }

    public void setVirtualNickName(String virtualNickName) {
        this.virtualNickName = virtualNickName;
    }

    public String getVirtualAvatarUrl() {
        return virtualAvatarUrl;
    }

    public void setVirtualAvatarUrl(String virtualAvatarUrl) {
        this.virtualAvatarUrl = virtualAvatarUrl;
    }

    public String getIdentityLogo() {
        return identityLogo;
    }

    public int getIsAdmin() {
        return isAdmin;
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

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getTopType() {
        return topType;
    }

    public int getHasRule() {
        return hasRule;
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

    public long getCreateTime() {
        return createTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public int getActivityCount() {
        return activityCount;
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

    public boolean isMyActivity() {
        return myActivity;
    }

    public boolean isMyself() {
        return myself;
    }

    public String getJsonExtend() {
        return jsonExtend;
    }

    public String getJsonExtend2() {
        return jsonExtend2;
    }
}
