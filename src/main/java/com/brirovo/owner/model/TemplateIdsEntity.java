package com.brirovo.owner.model;

import java.io.Serializable;

public class TemplateIdsEntity implements Serializable {
    private int channelId;
    private int timeId;

    public int getChannelId() {
        return channelId;
    }

    public int getTimeId() {
        return timeId;
    }
}
