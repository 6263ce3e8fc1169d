/*
 * Shows a year, month and day picker docked at the bottom of the screen, built from three cyclic
 * numeric wheels, and returns the chosen values as text. onCreate opens the wheels on today's date
 * and records their indexes. Each finished scroll re-reads all three indexes and calls updateUI,
 * which swaps in a day adapter sized for the chosen month and year and pulls the day back into
 * range. Confirm passes the three item texts to the listener and dismisses the dialog, while
 * cancel only dismisses it. The listener given to the constructor is called directly on confirm,
 * so it must be non-null.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.wheelview.OnWheelScrollListener;
import com.ht.baselib.views.wheelview.WheelView;
import com.ht.baselib.views.wheelview.adapters.NumericWheelAdapter;
import com.brirovo.owner.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日选择器
 */
public class YearMonthDateSelectorDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {
    private TextView tvTitle;                           // 标题栏
    private String title;                               // 标题
    /**
     * A value of 0 is treated as unset, and initView then keeps the layout's own color.
     */
    private int titleColor;                             //标题颜色
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dateView;
    /**
     * These hold wheel positions, not values; dataIndex is the position of the day wheel.
     */
    private int yearIndex;                              // 记录对应滚轮的位置
    private int monthIndex;
    private int dataIndex;

    private Context mContext;
    private OnThreeSelectListener listener;
    private NumericWheelAdapter yearAdapter;
    private NumericWheelAdapter monthAdapter;
    private NumericWheelAdapter dataAdapter;

    /**
     * The context must be an Activity, because initLayoutParams casts it to read the screen width.
     */
    public YearMonthDateSelectorDialog(Context context, OnThreeSelectListener listener) {
    	super(context, R.style.TimeDialog);
        this.listener  = listener;
        mContext = context;
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before views are looked up, and initView must find the
        // wheels before initTimeSelectView fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yearmonth_selector);
        initLayoutParams();
        initView();
        initTimeSelectView();
    }

    public <V extends View> V findView(int id) {
		return (V) findViewById(id);
	}
    
    /**
     * Only stored; it is applied in initView during onCreate, so call it before the first show.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    private void initView(){

        tvTitle = (TextView) findViewById(R.id.tv_tilte);
        if(!TextUtils.isEmpty(title)){
        	tvTitle.setText(title);
        }
        if (titleColor != 0){
        	tvTitle.setTextColor(titleColor);
        }
    	
        /**滚轮**/
        yearView = findView(R.id.wheelView_year);
        monthView = findView(R.id.wheelView_month);
        dateView = findView(R.id.wheelView_date);

        findView(R.id.button_confirm).setOnClickListener(this);
        findView(R.id.button_cancel).setOnClickListener(this);
    }
    
    private void initLayoutParams() {
    	DisplayMetrics outMetrics = new DisplayMetrics();   
    	((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		((LinearLayout) findView(R.id.date_select_layout)).setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initTimeSelectView(){

            // Holds the current date and time, used only to pick the opening positions.
            Calendar calendar = Calendar.getInstance();

            // The year wheel covers 2015 to 2050, which is 36 items, so a year's index is that
            // year minus 2015.
            yearAdapter = new NumericWheelAdapter(mContext,2015,2050);
            yearAdapter.setLabel("年");
            yearView.setViewAdapter(yearAdapter);
            yearView.setCurrentItem(calendar.get(Calendar.YEAR) - 2015);
            yearView.addScrollingListener(this);
            yearView.setCyclic(true);

            monthAdapter = new NumericWheelAdapter(mContext,1,12);
            monthAdapter.setLabel("月");
            monthView.setViewAdapter(monthAdapter);
            // Calendar.MONTH counts from 0, so January (0) lands on item 0, which shows 1.
            monthView.setCurrentItem(calendar.get(Calendar.MONTH));
            monthView.addScrollingListener(this);
            monthView.setCyclic(true);


            dataAdapter = new NumericWheelAdapter(mContext,1,31);
            dataAdapter.setLabel("日");
            dateView.setViewAdapter(dataAdapter);
            // DAY_OF_MONTH counts from 1 while the wheel index counts from 0, so day 15 maps to
            // index 14. This wheel keeps 31 entries whatever the month until the first finished
            // scroll calls updateUI.
            dateView.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
            dateView.addScrollingListener(this);
            dateView.setCyclic(true);

            // Captured so that confirming without scrolling reports today's date.
            yearIndex = yearView.getCurrentItem();
            monthIndex = monthView.getCurrentItem();
            dataIndex = dateView.getCurrentItem();
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_cancel:
				this.dismiss();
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

    private void callbackSeleteTime() {
        // Looks up each adapter's text at the stored index; concatenating with "" turns each
        // CharSequence into a String.
        listener.onThreeSelect(""+yearAdapter.getItemText(yearIndex),""+monthAdapter.getItemText(monthIndex),""+dataAdapter.getItemText(dataIndex));
        dismiss();
    }

    /**
     * 根据当前选择的年，月，更新天数
     */
    public void updateUI(String year,String month,String day){

        String []big = {"1","3","5", "7", "8", "10", "12"};
        String []little = {"4", "6", "9", "11"};
        final List<String> bigList = Arrays.asList(big);
        final List<String> littleList = Arrays.asList(little);

        if(bigList.contains(month)){
            dataAdapter = new NumericWheelAdapter(mContext,1,31);
        }else if(littleList.contains(month)){
            dataAdapter = new NumericWheelAdapter(mContext,1,30);
        }else{
            int iYear = Integer.parseInt(year);
            // Applies the Gregorian leap rule: a year divisible by 4 and not by 100 gets 29 days,
            // and so does one divisible by 400. A year divisible by 100 but not by 400 fails both
            // tests and gets 28.
            if(((iYear%4)==0 && (iYear%100)!=0)|| (iYear%400)==0){
                dataAdapter = new NumericWheelAdapter(mContext,1,29);
            }else{
                dataAdapter = new NumericWheelAdapter(mContext,1,28);
            }
        }

        dataAdapter.setLabel("日");
        // Installing the new adapter can leave the current position past its end, which the steps
        // below correct.
        dateView.setViewAdapter(dataAdapter);

        // 如果当前是2月且选中30或31号,则直接显示1号
        if(month.equals("2")&&(day.equals("31") || day.equals("30"))){
            dateView.setCurrentItem(0);
        }
        // Clamps to the last valid day. Index 30 (day 31) moved to a 30-day month gives 30 >= 30,
        // so index 29 shows day 30. Day 29 in a non-leap February is index 28, and 28 >= 28 moves
        // it to index 27, day 28.
        if(dateView.getCurrentItem() >= dataAdapter.getItemsCount()){
            dateView.setCurrentItem(dataAdapter.getItemsCount() - 1);
        }
        // Keeps the stored index in step with the corrected position, so confirm reports a day
        // that exists.
        dataIndex = dateView.getCurrentItem();

    }

	@Override
	public void onScrollingFinished(WheelView wheel) {

            // One listener serves all three wheels, so any wheel stopping re-reads every position.
            yearIndex = yearView.getCurrentItem();
            monthIndex = monthView.getCurrentItem();
            dataIndex = dateView.getCurrentItem();

            // The day text comes from the adapter still in place, so updateUI sees the day that
            // was chosen before the resize.
            updateUI(""+yearAdapter.getItemText(yearIndex),""+monthAdapter.getItemText(monthIndex),""+dataAdapter.getItemText(dataIndex));

            // Logs the three chosen texts after the day wheel has been adjusted.
            LogUtils.e("yearIndex:"+yearAdapter.getItemText(yearIndex));
            LogUtils.e("monthIndex:"+monthAdapter.getItemText(monthIndex));
            LogUtils.e("dataIndex:"+dataAdapter.getItemText(dataIndex));
    }


}
