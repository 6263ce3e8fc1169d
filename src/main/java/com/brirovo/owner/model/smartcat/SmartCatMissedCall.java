package com.brirovo.owner.model.smartcat;

/**
 * SmartcatMissedCall
 *
 */
public class SmartCatMissedCall {
    /**
     * 设备uid
     */
    public String deviceId;
    /**
     * 总清除红点
     */
    public boolean clearRedPoint;
}
