/*
 * Binds HouseRentListItem rows to a recycled list-item layout. Each row shows a cover image sized
 * to the screen width, a price whose last character is drawn smaller, and estate, state and
 * address texts. Missing values fall back to a shared "unknown" string resource. The adapter reads
 * the list given to the constructor directly, so a caller that changes that list must call
 * notifyDataSetChanged for the rows to follow.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentListItem;

import java.util.List;

/**
 * 出租房信息列表适配器
 *
 */
public class HouseRentListAdapter extends BaseAdapter {

    private Context context;
    private List<HouseRentListItem> items;
    /**
     * Defaults to true, which keeps the bottom gap layout of each row visible.
     */
    private boolean showBottomGap = true;

    public HouseRentListAdapter(List<HouseRentListItem> items, Context context) {
        this.items = items;
        this.context = context;

    }

    /**
     * The flag is read only when a row view is first inflated. Set it before the list is first
     * laid out, because recycled rows keep the visibility they were created with.
     */
    public void setShowBottomGap(boolean showBottomGap) {
        this.showBottomGap = showBottomGap;
    }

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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the holder pattern. View lookups run once per inflated row, and recycled rows fetch
        // the holder back from the view tag.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_house_rent_list_in_out, null);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.iv_my_house_img);
            holder.money = (TextView) convertView
                    .findViewById(R.id.tv_my_house_money);
            holder.estate = (TextView) convertView.findViewById(R.id.tv_estate);
            holder.address = (TextView) convertView
                    .findViewById(R.id.tv_address);
            holder.state = (TextView) convertView
                    .findViewById(R.id.tv_state);
            holder.bottomGap = (RelativeLayout) convertView.findViewById(R.id.lay_bottom_gap);
            if (!showBottomGap) {
                holder.bottomGap.setVisibility(View.GONE);
            } else {
                holder.bottomGap.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String imageUrl = items.get(position).getImageUrl();

        // A blank URL hides the image view. Otherwise the view is made visible again, which
        // matters because a recycled row may have hidden it for an earlier item.
        if (StringUtils.isBlank(imageUrl)) {
            holder.image.setVisibility(View.GONE);
        } else {
            int  width = LocalDisplay.screenWidthPixels;//屏幕宽度
            // Keeps a 360:250 width-to-height ratio. On a 1080-pixel-wide screen the image becomes
            // 1080 by 1080*250/360 = 750 pixels; integer division truncates any fraction.
            int sizeH = width*250/360;
            holder.image.setVisibility(View.VISIBLE);
            int screenWidth = LocalDisplay.screenWidthPixels;
            // These are RelativeLayout params, so the image's parent in the row layout has to be a
            // RelativeLayout for them to apply.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, sizeH);

            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setLayoutParams(layoutParams);
            DisplayManager.load(context, holder.image, imageUrl);
        }


        // Null or whitespace-only money shows the unknown tip, so the span below never runs on an
        // empty string. For a money string of length 5, the span covers index 4 to 5, which
        // shrinks just the final character to 13dp.
        String money = items.get(position).getMoney();
        //最后一个字使用13dp的大小
        holder.money.setText(money == null || money.trim().equals("") ?
                context.getString(R.string.house_rent_unknow_tips) : SpannableUtils.setTextSize(money, money.length() - 1, money.length(), LocalDisplay.dp2px(13)));

        // Estate, state and address each use the same rule: null or whitespace-only text is
        // replaced by the unknown tip string resource.
        String estate = items.get(position).getEstate();
        holder.estate.setText(estate == null || estate.trim().equals("") ?
                context.getString(R.string.house_rent_unknow_tips) : estate);

        String state = items.get(position).getState();
        holder.state.setText(state == null || state.trim().equals("") ?
                context.getString(R.string.house_rent_unknow_tips) : state);

        String address = items.get(position).getAddress();
        holder.address.setText(address == null || address.trim().equals("") ?
                context.getString(R.string.house_rent_unknow_tips) : address);

        return convertView;
    }

    class ViewHolder {
        public ImageView image;
        public TextView money;
        public TextView estate;
        public TextView address;
        public TextView state;
        public RelativeLayout bottomGap;
    }
}
