package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class ActivityInfoModel implements Serializable {
    private int id;
    private String activityName;
    private String iconUrl;
    private long activityStartTime;
    private long activityEndTime;
    private int status;

    public ActivityInfoModel() {
    }

    public ActivityInfoModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getStatus() {
        return status;
    }
}
