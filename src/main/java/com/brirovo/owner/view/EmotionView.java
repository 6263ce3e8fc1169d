/*
 * A toggleable emotion option whose checked state is simply the indicator's visibility. Tapping
 * anywhere on the inflated item flips that state and then reports the new value to the listener.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

/**
 * 情绪选择按钮组件
 *
 */
public class EmotionView extends RelativeLayout implements View.OnClickListener {


    private ImageView emotion;

    private View checkedIndicator;

    private TextView description;

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // inflate with this as root returns this view, so the click listener covers the whole
        // component.
        View view = inflate(getContext(), R.layout.item_emotion, this);
        view.setOnClickListener(this);
        emotion = (ImageView) view.findViewById(R.id.image);
        checkedIndicator = view.findViewById(R.id.indicator);
        description = (TextView) view.findViewById(R.id.description);
    }

    private OnEmotionCheckChangedListener listener;

    public void setListener(OnEmotionCheckChangedListener listener) {
        this.listener = listener;
    }

    public void setImageRes(int imageRes) {
        emotion.setImageResource(imageRes);
    }

    /**
     * There is no separate field: checked means the indicator is VISIBLE.
     */
    public boolean isChecked() {
        return checkedIndicator.getVisibility() == View.VISIBLE;
    }

    /**
     * Changes only the indicator; unlike a tap, it does not call the listener.
     */
    public void setChecked(boolean checked) {
        checkedIndicator.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    public void setDescription(String desc) {
        this.description.setText(desc);
    }

    @Override
    public void onClick(View v) {
        // Flipped before notifying, so the listener receives the new state.
        setChecked(!isChecked());
        if (listener != null) {
            listener.onEmotionCheckChanged(this, isChecked());
        }
    }

    public interface OnEmotionCheckChangedListener {
        void onEmotionCheckChanged(EmotionView view, boolean isChecked);
    }
}
