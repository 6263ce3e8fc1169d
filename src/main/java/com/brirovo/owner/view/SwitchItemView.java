/*
 * Shows a labelled settings row with an optional summary line and a ShSwitchView, and keeps a copy
 * of the switch state. The switch is set on when the layout is inflated. Each state change that
 * the switch reports is stored and passed on to one listener.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.views.slideswitch.ShSwitchView;
import com.brirovo.owner.R;

public class SwitchItemView extends LinearLayout implements ShSwitchView.OnSwitchStateChangeListener {


    private static final boolean DEFAULT_OPEN = true;
    /**
     * Mirrors the switch. isOpen reads this copy, which changes only through onSwitchStateChange.
     */
    private boolean status = DEFAULT_OPEN;
    private ShSwitchView switchView;

    private TextView label;
    private TextView summary;

    private OnSwitchItemStateChangedListener listener;

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View v = View.inflate(getContext(), R.layout.item_custom_switch, this);
        label = (TextView) v.findViewById(R.id.label);
        summary = (TextView) v.findViewById(R.id.summary);
        switchView = (ShSwitchView) v.findViewById(R.id.sw_remind_on_or_off);
        switchView.setOnSwitchStateChangeListener(this);

        switchView.setOn(status);
    }

    public boolean isOpen() {
        return status;
    }

    @Override
    public void onSwitchStateChange(boolean status) {
        this.status = status;
        if (listener != null) {
            listener.onSwitchItemStateChanged(this, status);
        }
    }

    public void setOnSwitchItemStateChangedListener(OnSwitchItemStateChangedListener listener) {
        this.listener = listener;
    }

    public void setSwitchViewTintColor(int color) {
        switchView.setTintColor(color);
    }

    public void setLabel(String s) {
        label.setText(s);
    }

    public void setSummary(String s) {
        // A null or empty summary hides the line with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(s)) {
            summary.setText(s);
            summary.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
        }
    }

    public void toggle(boolean state, boolean withAnimation) {
        switchView.setOn(state, withAnimation);
    }

    public void setTextSize(int size) {
        // The size is taken in scaled pixels, so it follows the user's font scale.
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static interface OnSwitchItemStateChangedListener {
    	public void onSwitchItemStateChanged(SwitchItemView si, boolean stateOn);
    }
}
