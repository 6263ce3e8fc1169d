/*
 * Holds only string key names: the current ds login's ip and id, and a flag signalling a non-grey
 * alarm.
 */
package com.brirovo.owner.app;

public class GlobalSmartDs {


    /**
     * 当前登录ds数据
     */
    public final static String LOGIN_DS_IP = "login_ds_ip";
    public final static String LOGIN_DS_ID = "login_ds_id";
    /**
     * 用于通知当前应用有非灰色报警值
     */
    public final static String TO_NOTIFY_HAVE_ALARM_INFO = "to_notify_have_ALARM_INFO";
}
