package com.brirovo.owner.model;

import java.io.Serializable;

public class VoiceReplyEntity implements Serializable {
    private String replyContent;
    private int replyType;
    private long replyTime;

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }
}
