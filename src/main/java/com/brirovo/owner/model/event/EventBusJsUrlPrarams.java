/*
 * Event with two forms, chosen by constructor: a callback plus an activity id, or a note-change
 * URL alone. Fields the chosen constructor does not set start null, so readers tell the two forms
 * apart by which fields are non-null.
 */
package com.brirovo.owner.model.event;

public class EventBusJsUrlPrarams {

    private String noteChangedJsUrl;
    private String callback;
    private String activityId;

    public EventBusJsUrlPrarams(String callback, String activityId) {
        this.callback = callback;
        this.activityId = activityId;
    }

    public EventBusJsUrlPrarams(String noteChangedJsUrl) {
        this.noteChangedJsUrl = noteChangedJsUrl;
    }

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

    public String getNoteChangedJsUrl() {
        return noteChangedJsUrl;
    }

    public void setNoteChangedJsUrl(String noteChangedJsUrl) {
        this.noteChangedJsUrl = noteChangedJsUrl;
    }
}
