/*
 * Fills a wheel with daysCount consecutive days, starting at today or, when today is not
 * selectable, at tomorrow. The first rows are labeled as today or tomorrow, and the rest show the
 * month and day. Labels are computed in getItem from a fresh Calendar on each bind, so getItemText
 * just returns empty text.
 */
package com.brirovo.owner.view.wheelselectordialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.adapters.AbstractWheelTextAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期选择适配器
 * **/
public class DayArrayAdapter extends AbstractWheelTextAdapter {

    private Context context;
    /**是否选择当天? 默认true**/
    private boolean isTodaySelectable = true;
    /**Calendar instance**/
    private Calendar newCalendar;
    /**可选天数 默认30days**/
    private int daysCount = 30;
    /**滚轮日期格式**/
    private DateFormat ft = new SimpleDateFormat("MMMdd日");

    // Constructors
    /**
     * Constructor
     */
    public DayArrayAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /** 是否选择当天? default true**/
    public void isTodaySelectable(boolean isTodaySelectable){this.isTodaySelectable=isTodaySelectable;}
    /** set Days count**/
    public void setDaysCount(int daysCount){this.daysCount=daysCount;}

    @Override
	public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {

                // A fresh instance per bind starts from the current time, so labels follow the
                // clock rather than the time the adapter was created.
                newCalendar = Calendar.getInstance();
                if(isTodaySelectable){
                    // Rolls the day-of-year field by index: index 0 shows today, 1 tomorrow, and 2
                    // onward the formatted date that many days on.
                    newCalendar.roll(Calendar.DAY_OF_YEAR,index);
                    if(index==0){
                        textView.setText("今天");
                    }else if(index==1){
                        textView.setText("明天");
                    }else {
                        textView.setText(ft.format(newCalendar.getTime()));
                    }
                }else{
                    // Offsetting by one makes index 0 tomorrow; index 1 then shows the formatted
                    // date two days on.
                    newCalendar.roll(Calendar.DAY_OF_YEAR,index+1);
                    if(index==0){
                        textView.setText("明天");
                    }else {
                        textView.setText(ft.format(newCalendar.getTime()));
                    }
                }
                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
        } else {
            convertView = null;
        }
        return convertView;

	}

	@Override
	public int getItemsCount() {
		// The row count comes only from daysCount, which defaults to 30.
		return daysCount;
	}

	@Override
	protected CharSequence getItemText(int index) {

		return "";
	}

}
