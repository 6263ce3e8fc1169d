package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class PostExtend2Model implements Serializable {
    private int activityId;
    private String activityName;
    private String iconUrl;
    private long activityStartTime;
    private long activityEndTime;
    private int floor;
    private String prizes;
    private boolean isCurrentGrab;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public int getFloor() {
        return floor;
    }

    public String getPrizes() {
        return prizes;
    }

    public boolean isIsCurrentGrab() {
        return isCurrentGrab;
    }
}
