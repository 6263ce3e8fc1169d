/*
 * Turns millisecond timestamps into display strings: relative phrases such as just now, minutes or
 * hours ago and yesterday, or formatted dates and clock times. getRelativeTime and
 * getRelativeTimeAt both lead into formatMessageTime, which compares the message with a reference
 * time by calendar day. formatChatTime and formatDayOrTime compare with the current clock
 * directly. The three methods that take a Context treat non-positive timestamps as the current
 * time.
 */
package com.brirovo.owner.util;

import android.content.Context;

import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Function: 时间相关工具
 */
public abstract class TimeUtils {

    /**
     * 相对此刻时间字符串
     * 
     * @param context
     * @param time
     *            长整型时间戳
     */
    public static String getRelativeTime(Context context, long time) {
        // Uses the clock at call time as the reference, so the same timestamp gives different text
        // as time passes.
        return getRelativeTimeAt(context, time, System.currentTimeMillis());
    }

    /**
     * 相对参考时间的时间字符串
     * 
     * @param context
     * @param targetTime
     *            目标时间, 当时间点(例如:1346668412066)
     * @param referenceTime
     *            参考点(当前时间点)
     */
    public static String getRelativeTimeAt(Context context, long targetTime, long referenceTime) {
        // Always passes false, so messages older than yesterday are shown as yyyy-MM-dd.
        return formatMessageTime(context, targetTime, referenceTime, false);
    }

    /**
     * 格式化时间消息
     * 
     * @param context
     * @param messageTime
     *            消息时间戳(长整型的消息时间戳,例如:1346541902203)
     * @param now
     *            参考时间戳
     * @param showDateOnly
     *            为true时早于昨天的时间显示为"yyyy.MM.dd HH:mm", 否则为"yyyy-MM-dd"
     */
    public static String formatMessageTime(Context context, long messageTime, long now,
            boolean showDateOnly) {
        if (messageTime <= 0) {
            // A missing or invalid timestamp is shown as if it happened at this moment.
            messageTime = System.currentTimeMillis();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(now));

        Calendar msgCal = Calendar.getInstance();
        msgCal.setTime(new Date(messageTime));

        String time = "";
        // A positive diff means the message lies before the reference. A later time on the same
        // day skips the relative branch and is formatted as a date below.
        long diff = c.getTime().getTime() - messageTime;
        if (msgCal.get(Calendar.YEAR) == (c.get(Calendar.YEAR))
                && msgCal.get(Calendar.MONTH) == (c.get(Calendar.MONTH))
                && msgCal.get(Calendar.DAY_OF_YEAR) == (c.get(Calendar.DAY_OF_YEAR))
                && diff > 0) {
            // Within the same calendar day, 45000 ms gives right now, 150000 ms gives 2 minutes
            // ago by integer division, and 7200000 ms gives 2 hours ago.
            if (diff < 60000) {
                // less than one min
                return context.getString(R.string.right_now);
            } else if (diff < 60 * 60 * 1000) {
                // less than one hour
                return context.getString(R.string.minutes_ago, Long.toString(diff / 1000 / 60));
            }
            else if (diff < 60 * 60 * 1000 * 24) {
                return context.getString(R.string.hours_ago, Long.toString((c.getTime().getTime()
                        - messageTime) / 1000 / 60 / 60));

            }
        }
        // Moving the message forward one day and comparing it with the reference date detects
        // yesterday by calendar day, not by a 24-hour window: at 00:10, a message from 23:50 the
        // day before still shows as yesterday.
        msgCal.add(Calendar.DAY_OF_YEAR, 1);
        if (msgCal.get(Calendar.YEAR) == (c.get(Calendar.YEAR))
                && msgCal.get(Calendar.MONTH) == (c.get(Calendar.MONTH))
                && msgCal.get(Calendar.DAY_OF_YEAR) == (c.get(Calendar.DAY_OF_YEAR))) {
            // yesterday
            time = context.getString(R.string.yesterday);
        }
        else {
            if (showDateOnly) {
                time = TimeFormater.parseTimeStrToDate(messageTime, "yyyy.MM.dd HH:mm");
            }
            else {
                time = TimeFormater.timeStamp2Date(
                        String.valueOf(messageTime / 1000), "yyyy-MM-dd");
            }

        }
        return time;
    }

    /**
     * 输入long类型时间戳，当天返回HH:mm，否则返回月日
     * 
     * @param time
     */
    public static String formatChatTime(Context context, long time) {
        if (time <= 0) {
            time = System.currentTimeMillis();
        }

        Calendar nowCal = Calendar.getInstance();

        Calendar chatCal = Calendar.getInstance();
        chatCal.setTime(new Date(time));

        // Anything dated today by the current clock shows HH:mm; anything else uses the month-day
        // pattern from resources.
        boolean isToday = ((chatCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR))
                && (chatCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH)) && (chatCal
                .get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR)));
        String chatTime = null;
        if (isToday) {
            chatTime = TimeFormater.timeStamp2Date(String.valueOf(time / 1000),
                    "HH:mm");
        }
        else {

            chatTime = TimeFormater.timeStamp2Date(String.valueOf(time / 1000),
                    context.getString(R.string.date_format_M_D));
        }
        return chatTime;
    }

    public static String formatDayOrTime(Context context, long time) {
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        long temp = System.currentTimeMillis();
        // Starts as month and day with 月/日 suffixes and is replaced by HH:mm when the timestamp
        // falls on today.
        String dayStr = TimeFormater.parseTimeStrToDate(time, "MM月dd日");
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(temp));

        Calendar chatCal = Calendar.getInstance();
        chatCal.setTime(new Date(time));

        boolean isToday = ((chatCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR))
                && (chatCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH)) && (chatCal
                .get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR)));
        if (isToday) {
            dayStr = TimeFormater.parseTimeStrToDate(time, "HH:mm");
        }
        return dayStr;

    }

    public static String formatTime(long dateNum, String formate) {
        String dateString = "";
        try {
            // An invalid pattern is caught and an empty string is returned; formatting uses the
            // default locale and time zone.
            SimpleDateFormat myFmt = new SimpleDateFormat(formate);
            Date date = new Date(dateNum);
            dateString = myFmt.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 
     * Function: 判断是否是同一天。
     * 
     * @return boolean
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        // Compares year, month and day of month in the default time zone, so two instants on the
        // same local date match whatever their hour.
        boolean sameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        boolean sameMonth = (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
        boolean sameDay = (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2
                .get(Calendar.DAY_OF_MONTH));
        return sameYear && sameMonth && sameDay;
    }

}
