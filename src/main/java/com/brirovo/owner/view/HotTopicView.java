/*
 * Shows one hot-topic entry: a title line with a date suffix, and body text that appears either
 * beside a picture or alone. refreshDate formats the timestamp as MM月dd日 and passes it to
 * setTvHotTopicTitle, then passes the URL and content to setIvHotTopicContent. The two setters can
 * also be called separately. Each setter hides the part it controls when its input is blank and
 * shows it again on valid input, so the view can be reused for new data.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.util.AppUtils2;

public class HotTopicView extends RelativeLayout {
    private Context context;
    private TextView tvHotTopicTitle;
    private TextView tvHotTopicContent;
    private ImageView ivHotTopicContent;
    private TextView tvHotTopicContentNoPic;
    private LinearLayout llHotTopicContent;
    public HotTopicView(Context context) {
        super(context);
        init(context);
    }

    public HotTopicView(Context context, AttributeSet set) {
        super(context, set);
        init(context);
    }

    public HotTopicView(Context context, AttributeSet set, int id){
        super(context, set, id);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_hot_topic, this);
        tvHotTopicTitle = (TextView) findViewById(R.id.tv_hot_topic_title);
        ivHotTopicContent = (ImageView) findViewById(R.id.iv_hot_topic_content);
        tvHotTopicContent = (TextView) findViewById(R.id.tv_hot_topic_content);
        tvHotTopicContentNoPic = (TextView) findViewById(R.id.tv_hot_topic_content_no_pic);
        llHotTopicContent = (LinearLayout)findViewById(R.id.ll_hot_topic_content);
    }

    public void refreshDate(String title, long timeStamp, String content,String urlPath){
        // The timestamp is reduced to month and day, so entries from different years show the same
        // kind of label.
        setTvHotTopicTitle(title, TimeFormater.timeStamp2Date(timeStamp,"MM月dd日"));
        setIvHotTopicContent(urlPath, content);
    }

    public void setTvHotTopicTitle(String contentTitle, String contentDate){
        if (tvHotTopicTitle != null){
            if (!StringUtils.isBlank(contentTitle) && !StringUtils.isBlank(contentDate)){
                // The date is inserted into a resource string, and the result is appended directly
                // after the title.
                String dateExStr = context.getString(R.string.home_hot_topic_ex, contentDate);
                tvHotTopicTitle.setText(contentTitle + dateExStr);
                // Rebuilds the text from the TextView so that two colour spans can be applied to
                // the combined title and date string.
                SpannableStringBuilder builder = new SpannableStringBuilder(tvHotTopicTitle.getText().toString());
                ForegroundColorSpan titleForeground = new ForegroundColorSpan(context.getResources().getColor(R.color.home_fragment_hot_topic));
                ForegroundColorSpan dateExForeground = new ForegroundColorSpan(context.getResources().getColor(R.color.home_fragment_hot_topic_ex));
                // The title colour covers [0, title length) and the date colour covers the rest;
                // for example, a 2-character title and an 8-character suffix give spans [0,2) and
                // [2,10).
                builder.setSpan(titleForeground, 0, contentTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(dateExForeground, contentTitle.length(), (contentTitle + dateExStr).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHotTopicTitle.setText(builder);
                tvHotTopicTitle.setVisibility(VISIBLE);
            }else{
                // A blank title or date hides the title; a valid title and date show it again.
                tvHotTopicTitle.setVisibility(GONE);
            }
        }
    }

    public void setIvHotTopicContent(String url, String content){
        if (llHotTopicContent == null || tvHotTopicContentNoPic == null || tvHotTopicContent == null){
            return;
        }
        // With no URL, the picture row is hidden and the same content text is shown in the
        // text-only view instead.
        if (StringUtils.isBlank(url)){
            llHotTopicContent.setVisibility(GONE);
            tvHotTopicContentNoPic.setVisibility(VISIBLE);
            tvHotTopicContentNoPic.setText(content);
        }else{
            tvHotTopicContentNoPic.setVisibility(GONE);
            llHotTopicContent.setVisibility(VISIBLE);
            // A non-blank value that fails isUrl still shows the picture row, with the default
            // image in it.
            if (AppUtils2.isUrl(url)){
                DisplayManager.show(context, ivHotTopicContent, url, R.mipmap.hot_topic_default);
            }else{
                ivHotTopicContent.setImageResource(R.mipmap.hot_topic_default);
            }
            tvHotTopicContent.setText(content);
        }
    }
}
