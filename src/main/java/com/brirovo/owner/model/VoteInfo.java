package com.brirovo.owner.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class VoteInfo implements Serializable {
    private String activityName;
    private long activityStartTime;
    private long activityEndTime;
    private long voteStartTime;
    private long voteEndTime;
    private long serverTime;
    private int isValidate;

    public String getActivityName() {
        return activityName;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public long getVoteStartTime() {
        return voteStartTime;
    }

    public long getVoteEndTime() {
        return voteEndTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getIsValidate() {
        return isValidate;
    }

    /**
     * Reads the vote detail reply, a JSON text. A reply that does not parse leaves all fields at
     * their defaults.
     */
    public static VoteInfo parseJson(Object result) {
        VoteInfo info = new VoteInfo();
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result.toString());
                info.activityName = json.optString("activityName");
                info.activityStartTime = json.optLong("activityStartTime");
                info.activityEndTime = json.optLong("activityEndTime");
                info.voteStartTime = json.optLong("voteStartTime");
                info.voteEndTime = json.optLong("voteEndTime");
                info.serverTime = json.optLong("serverTime");
                info.isValidate = json.optInt("isValidate");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return info;
    }
}
