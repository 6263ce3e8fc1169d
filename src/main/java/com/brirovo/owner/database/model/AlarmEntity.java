/*
 * Maps one door-sensor alarm to a row of tb_door_sensor_alarm through ORMLite annotations, holding
 * when it happened, which device raised it, what it said and how it was handled. Equality and hash
 * code depend only on the generated id, so two instances count as the same alarm in sets and maps
 * whenever their ids match.
 */
package com.brirovo.owner.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * <p/>
 * Description: 门磁传感器警报表
 */

@DatabaseTable(tableName = "tb_door_sensor_alarm")
public class AlarmEntity implements Serializable{

    public final static int STATUS_DIALE_TO_PROPERTY = 1; //物业拨警
    public final static int STATUS_RELIEVED = 0; //解除警报

    /**
     * Filled in by ORMLite on insert; a new object keeps 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int id;                 //主键

    @DatabaseField
    private long occurTime;         //报警时间

    @DatabaseField
    private int handleStatus;         //报警状态：0（默认）解除报警，1物业报警。

    @DatabaseField
    private String deviceId;           //报警设备id

    @DatabaseField
    private String alarmContent;        //报警内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    @Override
    public boolean equals(Object o) {
        if (null != o && o instanceof AlarmEntity) {
            AlarmEntity model = (AlarmEntity) o;
            // Other fields are ignored, so two unsaved alarms both have id 0 and compare equal.
            return id == model.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
