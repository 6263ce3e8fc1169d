/*
 * Builds a full-screen popup from the dialog_word_wrap layout, whose WordWrapView gets one
 * centered TextView per menu item in list order. The constructor inflates the content, widens
 * select_layout to the screen, fills in the items and only then creates the PopupWindow. show then
 * drops the popup below an anchor view. Tapping an item reports its list index to the optional
 * listener and dismisses the popup; tapping the mask view only dismisses it.
 */
package com.brirovo.owner.view.worpwrapdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自适应长度下拉书签对话框
 */
public class WordWrapDialog {
    private WordWrapView wordWrapView;

    private Context mContext;

    private PopupWindow popupWindow;

    private View contentView;

    private List<WordWrapMenuItem> menuList = new ArrayList<>();

    private OnSelectListener listener;


    /**
     * Unchecked cast: the caller's target type decides V, so a wrong type fails with
     * ClassCastException at the assignment, not here. contentView must already be inflated.
     */
    public <V extends View> V findView(int id) {
        return (V) contentView.findViewById(id);
    }


    private void initView() {
        wordWrapView = findView(R.id.view_wordwrap);

        // The index i, not the menu id, is what onSelected receives, so position 0 is the first
        // item of menuList.
        for (int i = 0; i < menuList.size(); i++) {

            TextView textView = new TextView(mContext);
            textView.setHeight(LocalDisplay.dp2px(44));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setText(menuList.get(i).getMenuName());

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (listener!=null){
                        listener.onSelected(finalI);
                    }

                    // popupWindow is only assigned after initView returns, but this runs on a
                    // later click, by which time it is set.
                    popupWindow.dismiss();
                }
            });

            wordWrapView.addView(textView);
        }


        findView(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Casts mContext to Activity, so the dialog must be built with an Activity context or this
     * throws ClassCastException.
     */
    private void initLayoutParams() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        LinearLayout selectLayout = findView(R.id.select_layout);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        selectLayout.setLayoutParams(layoutParams);

    }

    public WordWrapDialog(Context context, List<WordWrapMenuItem> menuList, OnSelectListener listener) {
        mContext = context;
        this.menuList = menuList;
        this.listener = listener;

        // Inflated before both init calls, since findView reads contentView.
        contentView = View.inflate(mContext, R.layout.dialog_word_wrap, null);

        initLayoutParams();

        initView();

        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation); // 设置动画
        popupWindow.update();


    }

    public interface OnSelectListener {
        void onSelected(int position);
    }

    public void show(View view) {
        popupWindow.showAsDropDown(view, 0, 0);
    }


}
