/*
 * Event carrying one AlarmEntity in a final public field, set once by the constructor.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.database.model.AlarmEntity;

/**
 * smart doorsensor
 */
public class SmartDsEvent {

    public final AlarmEntity alarmEntity;

    public SmartDsEvent(AlarmEntity alarmEntity) {
        this.alarmEntity = alarmEntity;
    }
}
