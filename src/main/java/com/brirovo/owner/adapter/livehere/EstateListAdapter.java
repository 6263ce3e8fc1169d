/*
 * Fills one list row per region entry with the parent name joined to the region name, a house line
 * and a role icon at the row's right edge. getView reuses a recycled row when one is given and
 * looks up its text views through SparseViewHelper. For the default entry it adds a localized tip
 * before the house line and styles only that tip through highlightText.
 */
package com.brirovo.owner.adapter.livehere;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.List;

public class EstateListAdapter extends BaseAdapter<RegionInfo> {

    public EstateListAdapter(Context context, List<RegionInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_owner_my_all_list, parent, false);

        }

        RegionInfo region = getItem(position);

        TextView tvEstateName = (TextView) SparseViewHelper.getView(convertView, R.id.tv_estate_name);
        // Null parts become empty strings, so a missing parent name gives just the region name and
        // never the text "null".
        tvEstateName.setText(StringUtils.nullStrToEmpty(region.getParentName()) +
                             StringUtils.nullStrToEmpty(region.getRegionName()));

        TextView tvRoomNum = (TextView) SparseViewHelper.getView(convertView, R.id.tv_room_num);
        String houseInfo = region.getHouseInfo();
        if (region.getIsDefault() == 1) {
            // The trailing space belongs to prefix, so the styled range 0..prefix.length() covers
            // the tip and the space; a four-character tip gives a five-character span, and the
            // house info after it keeps the default style.
            String prefix = mContext.getString(R.string.owner_default_tip) + " ";
            tvRoomNum.setText(highlightText(prefix + houseInfo, 0, prefix.length()));
        } else {
            tvRoomNum.setText(houseInfo);
        }
        tvRoomNum.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(
                getUserTypeIcon(region.getUserType())), null);

        return convertView;
    }

    /**
     * Role codes 2 and 3 get their own icons; every other code, including unknown values, falls
     * back to the owner icon.
     */
    public static int getUserTypeIcon(int type) {
        int icon = R.mipmap.icon_owner;
        switch (type) {
        case 2:
            icon = R.mipmap.icon_family;
            break;
        case 3:
            icon = R.mipmap.icon_rent;
            break;
        default:
            break;
        }
        return icon;
    }

    /**
     * 高亮文本
     *
     * @param content
     * @param start
     * @param end
     * @return
     */
    public SpannableString highlightText(String content, int start, int end) {
        SpannableString span = null;
        // When content is empty or the range is out of bounds (negative start, end past the
        // length, or start not below end), no span is built and null is returned.
        if (!TextUtils.isEmpty(content) && start >= 0 && end <= content.length() && start < end) {
            span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.global_main)), start, end,
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 14sp is converted to pixels for the current display density, because the
            // single-argument AbsoluteSizeSpan takes a pixel size.
            int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mContext.getResources()
                    .getDisplayMetrics());
            span.setSpan(new AbsoluteSizeSpan(fontSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
