package com.ht.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具类
 */
public class TimeFormater {

    /**
     * 秒级时间戳转为指定格式的时间
     * @param seconds 秒数字符串
     * @param format 如 yyyy-MM-dd HH:mm
     */
    public static String timeStamp2Date(String seconds, String format) {
        return timeStamp2Date(Long.parseLong(seconds), format);
    }

    public static String timeStamp2Date(long seconds, String format) {
        return new SimpleDateFormat(format).format(new Date(seconds * 1000L));
    }

    /**
     * 毫秒时间转为指定格式的时间
     */
    public static String parseTimeStrToDate(long millis, String format) {
        return new SimpleDateFormat(format).format(new Date(millis));
    }

    /**
     * 指定格式的时间转为秒级时间戳，解析失败时为0
     */
    public static long date2TimeStampLong(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date).getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
