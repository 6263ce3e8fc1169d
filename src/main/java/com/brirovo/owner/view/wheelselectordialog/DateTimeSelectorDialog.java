/*
 * Shows a bottom-anchored, screen-wide dialog with two cyclic wheels, one for a day offset and one
 * for a time of day, and reports the choice through OnDateTimeSelectListener. Setters store the
 * day count, hour and minute bounds, step size and limiting flag; they only shape the wheels if
 * called before onCreate builds them on the first show. With limiting on, today's time list starts
 * at the earliest reachable slot, and today can be marked unselectable. Scrolling the date wheel
 * rebuilds the time list for the chosen day. Confirm turns the wheel positions into a day label,
 * an "HH:mm" string and a millisecond timestamp; cancel calls onUnSelect.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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

/**
 * 功能描述 时间选择器
 */
public class DateTimeSelectorDialog extends Dialog implements OnClickListener, OnWheelScrollListener {

    private TextView tvTitle;
    /**
     * Optional receiver of the confirm and cancel callbacks; every use is null-checked.
     */
    private OnDateTimeSelectListener listener;
    /**
     * Cast to Activity in initLayoutParams, so the dialog must be built with an Activity context.
     */
    private Context mContext;
    // 日期控件数据
    private ArrayList<String> allTimeList = new ArrayList<String>();// 所有时间
    /**
     * Rebuilt from the current clock on every call to getLimitTimeList, while allTimeList is
     * filled once and then reused.
     */
    private ArrayList<String> limitTimeList = new ArrayList<String>();// 限制时间段
    private WheelView dateView, timeView;
    // date
    private DayArrayAdapter dayAdapter;
    // time
    private TimeWheelAdapter timeAdapter;
    /**
     * Last settled positions of the two wheels, updated in onScrollingFinished and read on
     * confirm.
     */
    private int dayIndex, timeIndex;
    private int daysCount = 30;// 默认30天
    /**
     * Step between entries of the time wheel, half-hourly or hourly.
     */
    public enum TimeTnterval {
        MINUTES_30, MINUTES_60;
    }

    private TimeTnterval timeInterval = TimeTnterval.MINUTES_60;// 默认60分钟;
    /**
     * Bounds of the offered time range; the setters clamp hours to 0..23 and snap minutes to 0 or
     * 30, and show refuses to open when the start is after the end.
     */
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 30;
    private boolean isTimeLimit = true;// 是够限制时间
    private String title;//标题
    /**
     * Recomputed from the clock before the wheels are built and after each date scroll; when
     * false, confirm shifts the day offset by one.
     */
    private boolean isTodaySelectable = true;// 今日是否可选

    public DateTimeSelectorDialog(Context context, OnDateTimeSelectListener listener) {
        super(context, R.style.TimeDialog);
        this.listener = listener;
        mContext = context;
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datetime_selector);
        // setContentView must come first because these steps look up views in that layout, and
        // initView must run before initTimeSelectView, which uses the wheels it finds.
        initLayoutParams();
        initView();
        initTimeSelectView();
    }

    public <V extends View> V findView(int id) {
        // No type check happens here; V is erased, so a mismatched target type only fails where
        // the result is used.
        return (V) findViewById(id);
    }

    /**
     * 设置日期范围
     * @param daysCount
     */
    public void setDaysCount(int daysCount) {
        // Read only when the wheels are built, so changing it after the first show does not change
        // the day wheel.
        this.daysCount = daysCount;
    }

    /**
     * 设置开始小时
     * @param hour
     */
    public void setStartHour(int hour) {
        this.startHour = hour;
        // Out-of-range hours are clamped, e.g. 25 becomes 23 and -1 becomes 0.
        if (this.startHour < 0) {
            this.startHour = 0;
        } else if (this.startHour > 23) {
            this.startHour = 23;
        }
    }

    /**
     * 设置开始分钟
     * @param minute
     */
    public void setStartMinute(int minute) {
        // Minutes snap down to a half hour: 0 to 29 gives 0, 30 and above gives 30, e.g. 45
        // becomes 30.
        if (minute < 30) {
            this.startMinute = 0;
        } else {
            this.startMinute = 30;
        }
    }

    /**
     * 设置结束小时
     * @param hour
     */
    public void setEndHour(int hour) {
        this.endHour = hour;
        if (this.endHour < 0) {
            this.endHour = 0;
        } else if (this.endHour > 23) {
            this.endHour = 23;
        }
    }

    /**
     * 设置结束分钟
     * @param minute
     */
    public void setEndMinute(int minute) {
        // Same snapping as setStartMinute, e.g. 59 becomes 30.
        if (minute < 30) {
            this.endMinute = 0;
        } else {
            this.endMinute = 30;
        }
    }
    /**
     * 时间间隔
     * @param timeInterval
     */
    public void setTimeInterval(TimeTnterval timeInterval) {
        // Chooses which branch getLimitTimeList, getAllTimeList and isTodaySelectable take.
        this.timeInterval = timeInterval;
    }

    /**
     * 是否限制选择时间段
     * @param isLimit
     */
    public void isTimeLimit(boolean isLimit) {
        // When false, today is always selectable and the time wheel always shows the full
        // start-to-end list.
        this.isTimeLimit = isLimit;
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // Stored and applied in initView, where a null or empty title leaves the layout's own
        // text.
        this.title = title;
    }
    /** 初始化控件 **/
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_tilte);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        dateView = (WheelView) findView(R.id.wheelView_date);
        timeView = (WheelView) findView(R.id.wheelView_time);

        // Both buttons route to onClick, which tells them apart by view id.
        findView(R.id.button_confirm).setOnClickListener(this);
        findView(R.id.button_cancel).setOnClickListener(this);
    }

    /**
     * 设置窗体宽高
     */
    private void initLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Sizing the content layout to the full display width makes the dialog span the screen.
        int mScreenWidth = dm.widthPixels;
        LinearLayout mLayout = (LinearLayout) (findView(R.id.date_select_layout));
        mLayout.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, LayoutParams.WRAP_CONTENT));
    }

    //初始化时间选择器
    private void initTimeSelectView() {
        // 日期
        isTodaySelectable= isTodaySelectable();
        dayAdapter = new DayArrayAdapter(mContext);
        dayAdapter.setDaysCount(daysCount);
        dayAdapter.isTodaySelectable(isTodaySelectable);
        dateView.setViewAdapter(dayAdapter);
        dateView.setCurrentItem(0);
        dateView.addScrollingListener(this);
        dateView.setCyclic(true);// 加入循环滚动

        // 时间
        timeAdapter = new TimeWheelAdapter(mContext);
        // The clock-limited list is used only when limiting is on and today still has a slot;
        // otherwise the full start-to-end range applies.
        if (isTimeLimit && isTodaySelectable) {//是否限制可选时间,且今日可选
            timeAdapter.setTimeList(getLimitTimeList());
        } else {
            timeAdapter.setTimeList(getAllTimeList());
        }
        timeView.setViewAdapter(timeAdapter);
        timeView.setCyclic(true);
        timeView.addScrollingListener(this);
        // Setting position 0 is skipped for an empty list, which getLimitTimeList returns when the
        // earliest slot is past the end.
        if (timeAdapter.getItemsCount() > 0) {
            timeView.setCurrentItem(0);
        }
        // Seeds the tracked indices so confirming without any scroll uses the initial positions.
        dayIndex = dateView.getCurrentItem();
        timeIndex = timeView.getCurrentItem();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
            	if(listener!=null){
            		listener.onUnSelect();
            	}
                this.dismiss();
                break;
            case R.id.button_confirm:
                // callbackSeleteTime dismisses the dialog itself after reporting.
                callbackSeleteTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    // 回调时间转换
    private void callbackSeleteTime() {
        String date;
        // Local copy, so the one-day shift below does not change the tracked wheel position.
        int dayIndex = this.dayIndex;
        // When today is unselectable, wheel position 0 stands for tomorrow: position 0 becomes
        // offset 1 and is labelled 明天.
        if (!isTodaySelectable) {//当天时间不可选 执行第二天操作
            dayIndex=dayIndex+1;
        }
        if (dayIndex == 0) {
            date="今天";
        } else if (dayIndex == 1) {
            date="明天";
        } else {
            // Offsets of two or more use the formatted calendar date instead of a word.
            date = calendarDate(dayIndex);
        }
        // Picks the entry at the tracked position in whichever list the time wheel currently
        // shows.
        String time = timeAdapter.getTimeList().get(timeIndex);
        // getDayTimestamp returns seconds, hence the multiplication by 1000 for the listener.
        long longTime = getDayTimestamp(dayIndex, time);
        if(listener!=null){
        	//单位是毫秒
            listener.onSelected(date, time, longTime*1000);
        }

        dismiss();
    }

    //获取可选时间
    private ArrayList<String> getLimitTimeList() {
        int min_hour = 0;
        int min_minute = 0;
        limitTimeList.clear();
        long startTime;
        min_hour = getCurHour();
        min_minute = getCurMinute();
        int startIndex=0;
        // Rounds up to the next half hour that leaves at least 20 minutes: 10:05 gives 10:30,
        // 10:15 gives 11:00, 10:35 gives 11:00, 10:45 gives 11:30.
        if (timeInterval == TimeTnterval.MINUTES_30) {
            //至少需要准备20分钟
            if(min_minute<30){
                if(30-min_minute>=20){
                    min_minute=30;
                }else{
                    min_hour+=1;
                    min_minute=0;
                }
            }else{
                if(60-min_minute>=20){
                    min_hour+=1;
                    min_minute=0;
                }else{
                    min_hour+=1;
                    min_minute=30;
                }
            }

            // The configured start wins when later: earliest 10:30 with start 12:00 gives 12:00;
            // with start 10:00 the hours match and the later minute keeps 10:30.
            if(startHour>min_hour){//开始时间大于当前时间
                min_hour=startHour;
                min_minute=startMinute;
            }else if(startHour==min_hour){//开始时间等于当前时间
                min_minute=Math.max(startMinute,min_minute);
            }
            startTime=getEventTimestamp(min_hour,min_minute);
            // Each hour adds up to two half-hour entries. The second one is skipped when it would
            // pass the configured end. For example, 8:00 to 10:00 gives 8:00,
            // 8:30, 9:00, 9:30 and 10:00.
            for (int i = min_hour; i <= endHour; i++) {
                String hour = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                limitTimeList.add(hour);
                startTime=startTime+30*60l;
                // When the first slot is on the half hour, the next mark belongs to the next hour
                // and is added by the next iteration; e.g. 10:30 to 12:00 yields 10:30, 11:00,
                // 11:30, 12:00.
                if (i==min_hour&&min_minute==30) {
                    continue;
                }
                if(startTime > getEventTimestamp(endHour, endMinute)){
                	continue;
                }
                String min = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                limitTimeList.add(min);
                startTime=startTime+30*60l;
            }

        }else if (timeInterval == TimeTnterval.MINUTES_60) {
            // Any minutes past the hour push to the next hour (10:05 gives 11:00, 10:00 stays
            // 10:00), then the configured start hour is used if later.
            startIndex=min_minute>0?min_hour+1:min_hour;
            startIndex=Math.max(startHour,startIndex);
            startTime=getEventTimestamp(startIndex,0);
            for (int i = startIndex; i <= endHour; i++) {
                String hour = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                limitTimeList.add(hour);
                startTime=startTime+60*60l;
            }

        }
        // Empty when the earliest hour is past endHour.
        return limitTimeList;
    }

    //获取所有时间
    private ArrayList<String> getAllTimeList() {
        // Built only while empty, then reused as is; changing the bounds or interval after it is
        // filled does not rebuild it.
        if(allTimeList==null||allTimeList.isEmpty()){
            this.allTimeList.clear();
            long startTime;
            if (timeInterval == TimeTnterval.MINUTES_30) {
                // Same stepping as the limited list, but from the configured start instead of the
                // clock; in 30-minute mode the defaults 0:00 to 23:30 give 48 entries.
                startTime=getEventTimestamp(startHour,startMinute);
                for (int i = startHour; i <= endHour; i++) {
                    String hour = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                    allTimeList.add(hour);
                    startTime=startTime+30*60l;
                    //跳过一个开始小时的半点和结束小时的最后一个半点
                    if (i==startHour&&startMinute==30) {
                        continue;
                    }
                    if(startTime > getEventTimestamp(endHour, endMinute)){
                    	continue;
                    }
                    String min = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                    allTimeList.add(min);
                    startTime=startTime+30*60l;
                }

            }else if (timeInterval == TimeTnterval.MINUTES_60) {
                // Hourly mode ignores startMinute and endMinute; the defaults give 24 entries,
                // 00:00 to 23:00.
                startTime=getEventTimestamp(startHour,0);
                for (int i = startHour; i <= endHour; i++) {
                    String hour = TimeFormater.timeStamp2Date(startTime, "HH:mm");
                    allTimeList.add(hour);
                    startTime=startTime+60*60l;
                }

            }
        }
        return allTimeList;
    }

    private static String calendarDate(int day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, day);
        // MMM gives the month name in the default locale, followed by the two-digit day of month
        // and 日.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMdd日");
        String dateStr = sdf.format(c.getTime());
        return dateStr;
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
     * Appends the hour and minute to today's date, e.g. hour 9 and minute 30 append -9-30, and
     * parses the string back; callers step the result by 30*60 and 60*60, treating it as seconds.
     */
    private long getEventTimestamp(int curhour, int minute) {//单位是秒
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(c.getTime());
        String temp = "-" + curhour + "-" + minute;
        dateStr += temp;
        long timeStamp = TimeFormater.date2TimeStampLong(dateStr, "yyyy-M-d-H-m");
        return timeStamp;
    }

    /**
     * Same as getEventTimestamp, but the date is moved by day days and the time comes from an
     * HH:mm entry, e.g. offset 1 with 09:30 yields tomorrow at 09:30.
     */
    private long getDayTimestamp(int day, String time) {//单位是秒
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(c.getTime());
        String temp = "-" + time;
        dateStr += temp;
        long timeStamp = TimeFormater.date2TimeStampLong(dateStr, "yyyy-M-d-H:m");
        return timeStamp;
    }

    //是否当天可选 
    private boolean isTodaySelectable(){
        // Returns false only when limiting is on and the earliest slot lies past the end; every
        // other path returns true.
        boolean isSelectable = false;
        int min_hour = 0;
        int min_minute = 0;
        if(isTimeLimit){
            min_hour = getCurHour();
            min_minute = getCurMinute();
            if (timeInterval == TimeTnterval.MINUTES_30) {
                //计算可选开始时间
                //至少需要准备20分钟
                if(min_minute<30){
                    // Same 20-minute rounding as getLimitTimeList.
                    if(30-min_minute>=20){
                        min_minute=30;
                    }else{
                        min_hour+=1;
                        min_minute=0;
                    }
                }else{
                    if(60-min_minute>=20){
                        min_hour+=1;
                        min_minute=0;
                    }else{
                        min_hour+=1;
                        min_minute=30;
                    }
                }

                // 可选开始时间不能晚于结束时间
                if (min_hour > endHour) {
                    return isSelectable;
                } else if (min_hour == endHour) {
                    if (min_minute > endMinute) {
                        return isSelectable;
                    }
                }

            } else if (timeInterval == TimeTnterval.MINUTES_60) {
                // Hourly mode compares hours only: with endHour 23, any time after 23:00 pushes to
                // 24 and disables today.
                min_hour=min_minute>0?min_hour+1:min_hour;
                // 可选开始时间不能晚于结束时间
                if (min_hour > endHour) {
                    return isSelectable;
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
            	// Date changes refresh both wheels only in limiting mode; otherwise the time list
            	// stays as first built.
            	if (isTimeLimit) {
                    //判断当日时间是否可选  刷新日期控件
                    isTodaySelectable= isTodaySelectable();
                    dayAdapter.isTodaySelectable(isTodaySelectable);
                    dateView.setViewAdapter(dayAdapter);
                    dateView.setCurrentItem(dayIndex);
                    //刷新时间控件
                    if (dayIndex == 0&&isTodaySelectable) {//当前日期
                        ArrayList<String> currentList = getLimitTimeList();
                        // An empty list leaves the previous time list in place.
                        if(currentList!=null&&!currentList.isEmpty()){
                            timeAdapter.setTimeList(currentList);
                            timeView.setViewAdapter(timeAdapter);
                            // An index past the new list's end jumps to the middle: index 20 with
                            // 10 entries becomes 5.
                            timeIndex=timeIndex>=timeAdapter.getItemsCount()?timeAdapter.getItemsCount()/2:timeIndex;
                            timeView.setCurrentItem(timeIndex);
                        }                        
                    } else {
                        ArrayList<String> currentList = getAllTimeList();
                        if(currentList!=null&&!currentList.isEmpty()){
                            timeAdapter.setTimeList(currentList);
                            timeView.setViewAdapter(timeAdapter);
                            timeIndex=timeIndex>=timeAdapter.getItemsCount()?timeAdapter.getItemsCount()/2:timeIndex;
                            timeView.setCurrentItem(timeIndex);
                        }                       
                    }
                }
                break;
            case R.id.wheelView_time:
                // Only the tracked index changes; the time list stays as it is.
                timeIndex = timeView.getCurrentItem();
                break;
        }
    }

    @Override
    public void show() {
        // Refuses to open, with a toast, when the start is after the end, e.g. 14:00 to 13:30 or
        // 10:30 to 10:00; super.show is then skipped, so onCreate does not run.
        if (startHour > endHour) {
            CustomToast.showToast(mContext,"时间设置有误");
            return;
        }
        if (startHour == endHour) {
            if (startMinute > endMinute) {
            	CustomToast.showToast(mContext,"时间设置有误");
                return;
            }
        }
        super.show();
    }

}
