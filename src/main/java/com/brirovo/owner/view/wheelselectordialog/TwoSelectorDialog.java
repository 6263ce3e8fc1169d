/*
 * Shows a two-wheel picker docked at the bottom of the screen and reports the chosen positions.
 * Each wheel is filled from its own string list, and neither wheel cycles. Callers set the lists,
 * the title and any start positions before the dialog is first shown, because onCreate reads them
 * once to build the wheels. When a wheel stops scrolling, the stored index for that wheel is
 * updated. Confirm hands both indexes to the listener's onSelected, cancel calls onUnSelect, and
 * either button then dismisses the dialog. The two lists are not linked, so moving the first wheel
 * leaves the second unchanged.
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

import com.ht.baselib.views.wheelview.OnWheelScrollListener;
import com.ht.baselib.views.wheelview.WheelView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.wheelselectordialog.adapter.ClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择器(两级)
 */
public class TwoSelectorDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {
    private TextView tvTitle;						// 标题栏
    private String title;                           // 标题
    private WheelView firstCategoryView;
    private WheelView secondCategoryView;
    /**
     * Last settled position of each wheel. It stays 0 when its list is empty or null, since that
     * wheel then gets no adapter and no scroll listener.
     */
    private int firstCategoryIndex; 				// 记录对应滚轮的位置
    private int secondCategoryIndex;

    private Context mContext;
    private OnClassifySelectListener listener;
    private List<String> firstCategoryList = new ArrayList<String>();   //第一层级
    private List<String> secondCategoryList = new ArrayList<String>();  //第二层级
    private ClassifyAdapter firstCategoryAdapter;
    private ClassifyAdapter secondCategoryAdapter;
	/**
	 * Requested start positions, where -1 means unset and lets initTimeSelectView choose a
	 * default. A set value is passed to setCurrentItem as given.
	 */
	private int firstIndex = -1; // 记录第一个轮子加载的位置
	private int secondIndex = -1; // 记录第二个轮子加载的位置

    /**
     * The context must be an Activity, because initLayoutParams casts it to read the screen width.
     */
    public TwoSelectorDialog(Context context, OnClassifySelectListener listener) {
    	super(context, R.style.TimeDialog);
        this.listener  = listener;
        mContext = context;
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the content view must exist before initLayoutParams and initView look
        // up views, and initView must find the wheels before initTimeSelectView fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_selector);
        initLayoutParams();
        initView();
        initTimeSelectView();
    }

    /**
     * Performs an unchecked cast to whatever view type the result is assigned to, so a wrong type
     * fails with ClassCastException at the assignment.
     */
    public <V extends View> V findView(int id) {
		return (V) findViewById(id);
	}
    
    /**
     * Only stores the text; it is written to the title view in initView during onCreate, so call
     * this before the dialog is first shown.
     */
    public void setTitle(String title) {
        this.title = title;
    }

	/**
	 * Kept by reference and read once in initTimeSelectView, so a later change of list does not
	 * rebuild the wheel.
	 */
	public void setFirstCategoryList(List<String> firstCategoryList) {
        this.firstCategoryList = firstCategoryList;
    }

    public void setSecondCategoryList(List<String> secondCategoryList) {
        this.secondCategoryList = secondCategoryList;
    }

    private void initView(){

        tvTitle = (TextView) findViewById(R.id.tv_tilte);
        if(!TextUtils.isEmpty(title)){
        	tvTitle.setText(title);
        }
    	
        /**滚轮**/
        firstCategoryView = findView(R.id.wheelView_first_category);
        secondCategoryView = findView(R.id.wheelView_second_category);

        findView(R.id.button_confirm).setOnClickListener(this);
        findView(R.id.button_cancel).setOnClickListener(this);
    }
    
    /**
     * Stretches the root layout to the full screen width in pixels, while the height wraps its
     * content.
     */
    private void initLayoutParams() {
    	DisplayMetrics outMetrics = new DisplayMetrics();   
    	((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		((LinearLayout) findView(R.id.layout_classify_select)).setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initTimeSelectView(){

        if(firstCategoryList!=null && !firstCategoryList.isEmpty()){
            firstCategoryAdapter = new ClassifyAdapter(mContext);
            firstCategoryAdapter.setDataList(firstCategoryList);
            firstCategoryView.setViewAdapter(firstCategoryAdapter);
            // Without a start position, the first wheel opens on item 0.
            if (firstIndex < 0) {
                firstCategoryView.setCurrentItem(0);
            } else {
                firstCategoryView.setCurrentItem(firstIndex);
            }
            firstCategoryView.addScrollingListener(this);
            firstCategoryView.setCyclic(false);
            // Capturing the opening position here means confirming without any scroll still
            // reports where the wheel shows.
            firstCategoryIndex = firstCategoryView.getCurrentItem();
        }

        if(secondCategoryList!=null && !secondCategoryList.isEmpty()){
            secondCategoryAdapter = new ClassifyAdapter(mContext);
            secondCategoryAdapter.setDataList(secondCategoryList);
            secondCategoryView.setViewAdapter(secondCategoryAdapter);
            secondCategoryView.setCyclic(false);
            secondCategoryView.addScrollingListener(this);
            if (secondIndex < 0) {
                // The default for the second wheel is its middle item: with 5 items, 5/2 = 2 gives
                // the third entry, and with 4 items it also gives index 2.
                secondCategoryView.setCurrentItem(secondCategoryAdapter.getItemsCount()/2);
            } else {
                secondCategoryView.setCurrentItem(secondIndex);
            }
            secondCategoryIndex = secondCategoryView.getCurrentItem();
        }
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_cancel:
			    // The listener is optional; cancel notifies onUnSelect before dismissing.
			    if(listener!=null)listener.onUnSelect();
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

    /**
     * Reports indexes, not item text, taken from creation time or from the last finished scroll.
     */
    private void callbackSeleteTime() {
        if(listener!=null){
            listener.onSelected(firstCategoryIndex, secondCategoryIndex);
        }
        dismiss();
    }

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Matching on the view id lets one listener serve both wheels; scrolls from any other
		// wheel are ignored.
		switch (wheel.getId()) {
			case R.id.wheelView_first_category:
				firstCategoryIndex = firstCategoryView.getCurrentItem();
				break;
	
			case R.id.wheelView_second_category:
				secondCategoryIndex = secondCategoryView.getCurrentItem();
				break;
			
			default:
				break;
		}
	}

	/**
	 * Read only in initTimeSelectView, so it must be called before the dialog is first shown to
	 * take effect.
	 */
	public void setFirstIndex(int firstIndex) {
		this.firstIndex = firstIndex;
	}

	public void setSecondIndex(int secondIndex) {
		this.secondIndex = secondIndex;
	}
	
}
