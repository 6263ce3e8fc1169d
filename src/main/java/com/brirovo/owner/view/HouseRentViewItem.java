/*
 * Row view made of an icon, a title and a content text, inflated from one layout into this
 * RelativeLayout by every constructor. initView caches the three children, and initConfig fills
 * all three at once through the individual setters. Each setter does nothing if its child was not
 * found in the layout.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class HouseRentViewItem extends RelativeLayout {
    private ImageView imgLeft;
    private TextView txTitle;
    private TextView txContent;

    public HouseRentViewItem(Context context) {
        super(context);
        initView(context);
    }

    public HouseRentViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HouseRentViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_house_rent_in_out_view, this);
        imgLeft = (ImageView) findViewById(R.id.img_icon);
        txTitle = (TextView) findViewById(R.id.tx_title);
        txContent = (TextView) findViewById(R.id.tx_content);
    }

    public void initConfig(int imageResId, String title, String content) {
        setLeftImageBg(imageResId);
        setTitleText(title);
        setContentText(content);
    }

    public void setLeftImageBg(int imageResId) {
        if (imgLeft != null) {
            // The id must name an existing drawable, because Resources.getDrawable throws
            // Resources.NotFoundException otherwise, and this also applies when the call comes
            // through initConfig.
            imgLeft.setImageDrawable(getResources().getDrawable(imageResId));
        }
    }

    public void setTitleText(String title) {
        if (txTitle != null) {
            txTitle.setText(title);
        }
    }

    public void setContentText(String content) {
        if (txContent != null) {
            txContent.setText(content);
        }
    }
}
