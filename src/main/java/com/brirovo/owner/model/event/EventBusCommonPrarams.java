package com.brirovo.owner.model.event;

import java.io.Serializable;

public class EventBusCommonPrarams implements Serializable {
    private String eventType;
    private String url;
    private String callback;

    public EventBusCommonPrarams(String eventType, String url, String callback) {
        this.eventType = eventType;
        this.url = url;
        this.callback = callback;
    }

    public String getEventType() {
        return eventType;
    }

    public String getUrl() {
        return url;
    }
}
