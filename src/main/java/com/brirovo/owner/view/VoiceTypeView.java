/*
 * Shows one selectable choice with an image and a label, and carries an integer id for it.
 * Selection lives only in the views' selected flags: setIsSelect marks the root, the image and the
 * label together so their state drawables switch, and isSelect reads the root's flag back.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class VoiceTypeView extends RelativeLayout {
    private ImageView ivImage;
    private TextView tvText;
    private RelativeLayout rlView;
    private int voicetypeId;

    public VoiceTypeView(Context context) {
        super(context);
        init(context);
    }

    public VoiceTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by each constructor; it inflates the layout and looks up the three children that the
     * other methods use.
     */
    public void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.item_voice_type, this);
        rlView = (RelativeLayout) findViewById(R.id.rl_root);
        ivImage = (ImageView) findViewById(R.id.iv_img);
        tvText = (TextView) findViewById(R.id.tv_text);
    }

    /**
     * Returns this so that creation and setup can be chained; the image is set as a background.
     */
    public VoiceTypeView initConfig(int imageRes,String textString,int voicetypeId){
        ivImage.setBackgroundResource(imageRes);
        tvText.setText(textString);
        this.voicetypeId = voicetypeId;
        return this;
    }

    public boolean isSelect(){
        return rlView.isSelected();
    }

    public void setIsSelect(boolean isSelect){
        rlView.setSelected(isSelect);
        ivImage.setSelected(isSelect);
        tvText.setSelected(isSelect);
    }

    public int getVoicetypeId() {
        return voicetypeId;
    }

    public void setVoicetypeId(int voicetypeId) {
        this.voicetypeId = voicetypeId;
    }
}
