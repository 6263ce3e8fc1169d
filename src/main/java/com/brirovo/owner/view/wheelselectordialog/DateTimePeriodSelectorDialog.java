/*
 * A bottom-anchored dialog with two wheels: one picks a day among the next daysCount days, the
 * other a time slot "HH:mm-HH:mm" running from startHour to endHour in one or two hour steps. The
 * setters must run before the first show, because onCreate reads them once to build the adapters.
 * Scroll callbacks store dayIndex and timeIndex. With time limiting on, each stop of the day wheel
 * rechecks whether today is still selectable and swaps between today's remaining slots and the
 * full-day list. Confirm turns the stored indices into a label, the slot text and millisecond
 * timestamps for the listener, and cancel calls onUnSelect.
 */
package com.brirovo.owner.view.wheelselectordialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.wheelview.OnWheelScrollListener;
import com.ht.baselib.views.wheelview.WheelView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.wheelselectordialog.adapter.DayArrayAdapter;
import com.brirovo.owner.view.wheelselectordialog.adapter.TimeWheelAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DateTimePeriodSelectorDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {

    private Context mContext;
    private OnDateTimePeriodSelectListener listener;
    private WheelView timeView;
    private WheelView dateView;
    /**
     * Full-day slot cache, built once by getAllTimeList and reused while non-empty, so later
     * setter calls do not rebuild it.
     */
    private ArrayList<String> allTimeList = new ArrayList<String>();
    /**
     * Rebuilt from the current clock on every getLimitTimeList call, and handed to the time
     * adapter by reference.
     */
    private ArrayList<String> limitTimeList = new ArrayList<String>();
    private TimeWheelAdapter timeAdapter;
    private DayArrayAdapter dayAdapter;
    private int visibleItems = 3;
    private int daysCount = 30;
    private TimeTnterval timeInterval = TimeTnterval.MINUTES_120;
    private int startHour = 0;
    private int endHour = 23;
    private int endMinute = 30;
    /**
     * When true, today's slots start no earlier than the current time, and today can drop out of
     * the day wheel.
     */
    private boolean isTimeLimit = true;
    /**
     * When false, day wheel position 0 means tomorrow rather than today.
     */
    private boolean isTodaySelectable = true;
    private String title;

    private TextView tvTitle;


    /**
     * A day wheel position, not a day offset; callbackSeleteTime converts it.
     */
    private int dayIndex;

    /**
     * Position within whichever list the time adapter currently holds.
     */
    private int timeIndex;



    /**
     * The context must be an Activity, because initLayoutParams casts it to reach the window
     * manager.
     */
    public DateTimePeriodSelectorDialog(Context context, OnDateTimePeriodSelectListener listener) {
        super(context, R.style.TimeDialog);
        this.listener = listener;
        mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datetime_selector);
        initLayoutParams();
        initView();
        initTimeSelectView();
    }

    public <V extends View> V findView(int id) {
        // Unchecked cast to the type the caller expects; a mismatch throws ClassCastException at
        // the call site's assignment.
        return (V) findViewById(id);
    }

    /**
     * 可选天数
     *
     * @param daysCount
     */
    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    /**
     * 设置每天可选起始时间(点-小时)
     *
     * @param hour
     */
    public void setStartHour(int hour) {
        startHour = hour;
        // Clamps to 0..23, e.g. 25 becomes 23 and -1 becomes 0; setEndHour below does the same.
        if (startHour < 0) {
            startHour = 0;
        } else if (startHour > 23) {
            startHour = 23;
        }
    }

    /**
     * 设置每天可选结束时间(点-小时)
     *
     * @param hour
     */
    public void setEndHour(int hour) {
        endHour = hour;
        if (endHour < 0) {
            endHour = 0;
        } else if (endHour > 23) {
            endHour = 23;
        }
    }

    /**
     * 设置可选时间间隔
     * @param tnterval
     */
    public void setTimeInterval(TimeTnterval tnterval) {
        this.timeInterval = tnterval;
    }

    /**
     * 是否限制时间
     *
     * @param isTimeLimit true表示只能从当前时间往后选择，否则可以往之前选择
     */
    public void isTimeLimit(boolean isTimeLimit) {
        this.isTimeLimit = isTimeLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void initView() {

        tvTitle = (TextView) findViewById(R.id.tv_tilte);
        // The title is applied only here, so it must be set before the first show; an empty value
        // keeps the layout's text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        dateView = (WheelView) findView(R.id.wheelView_date);
        timeView = (WheelView) findView(R.id.wheelView_time);

        findView(R.id.button_confirm).setOnClickListener(this);
        findView(R.id.button_cancel).setOnClickListener(this);
    }

    private void initLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = ((Activity) mContext).getWindowManager();
        manager.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // Widens the selector to the full screen width so the bottom dialog spans the display.
        LinearLayout select_layout = (LinearLayout) findView(R.id.date_select_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        select_layout.setLayoutParams(params);
    }

    private void initTimeSelectView() {

        // Computed before both adapters so the day list and the choice of time list agree.
        isTodaySelectable = isTodaySelectable();

        // date view
        dayAdapter = new DayArrayAdapter(mContext);
        dayAdapter.setDaysCount(daysCount);
        dayAdapter.isTodaySelectable(isTodaySelectable);
        dateView.setViewAdapter(dayAdapter);
        dateView.setCurrentItem(0);
        dateView.addScrollingListener(this);
        dateView.setCyclic(false);

        // time View
        timeAdapter = new TimeWheelAdapter(mContext);
        // Today's clipped list is used only when limiting is on and today is still offered;
        // otherwise the whole day is listed.
        if (isTimeLimit && isTodaySelectable) {
            timeAdapter.setTimeList(getLimitTimeList());
        } else {
            timeAdapter.setTimeList(getAllTimeList());
        }
        timeView.setViewAdapter(timeAdapter);
        timeView.setCyclic(false);
        timeView.addScrollingListener(this);

        // Positioning is skipped when there are no slots at all.
        if (timeAdapter.getItemsCount() > 0) {
            timeView.setCurrentItem(0);
        }

        // Seeds the indices so confirming without scrolling uses the initial wheel positions.
        dayIndex = dateView.getCurrentItem();
        timeIndex = timeView.getCurrentItem();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                if (listener != null) {
                    listener.onUnSelect();
                }
                dismiss();
                break;
            case R.id.button_confirm:
                callbackSeleteTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * 回调时间
     */
    private void callbackSeleteTime() {

        int selectedDay = dayIndex;
        if (!isTodaySelectable) {
            // When today cannot be chosen, wheel position 0 stands for tomorrow, so the index is
            // shifted by one before it is turned into a date and timestamps. Only a local copy
            // is shifted, so the field keeps the wheel position.
            selectedDay++;
        }
        String day = calendarDate(selectedDay);
        // timeIndex is read against the adapter's current list, which onScrollingFinished keeps in
        // step with the day.
        String time = timeAdapter.getTimeList().get(timeIndex);
        String dateStr = null;

        // Offsets 0 and 1 get a today/tomorrow label; later days leave dateStr null.
        if (selectedDay == 0) {
            dateStr = "今天";
        } else if (selectedDay == 1) {
            dateStr = "明天";
        }

        String[] times = time.split("-");
        long startTime = 0;
        long endTime = 0;
        if (times.length == 2) {
            // Slot strings have the form "HH:mm-HH:mm"; each half is parsed on the chosen day (an
            // end not after the start on the next day) and the seconds are scaled to
            // milliseconds. Any other shape leaves both timestamps at 0.
            startTime = getDayTimestamp(selectedDay, times[0]) * 1000;
            endTime = getDayTimestamp(selectedDay, times[1]) * 1000;
            // An end at or before the start crosses midnight, e.g. "22:00-00:00": 00:00 on the
            // chosen day is not after 22:00, so the following day's 00:00 is used.
            if (endTime <= startTime) {
                endTime = getDayTimestamp(selectedDay + 1, times[1]) * 1000;
            }
        }
        if (listener != null) {
            listener.onSelected(day, time, dateStr, startTime, endTime);
        }
        dismiss();
    }

    /**
     * 获取受限时间
     */
    private ArrayList<String> getLimitTimeList() {
        limitTimeList.clear();
        int curHour = getCurHour();
        int curMinute = getCurMinute();

        int interval = 0;

        // Converts the interval enum into a step in hours for the slot loop below.
        if (timeInterval == TimeTnterval.MINUTES_60) {
            interval = 1;
        } else if (timeInterval == TimeTnterval.MINUTES_120) {
            interval = 2;
        }


        int time = startHour;
        // Picks the first slot start that has not begun. Example: startHour 8, step 2, endHour 22,
        // now 9:15 gives candidates 8 and 10; 9 < 10, so slots start at 10. At exactly 10:00,
        // minute 0 and 10 <= 10 also give 10. Before startHour, time stays at startHour.
        if (curHour >= startHour) {
            // falls back to the current hour when no later slot start is found
            time = curHour;
            for (int startTime = startHour; startTime < endHour; startTime += interval) {
                if (curMinute == 0) {
                    if (curHour <= startTime) {
                        time = startTime;
                        break;
                    }
                } else {
                    if (curHour < startTime) {
                        time = startTime;
                        break;
                    }
                }
            }
        }
        // Timestamps here are in seconds, as the 3600-per-hour step shows.
        long times = getEventTimestamp(time, 0);
        // The loop counts hours in i, but the labels come from the advancing timestamp. With
        // startHour 8, endHour 23 and step 2, the last slot is 22:00-00:00.
        for (int i = time; i < endHour; i += interval) {
            String sTime = TimeFormater.timeStamp2Date(times, "HH:mm");
            times += interval * 3600;
            String eTime = TimeFormater.timeStamp2Date(times, "HH:mm");
            limitTimeList.add(sTime + "-" + eTime);
        }
        return limitTimeList;
    }

    /**
     * 获取全部可选时间
     */
    private ArrayList<String> getAllTimeList() {

        // Built only while the cache is empty, so later calls return the same list.
        if (allTimeList == null || allTimeList.isEmpty()) {
            allTimeList.clear();
            int interval = 0;
            if (timeInterval == TimeTnterval.MINUTES_60) {
                interval = 1;
            } else if (timeInterval == TimeTnterval.MINUTES_120) {
                interval = 2;
            }
            long times = getEventTimestamp(startHour, 0);
            for (int i = startHour; i < endHour; i += interval) {
                String sTime = TimeFormater.timeStamp2Date(times, "HH:mm");
                times += interval * 3600;
                String eTime = TimeFormater.timeStamp2Date(times, "HH:mm");
                allTimeList.add(sTime + "-" + eTime);
            }
        }

        return allTimeList;
    }

    /**
     * Date `days` days from today, formatted as month name, two-digit day and the 日 suffix.
     */
    private static String calendarDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MMMdd日");
        String s = simpledateformat.format(c.getTime());
        return s;
    }

    private static int getCurHour() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    private static int getCurMinute() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MINUTE);
    }

    /**
     * Joins today's date with hour and minute in a dash form that matches the parse pattern, e.g.
     * "2-5" for 02:05.
     */
    private long getEventTimestamp(int hour, int min) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        String s = simpledateformat.format(c.getTime());
        String time = s + "-" + hour + "-" + min;

        long timestamp = TimeFormater.date2TimeStampLong(time, "yyyy-M-d-H-m");
        return timestamp;
    }

    /**
     * Adds `day` days to today and appends the "HH:mm" slot half, which the "H:m" part of the
     * pattern parses.
     */
    private long getDayTimestamp(int day, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, day);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        String s = simpledateformat.format(c.getTime());
        time = s + "-" + time;
        long timestamp = TimeFormater.date2TimeStampLong(time, "yyyy-M-d-H:m");
        return timestamp;
    }


    private boolean isTodaySelectable() {
        // Without limiting, today is always offered. Otherwise, one step is added to the current
        // hour, then compared with endHour. Example: endHour 22, step 2, now 20:30 gives 22 with
        // minutes pending, so 22 >= 22 returns false. At 20:00, 22 > 22 fails, so today stays.
        // Before startHour, today is always offered.
        if (isTimeLimit) {
            int hour = getCurHour();
            int min = getCurMinute();

            if (hour >= startHour) {

                if (timeInterval == TimeTnterval.MINUTES_60) {
                    hour = hour + 1;
                } else if (timeInterval == TimeTnterval.MINUTES_120) {
                    hour = hour + 2;
                }


                if (min == 0) {
                    if (hour > endHour) {
                        return false;
                    }
                } else {
                    if (hour >= endHour) {
                        return false;
                    }
                }

            }
        }
        return true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        switch (wheel.getId()) {
            case R.id.wheelView_date:
                dayIndex = dateView.getCurrentItem();
                // Without limiting, the time list never depends on the day, so nothing is rebuilt.
                if (isTimeLimit) {
                    // Rechecked because the clock may have moved since the dialog opened. The same
                    // wheel position is restored, which after a change refers to a different date.
                    isTodaySelectable = isTodaySelectable();
                    dayAdapter.isTodaySelectable(isTodaySelectable);
                    dateView.setViewAdapter(dayAdapter);
                    dateView.setCurrentItem(dayIndex);

                    if (dayIndex == 0 && isTodaySelectable) {
                        ArrayList<String> list = getLimitTimeList();
                        if (list != null && !list.isEmpty()) {
                            timeAdapter.setTimeList(list);
                            timeView.setViewAdapter(timeAdapter);
                            // An index past the end of the new list jumps to its middle, e.g.
                            // index 5 in a 3-item list becomes 1.
                            timeIndex = timeIndex >= timeAdapter.getItemsCount() ? (timeAdapter.getItemsCount() / 2) : timeIndex;
                            timeView.setCurrentItem(timeIndex);
                        }

                    } else {
                        ArrayList<String> list = getAllTimeList();
                        if (list != null && !list.isEmpty()) {
                            timeAdapter.setTimeList(list);
                            timeView.setViewAdapter(timeAdapter);
                            // Same out-of-range fallback as above, applied to the full-day list.
                            timeIndex = timeIndex >= timeAdapter.getItemsCount() ? (timeAdapter.getItemsCount()
                                    / 2) : timeIndex;
                            timeView.setCurrentItem(timeIndex);
                        }

                    }
                }

                break;
            case R.id.wheelView_time:
                // Only the index is stored; it is read when confirm is pressed.
                timeIndex = timeView.getCurrentItem();
                break;
        }
    }

    @Override
    public void show() {

        // With no span between startHour and endHour there are no slots, so a toast is shown and
        // the dialog stays closed.
        if(startHour >= endHour){
            CustomToast.showToast(mContext, "时间设置有误");
            return;
        }

        super.show();
    }

    /**
     * The slot length: one hour or two hours.
     */
    public enum TimeTnterval {
        MINUTES_60, MINUTES_120
    }

}
