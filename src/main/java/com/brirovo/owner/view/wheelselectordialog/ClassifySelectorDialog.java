package com.brirovo.owner.view.wheelselectordialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
 * 分类选择器(两级联动): the second wheel shows the children of the category chosen on the first.
 * Confirm reports both indexes; cancel reports onUnSelect. The setters take effect before the
 * dialog is first shown.
 */
public class ClassifySelectorDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {
    private Context mContext;
    private OnClassifySelectListener listener;
    private String title;
    private List<String> firstCategoryList = new ArrayList<String>();
    private List<List<String>> secondCategoryList = new ArrayList<List<String>>();
    private WheelView firstCategoryView;
    private WheelView secondCategoryView;
    private ClassifyAdapter secondCategoryAdapter;
    private int firstCategoryIndex;
    private int secondCategoryIndex;

    public ClassifySelectorDialog(Context context, OnClassifySelectListener listener) {
        super(context, R.style.TimeDialog);
        this.listener = listener;
        mContext = context;
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_selector);
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        findViewById(R.id.layout_classify_select).setLayoutParams(
                new LinearLayout.LayoutParams(outMetrics.widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tvTitle = (TextView) findViewById(R.id.tv_tilte);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        firstCategoryView = (WheelView) findViewById(R.id.wheelView_first_category);
        secondCategoryView = (WheelView) findViewById(R.id.wheelView_second_category);
        findViewById(R.id.button_confirm).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);

        ClassifyAdapter firstCategoryAdapter = new ClassifyAdapter(mContext);
        firstCategoryAdapter.setDataList(firstCategoryList);
        firstCategoryView.setViewAdapter(firstCategoryAdapter);
        firstCategoryView.setCyclic(false);
        firstCategoryView.setCurrentItem(0);
        firstCategoryView.addScrollingListener(this);

        secondCategoryAdapter = new ClassifyAdapter(mContext);
        secondCategoryView.setCyclic(false);
        secondCategoryView.addScrollingListener(this);
        showChildren(0);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstCategoryList(List<String> firstCategoryList) {
        this.firstCategoryList = firstCategoryList;
    }

    public void setSecondCategoryList(List<List<String>> secondCategoryList) {
        this.secondCategoryList = secondCategoryList;
    }

    /** Shows the children of category firstIndex (none when it has no group) from the top. */
    private void showChildren(int firstIndex) {
        firstCategoryIndex = firstIndex;
        List<String> children = secondCategoryList != null && firstIndex < secondCategoryList.size()
                && secondCategoryList.get(firstIndex) != null
                ? secondCategoryList.get(firstIndex) : new ArrayList<String>();
        secondCategoryAdapter.setDataList(children);
        secondCategoryView.setViewAdapter(secondCategoryAdapter);
        secondCategoryView.setCurrentItem(0);
        secondCategoryIndex = 0;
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
                if (listener != null) {
                    listener.onSelected(firstCategoryIndex, secondCategoryIndex);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == firstCategoryView) {
            if (firstCategoryView.getCurrentItem() != firstCategoryIndex) {
                showChildren(firstCategoryView.getCurrentItem());
            }
        } else if (wheel == secondCategoryView) {
            secondCategoryIndex = secondCategoryView.getCurrentItem();
        }
    }
}
