/*
 * Holds a smart-cat device's detailed state, as returned when a command is sent, on top of the
 * basic fields inherited from SmartCatDeviceInfo. parseJson fills this class's own fields from a
 * JSONObject with snake_case keys, using lenient opt reads, so a missing key gives an empty string
 * or 0 instead of an error. The class keeps its own model field and overrides the model accessors,
 * so reads and writes through this type never touch the inherited model value. toString reports
 * only the fields declared here.
 */
package com.brirovo.owner.model.smartcat;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 猫眼详细显示数据
 *
 */
public class SmartCatDetailInfo extends SmartCatDeviceInfo implements Serializable {
    /**
     * 同步设备数据名称
     */
    private String method;
    /**
     * 同步数据转给app
     */
    private String from;
    /**
     * 同步数据回复猫眼,猫眼设备id
     */
    private String to;
    /**
     * On/off values named for the alarm and fill-light states; alarmEnable is documented as 1 when
     * anti-theft mode is on and 0 when off, which matches these values.
     */
    public static final int ALARM_STATUS_OPEN = 1;
    public static final int ALARM_STATUS_CLOSED = 0;
    public static final int LIGHT_ON = 1;
    public static final int LIGHT_OFF = 0;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * 电池电量
     */
    private int batteryLevel;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * 电池状态 1 表示充电，0 没充电
     */
    private int batteryStatus;

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    /**
     * 存储总大小
     */
    private int storageTotalSize;

    public int getStorageTotalSize() {
        return storageTotalSize;
    }

    public void setStorageTotalSize(int storageTotalSize) {
        this.storageTotalSize = storageTotalSize;
    }

    /**
     * 存储剩余大小
     */
    private int storageFreeSize;

    public int getStorageFreeSize() {
        return storageFreeSize;
    }

    public void setStorageFreeSize(int storageFreeSize) {
        this.storageFreeSize = storageFreeSize;
    }

    /**
     * Raw wifi_config string; the base-class list parser stores the same JSON key into wifiSsid
     * instead.
     */
    private String wifiConfig;

    public String getWifiConfig() {
        return wifiConfig;
    }

    public void setWifiConfig(String wifiConfig) {
        this.wifiConfig = wifiConfig;
    }

    /**
     * WIFI信号强度
     */
    private int wifiLevel;

    public int getWifiLevel() {
        return wifiLevel;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    /**
     * 安防状态，0 表示未进入防盗状态，1表示进入防盗状态
     */
    private int alarmEnable;

    public int getAlarmEnable() {
        return alarmEnable;
    }

    public void setAlarmEnable(int alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    /**
     * 补光灯
     */
    private int dbLightEnable;

    public int getDbLightEnable() {
        return dbLightEnable;
    }

    public void setDbLightEnable(int dbLightEnable) {
        this.dbLightEnable = dbLightEnable;
    }

    /**
     * 软件版本
     */
    private String swVersion;

    /**
     * Kept apart from the inherited softwareVersion. parseJson fills this field from sw_version,
     * while the base parser fills softwareVersion from that same key, so each parse path populates
     * a different field.
     */
    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    /**
     * 硬件版本
     */
    private String hwVersion;

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    /**
     * 序列号
     */
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 型号
     */
    private String model;

    /**
     * These overrides use this class's own model field, which hides the superclass field of the
     * same name, so the base copy keeps whatever it held before.
     */
    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * 是否开启门铃，0 表示不开门铃 1 表示开启门铃
     */
    private int doorbellRing;

    public int getDoorbellRing() {
        return doorbellRing;
    }

    public void setDoorbellRing(int doorbellRing) {
        this.doorbellRing = doorbellRing;
    }

    /**
     * 门铃音频名称
     */
    private String doorbellRingName;

    public String getDoorbellRingName() {
        return doorbellRingName;
    }

    public void setDoorbellRingName(String doorbellRingName) {
        this.doorbellRingName = doorbellRingName;
    }

    /**
     * 解析发送指令时的返回
     */
    public static SmartCatDetailInfo parseJson(JSONObject jo) {
        // Returns null only for a null argument; any non-null object yields a new instance, even
        // if none of the expected keys are present.
        SmartCatDetailInfo smartCatDetailInfo = null;
        if (null != jo) {
            smartCatDetailInfo = new SmartCatDetailInfo();
            // Only fields declared in this class are set here. Inherited values such as deviceId,
            // status and nid are not read from the JSON and stay null or 0.
            smartCatDetailInfo.setMethod(jo.optString("method"));
            smartCatDetailInfo.setFrom(jo.optString("from"));
            smartCatDetailInfo.setTo(jo.optString("to"));
            smartCatDetailInfo.setBatteryLevel(jo.optInt("battery_level"));
            smartCatDetailInfo.setBatteryStatus(jo.optInt("battery_status"));
            smartCatDetailInfo.setStorageTotalSize(jo.optInt("storage_total_size"));
            smartCatDetailInfo.setStorageFreeSize(jo.optInt("storage_free_size"));
            smartCatDetailInfo.setWifiConfig(jo.optString("wifi_config"));
            smartCatDetailInfo.setWifiLevel(jo.optInt("wifi_level"));
            smartCatDetailInfo.setAlarmEnable(jo.optInt("alarm_enable"));
            smartCatDetailInfo.setDbLightEnable(jo.optInt("db_light_enable"));
            smartCatDetailInfo.setHwVersion(jo.optString("hw_version"));
            smartCatDetailInfo.setSwVersion(jo.optString("sw_version"));
            smartCatDetailInfo.setSn(jo.optString("sn"));
            // This call goes to the override, so the value lands in this class's model field, not
            // the base one.
            smartCatDetailInfo.setModel(jo.optString("model"));
            smartCatDetailInfo.setDoorbellRing(jo.optInt("doorbell_ring"));
            smartCatDetailInfo.setDoorbellRingName(jo.optString("doorbell_ring_name"));
        }
        return smartCatDetailInfo;
    }

    @Override
    public String toString() {
        // Base-class values such as deviceId and status are not included in this text.
        return "SmartCatDetailInfo{" +
                "method='" + method + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", batteryStatus=" + batteryStatus +
                ", storageTotalSize=" + storageTotalSize +
                ", storageFreeSize=" + storageFreeSize +
                ", wifiConfig='" + wifiConfig + '\'' +
                ", wifiLevel=" + wifiLevel +
                ", alarmEnable=" + alarmEnable +
                ", dbLightEnable='" + dbLightEnable + '\'' +
                ", swVersion='" + swVersion + '\'' +
                ", hwVersion='" + hwVersion + '\'' +
                ", sn='" + sn + '\'' +
                ", model='" + model + '\'' +
                ", doorbellRing=" + doorbellRing +
                ", doorbellRingName='" + doorbellRingName + '\'' +
                '}';
    }
}
