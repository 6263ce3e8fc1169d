/*
 * Holds one channel's id, sort number, name, introduction and image URL as plain Serializable
 * fields with getters and setters.
 */
package com.brirovo.owner.model;

import java.io.Serializable;

/**
 * There is no parse method and no constructor, so values arrive only through the setters and start
 * as 0 or null.
 */
public class SecondChannelEntity implements Serializable {

    private int channelId;
    /**
     * sortNum is only stored here; nothing in this class sorts by it.
     */
    private int sortNum;
    private String channelName;
    private String channelIntroduction;
    private String imageUrl;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelIntroduction() {
        return channelIntroduction;
    }

    public void setChannelIntroduction(String channelIntroduction) {
        this.channelIntroduction = channelIntroduction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
