package com.brirovo.owner.view.singlechoise;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;
import com.brirovo.owner.view.worpwrapdialog.WordWrapMenuItem;

import java.util.List;

/**
 * Drop-down grid of four items a row over a dimmed mask. A tap reports the item's position in the
 * list and closes the popup; a tap on the mask only closes it.
 */
public class SingleChoisePopWin {

    private PopupWindow popupWindow;

    public interface OnSelectListener {
        void onSelected(int position);
    }

    public SingleChoisePopWin(final Context context, final List<WordWrapMenuItem> items, final OnSelectListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        GridView gridView = new GridView(context);
        gridView.setNumColumns(4);
        gridView.setBackgroundColor(Color.WHITE);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = new TextView(context);
                    textView.setHeight(LocalDisplay.dp2px(44));
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setText(items.get(position).getMenuName());
                return textView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onSelected(position);
                }
                popupWindow.dismiss();
            }
        });
        content.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View mask = new View(context);
        mask.setBackgroundColor(0x80000000);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        content.addView(mask, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor, 0, 0);
    }
}
