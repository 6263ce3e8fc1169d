package com.brirovo.owner.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmartCatMessageInfo implements Serializable {
    private String aid;
    private String bid;
    private int type;
    private long time;
    private long create;
    private List<String> fid;
    private List<String> pvid;

    public String getAid() {
        return aid;
    }

    public String getBid() {
        return bid;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public long getCreate() {
        return create;
    }

    public List<String> getFid() {
        return fid;
    }

    public List<String> getPvid() {
        return pvid;
    }

    /**
     * One alarm from the camera's alarm list: its picture or video ids are in fid and pvid.
     */
    public void parseJson(JSONObject json) {
        aid = json.optString("aid");
        bid = json.optString("bid");
        type = json.optInt("type");
        time = json.optLong("time");
        create = json.optLong("create", time);
        fid = toList(json.optJSONArray("fid"));
        pvid = toList(json.optJSONArray("pvid"));
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    public static List<SmartCatMessageInfo> parseList(JSONArray array) throws JSONException {
        List<SmartCatMessageInfo> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                SmartCatMessageInfo info = new SmartCatMessageInfo();
                info.parseJson(array.getJSONObject(i));
                list.add(info);
            }
        }
        return list;
    }
}
