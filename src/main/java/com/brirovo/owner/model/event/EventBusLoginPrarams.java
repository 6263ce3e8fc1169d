/*
 * Event with two forms: a callback with an activity id, or a login script URL alone. Fields not
 * set by the chosen constructor stay null, so listeners can test getLoginJsUrl for null to tell
 * which form arrived.
 */
package com.brirovo.owner.model.event;

public class EventBusLoginPrarams {

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private String callback;
    private String activityId;
    private String loginJsUrl;

    public String getLoginJsUrl() {
        return loginJsUrl;
    }

    public void setLoginJsUrl(String loginJsUrl) {
        this.loginJsUrl = loginJsUrl;
    }

    public EventBusLoginPrarams(String callback, String activityId) {
        this.callback = callback;
        this.activityId = activityId;
    }

    public EventBusLoginPrarams(String loginJsUrl) {
        this.loginJsUrl = loginJsUrl;
    }
}
