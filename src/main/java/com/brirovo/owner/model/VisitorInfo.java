package com.brirovo.owner.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitorInfo implements Serializable {
    private String fid;
    private String bid;
    private long ringTime;

    public String getFid() {
        return fid;
    }

    public String getBid() {
        return bid;
    }

    public long getRingTime() {
        return ringTime;
    }

    /**
     * One doorbell ring from the camera's ring list; its time is the "time" key.
     */
    public void parseJson(JSONObject json) {
        fid = json.optString("fid");
        bid = json.optString("bid");
        ringTime = json.optLong("time");
    }

    public static List<VisitorInfo> parseList(JSONArray array) throws JSONException {
        List<VisitorInfo> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                VisitorInfo info = new VisitorInfo();
                info.parseJson(array.getJSONObject(i));
                list.add(info);
            }
        }
        return list;
    }
}
