/*
 * Lists community broadcasts as rows with an optional header image, an abstract, a title, a time
 * and a colored type label. getView fills a cached view holder, stores a statistics key and the
 * row position as tags on the row, and registers the adapter itself as the row's click listener.
 * onClick reads those tags back, opens BrowserActivity on the broadcast's detail page, and reports
 * the click with the stored key through StatReporter.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;

import java.util.List;

/**
 * 小区广播列表适配器
 */
public class VillageBroadcastAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Kept as passed in, and it must be non-null because getCount calls size() on it directly.
     */
    private List<TBroadcast> broadcasts;


    public VillageBroadcastAdapter( List broadcasts, Context context) {

        this.broadcasts = broadcasts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return broadcasts.size();
    }

    @Override
    public Object getItem(int position) {
        // The adapter reads broadcasts by position itself, so getItem returns null and getItemId
        // returns 0 for every row.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VillageBroadcastViewHolder holder;
        if (convertView == null) {
            holder = new VillageBroadcastViewHolder();
            convertView = View.inflate(context, R.layout.item_villagebroadcast_list, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_post_content);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
            convertView.setTag(holder);
        }else {
            holder = (VillageBroadcastViewHolder) convertView.getTag();
        }

        //设置图片
        final TBroadcast broadcast = broadcasts.get(position);
        String imgUrl = broadcast.getHeader();
        if (StringUtils.isBlank(imgUrl)){
            holder.imageView.setVisibility(View.GONE);
            // Max lines are set in both branches because recycled rows keep the previous value:
            // two lines of abstract without an image, and one line with an image.
            holder.contentView.setMaxLines(2);

        }else {
            holder.imageView.setVisibility(View.VISIBLE);
            int width = LocalDisplay.screenWidthPixels - LocalDisplay.dp2px(20);
            // The image fills the screen width minus 20dp at a 340:127 ratio. For example, a 1080
            // px screen with dp2px(20) = 60 gives a width of 1020 and a height of 1020 * 127 / 340
            // = 381.
            int height = width * 127 / 340;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(LocalDisplay.dp2px(10), LocalDisplay.dp2px(14), LocalDisplay.dp2px(10), 0);
            holder.imageView.setLayoutParams(lp);
            // The mipmap background stays behind the image while it loads. A header that
            // AppUtils2.isUrl rejects is not loaded, and the same mipmap is shown as the image
            // instead.
            holder.imageView.setBackgroundResource(R.mipmap.item_village_broadcast_adapter);
            holder.contentView.setMaxLines(1);
            if (!AppUtils2.isUrl(imgUrl)) {
                holder.imageView.setImageResource(R.mipmap.item_village_broadcast_adapter);
            } else {
                DisplayManager.show(context, holder.imageView, imgUrl);
            }
        }

        //设置内容
        String contentStr = broadcast.getBroadcastAbstract();
        if (StringUtils.isBlank(contentStr)){
            holder.contentView.setVisibility(View.GONE);
        }else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(contentStr);
        }

        String cptKey ;
        // Types 1, 2 and 3 each choose a label, a statistics key, a text color and a background;
        // any other value is styled like type 1.
        switch (broadcast.getBroadcastType()){
            case 1:
                holder.stateView.setText(R.string.notificaton);
                cptKey = "xqgb-xq-tz";
                holder.stateView.setTextColor(Color.parseColor("#f4a329"));
                holder.stateView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_broadcast_green_circle));
                break;

            case 2:
                holder.stateView.setText(R.string.remind);
                cptKey = "xqgb-xq-ts";
                holder.stateView.setTextColor(Color.parseColor("#4ac1c0"));
                holder.stateView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_broadcast_yellow_circle));
                break;

            case 3:
                holder.stateView.setText(R.string.event);
                cptKey = "xqgb-xq-hd";
                holder.stateView.setTextColor(Color.parseColor("#f3683f"));
                holder.stateView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_broadcast_red_circle));
                break;

            default:
                holder.stateView.setText(R.string.notificaton);
                cptKey = "xqgb-xq-tz";
                holder.stateView.setTextColor(Color.parseColor("#f4a329"));
                holder.stateView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_broadcast_green_circle));
                break;
        }

        holder.titleView.setText(broadcast.getTitle());
        holder.timeView.setText(TimeUtils.formatDayOrTime(context, broadcast.getAnnounceTime()));

        //设置统计标记与位置
        convertView.setTag(R.id.tag_key, cptKey);
        convertView.setTag(R.id.tag_position, position);
        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        String key = (String) v.getTag(R.id.tag_key);
        // The cast unboxes the stored Integer. broadcasts is indexed again at click time, so the
        // list must still hold that position when the row is clicked.
        final int position = (int) v.getTag(R.id.tag_position);
        Intent intent = BrowserActivity.createIntent(context,context.getResources().getString(R.string.village_broadcast_detail),
                GlobalH5URL.VILLAGE_BROADCAST_DETAIL + broadcasts.get(position).getBroadcastId());
        context.startActivity(intent);
        // The report is sent after the activity is started, with the current time, the stored key
        // and fixed action values.
        StatReporter.report(System.currentTimeMillis(),key,"ACTION","A01",context);

    }


    class VillageBroadcastViewHolder {
        public TextView stateView;
        public TextView timeView;
        public TextView titleView;
        public TextView contentView;
        public ImageView imageView;
    }
}
