/*
 * Models a smart-cat device's basic record and parses it from server JSON. parseDeviceListResponse
 * reads the bound-device array under bdylist and the online array under onlines, each through
 * parseList and parseDeviceInfo. It then merges every online entry into the bound entry with the
 * same device ID via copy. Only the bound list is returned, so an online entry with no matching
 * bound device is dropped. Connection-status codes and the remoteupg values for optional or forced
 * upgrade are kept here as constants.
 */
package com.brirovo.owner.model.smartcat;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 猫眼设备基本信息
 *
 */
public class SmartCatDeviceInfo implements Serializable {
    /**
     * Values expected in remoteupg: 1 means a forced upgrade and 2 means an upgrade is available.
     */
    public static final String FORCE_UPDATE = "1";
    public static final String UPDATABLE = "2";
    /**
     * 不在线
     */
    public static final int STATUS_OFFLINE = 0;
    /**
     * 在线闲置
     */
    public static final int STATUS_ONLINE_IDLE = 1;
    /**
     * 正在被拨打
     */
    public static final int STATUS_ONLINE_VIDEOING = 2;
    /**
     * 正在监控
     */
    public static final int STATUS_ONLINE_MONITORING = 3;
    /**
     * 正在下载升级包
     */
    public static final int STATUS_DOWNLOADING_UPGRADE_PACKAGE = 4;
    /**
     * 正在升级
     */
    public static final int STATUS_UPGRADING = 5;

    /**
     * 设备用户id
     */
    private String deviceUserId;
    /**
     * 猫眼id
     */
    private String deviceId;
    /**
     * 猫眼名称
     */
    private String deviceName;
    /**
     * 用户自定义名称
     */
    private String deviceNickname;
    /**
     * 猫眼连线状态
     */
    private int status;
    /**
     * 硬件版本号
     */
    private String hardwareVersion;
    /**
     * wifi名称
     */
    private String wifiSsid;
    /**
     * 软件版本号
     */
    private String softwareVersion;
    private String nid;
    /**
     * 猫眼型号
     */
    private String model;

    /**
     * 是否可升级
     * 2表示可升级
     * 1表示强制升级
     */
    private String remoteupg;


    public SmartCatDeviceInfo() {
    }

    /**
     * Sets deviceId from bid and deviceName from name; every other field keeps its default.
     */
    public SmartCatDeviceInfo(String bid, String name, String platform, String verify) {
        this.deviceId = bid;
        this.deviceName = name;
    }

    /**
     * 解析获取到的猫眼设备列表
     */
    public static List<SmartCatDeviceInfo> parseDeviceListResponse(JSONObject jb) {
        // Returns null when jb is null or bdylist is absent, because parseList returns null for a
        // null array; an empty bdylist gives an empty list.
        List<SmartCatDeviceInfo> _TempList = null;
        if (null != jb) {
            _TempList = parseList(jb.optJSONArray("bdylist"));
            // 通过猫眼ID将在线列表的信息合并到设备列表
            List<SmartCatDeviceInfo> onlineList = parseList(jb.optJSONArray("onlines"));
            // Merging runs only when both arrays were present; without onlines, the bound entries
            // keep their own parsed status and fields.
            if ((null != _TempList) && (null != onlineList)) {
                int temCount = _TempList.size();
                int onlineCount = onlineList.size();

                // For each bound device, the first online entry with an equal ID is merged and the
                // inner loop stops, so later online duplicates are ignored. Example: bound [A, B]
                // and online [B] leaves A unchanged and updates B from its online data. The scan
                // costs bound count times online count comparisons.
                for (int i = 0; i < temCount; i++) {
                    SmartCatDeviceInfo tem = _TempList.get(i);
                    for (int j = 0; j < onlineCount; j++) {
                        SmartCatDeviceInfo onlineTem = onlineList.get(j);
                        if ((null != onlineTem) && (null != tem) && (null != onlineTem.getDeviceId())
                                && (onlineTem.getDeviceId().equals(tem.getDeviceId()))) {
                            copy(onlineTem, tem);
                            break;
                        }
                    }
                }
            }
        }
        return _TempList;
    }

    /**
     * Overwrites a toInfo string field only when fromInfo holds a non-empty value, so blanks in
     * the online record never erase values from the bound record. status is copied
     * unconditionally, so an online entry with no status key (parsed as 0, STATUS_OFFLINE)
     * overwrites the bound value. deviceId is not copied, since the caller matched on it.
     */
    private static void copy(SmartCatDeviceInfo fromInfo, SmartCatDeviceInfo toInfo) {
        if ((null != fromInfo) && (null != toInfo)) {
            if (!TextUtils.isEmpty(fromInfo.deviceUserId)) {
                toInfo.deviceUserId = fromInfo.deviceUserId;
            }
            if (!TextUtils.isEmpty(fromInfo.deviceName)) {
                toInfo.deviceName = fromInfo.deviceName;
            }
            if (!TextUtils.isEmpty(fromInfo.deviceNickname)) {
                toInfo.deviceNickname = fromInfo.deviceNickname;
            }
            toInfo.status = fromInfo.status;
            if (!TextUtils.isEmpty(fromInfo.hardwareVersion)) {
                toInfo.hardwareVersion = fromInfo.hardwareVersion;
            }
            if (!TextUtils.isEmpty(fromInfo.softwareVersion)) {
                toInfo.softwareVersion = fromInfo.softwareVersion;
            }
            if (!TextUtils.isEmpty(fromInfo.nid)) {
                toInfo.nid = fromInfo.nid;
            }
            if (!TextUtils.isEmpty(fromInfo.model)) {
                toInfo.model = fromInfo.model;
            }
            if (!TextUtils.isEmpty(fromInfo.wifiSsid)) {
                toInfo.wifiSsid = fromInfo.wifiSsid;
            }
            if (!TextUtils.isEmpty(fromInfo.remoteupg)) {
                toInfo.remoteupg = fromInfo.remoteupg;
            }
        }
    }

    /**
     * 解析猫眼设备基础信息列表
     *
     * @param ja JSONArray
     * @return 猫眼设备信息列表
     */
    public static List<SmartCatDeviceInfo> parseList(JSONArray ja) {
        // Returns null for a null array. An element that is not a JSON object makes getJSONObject
        // throw JSONException; that element is skipped after printing the trace and parsing
        // continues, so the result can be shorter than the array.
        List<SmartCatDeviceInfo> tem = null;

        if (null != ja) {
            int len = ja.length();
            tem = new ArrayList<SmartCatDeviceInfo>(len);
            for (int i = 0; i < len; i++) {
                try {
                    SmartCatDeviceInfo tempmSmartCatDeviceInfo = parseDeviceInfo(ja.getJSONObject(i));
                    if (null != tempmSmartCatDeviceInfo) {
                        tem.add(tempmSmartCatDeviceInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return tem;
    }

    /**
     * Maps server keys to fields: bid to deviceId, nick to deviceNickname, uid to deviceUserId and
     * wifi_config to wifiSsid. Absent keys become empty strings or 0, so a missing status reads as
     * STATUS_OFFLINE.
     */
    private static SmartCatDeviceInfo parseDeviceInfo(JSONObject jb) {
        SmartCatDeviceInfo tem = null;
        if (null != jb) {
            tem = new SmartCatDeviceInfo();
            tem.setDeviceId(jb.optString("bid"));
            tem.setDeviceName(jb.optString("name"));
            tem.setDeviceNickname(jb.optString("nick"));
            tem.setDeviceUserId(jb.optString("uid"));
            tem.setStatus(jb.optInt("status"));
            tem.setHardwareVersion(jb.optString("hw_version"));
            tem.setSoftwareVersion(jb.optString("sw_version"));
            tem.setNid((jb.optString("nid")));
            tem.setModel((jb.optString("model")));
            tem.setWifiSsid(jb.optString("wifi_config"));
            tem.setRemoteupg(jb.optString("remoteupg"));
        }
        return tem;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(String deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public void setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRemoteupg() {
        return remoteupg;
    }

    public void setRemoteupg(String remoteupg) {
        this.remoteupg = remoteupg;
    }

    /**
     * remoteupg is not included in this text.
     */
    @Override
    public String toString() {
        return "SmartCatDeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", deviceUserId='" + deviceUserId + '\'' +
                ", status=" + status +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", nid='" + nid + '\'' +
                ", model='" + model + '\'' +
                ", wifiSsid='" + wifiSsid + '\'' +
                '}';
    }
}
