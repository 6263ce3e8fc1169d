/*
 * Shows a single-choice list of regions or resident entries on the same row layout as the region
 * list, always without a header. A SparseBooleanArray keyed by row position holds the check marks.
 * updateSelection sets them from a tapped item and refreshes the view, while restoreSelection sets
 * them from a saved item without refreshing. The mode decides whether rows match by resident id or
 * by region id, and how the name is shown.
 */
package com.brirovo.owner.adapter.livehere;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.SpannableUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

public class SimpleRegionAdapter extends BaseAdapter<RegionInfo> {

    public static final String TAG = SimpleRegionAdapter.class.getSimpleName();

    /**
     * Maps a row position to its checked state; unset positions read as false, so every row stays
     * unchecked until a selection method runs.
     */
    private SparseBooleanArray checkedStates; // 多选保存

    private RegionParamEvent paramEvent;
    private int              mode;

    public SimpleRegionAdapter(Activity activity, int mode, RegionParamEvent paramEvent) {
        // Starts without a list; the data must be added through the base adapter.
        super(activity, null);
        this.mode = mode;

        this.paramEvent = paramEvent;
        this.checkedStates = new SparseBooleanArray();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_region_list, parent, false);
        }

        View v1 = SparseViewHelper.getView(convertView, R.id.v_line_one);

        RegionInfo region = getItem(position);
        // 判断是否是最后的item
        if (list.size() == (position + 1)) {
            v1.setVisibility(View.GONE);
        } else {
            v1.setVisibility(View.VISIBLE);
        }

        bindView(position, convertView, region);
        return convertView;
    }

    /**
     * 更新选项
     *
     * @param region
     */
    public void updateSelection(RegionInfo region) {
        for (int i = 0; i < list.size(); i++) {
            // Resident mode matches rows by resident id and the other modes by region id. Every
            // row with the matching id is checked, so duplicates end up checked together.
            if (mode == RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT) {
                if ((list.get(i)).getResidentId() == region.getResidentId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            } else {
                if ((list.get(i)).getRegionId() == region.getRegionId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 恢复选项
     *
     * @param region
     */
    public void restoreSelection(RegionInfo region) {
        // Skips an empty list or a null item, and leaves the refresh to the caller.
        if (null == list || list.size() <= 0 || region == null) return;

        int regionId = region.getRegionId();
        int residentId = region.getResidentId();
        for (int i = 0; i < list.size(); i++) {

            if (mode == RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT) {
                if (residentId == (list.get(i)).getResidentId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            } else {
                if (regionId == (list.get(i)).getRegionId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }

        }
    }

    private void bindView(int position, View view, RegionInfo region) {
        TextView tvName = (TextView) SparseViewHelper.getView(view, R.id.tv_name);
        View headRoot = SparseViewHelper.getView(view, R.id.rl_region_list_sub_header_zone);
        // This adapter never uses the row header, so it is always hidden.
        headRoot.setVisibility(View.GONE);

        TextView tvChecked = (TextView) SparseViewHelper.getView(view, R.id.tv_checked);
        if (checkedStates.get(position)) {
            tvChecked.setText(R.string.common_empty);
            tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable
                    (R.mipmap.icon_note_checked), null);
            tvChecked.setVisibility(View.VISIBLE);
        } else {
            tvChecked.setVisibility(View.GONE);
        }
        if (mode == RegionConstants.REGION_SELECT_LEVEL_AUTH_ESTATE) {
            // Estate mode shows the parent name in brackets before the region name and colours the
            // bracketed part; with parent "B" the first three characters are coloured.
            String parentSpan = "[" + region.getParentName() + "]";
            String text = mContext.getString(R.string.busi_city_format, parentSpan, region.getRegionName());
            tvName.setText(SpannableUtils.setTextForeground(text, 0, parentSpan.length(), mContext.getResources()
                    .getColor(R.color.global_title_orange)));
        } else {
            tvName.setText(region.getRegionName());
        }
        // Resident mode replaces the name set above with the full house info.
        if (mode == RegionConstants.REGION_SELECT_LEVEL_AUTH_RESIDENT) {
            tvName.setText(region.getFullHouseInfo(mContext));
        }
    }

}
