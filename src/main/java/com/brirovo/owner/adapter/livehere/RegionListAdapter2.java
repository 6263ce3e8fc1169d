/*
 * Renders one level of a region picker (city, estate, building, room, or full house info when mode
 * is 4) and marks the selected row with a check icon or a "current estate" label. Selection is
 * kept per row position in checkedStates, filled either from ids saved in Hawk by restoreSelection
 * or from a single id by checkRegion. setRegions passes a separate group of regions to addAll and
 * keeps them, so containsRegionId and updateSubHeader can later tell those rows apart when mode is
 * the estate level.
 */
package com.brirovo.owner.adapter.livehere;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * 城市,小区,楼栋,房号列表adapter
 */
public class RegionListAdapter2 extends BaseAdapter<RegionInfo> {
    public static final String TAG = RegionListAdapter2.class.getSimpleName();
    /**
     * Regions handed to setRegions; stays null until then, which makes containsRegionId return
     * false.
     */
    private List<RegionInfo> regions;
    private RegionInfo selectedRegion;

    // 0:城市 1:小区 2:楼栋 3:房号 4:完整房屋信息
    private int mode = 0;
    /**
     * Keyed by row position, not by region id, so get on a position never written reads false.
     */
    private SparseBooleanArray checkedStates;
    private boolean headerEnabled = false;
    /**
     * Size of regions at the last setRegions call; zero skips the divider check in
     * updateSubHeader.
     */
    private int headerCount = 0;

    public RegionListAdapter2(Activity context, List<RegionInfo> datas, int mode) {
        this(context, datas, mode, false);
    }

    /**
     * restoreSelection runs only when the initial data is non-empty, and it reads the base class
     * list rather than datas directly.
     */
    public RegionListAdapter2(Activity context, List<RegionInfo> datas, int mode, boolean headerEnabled) {
        super(context, datas);
        this.mode = mode;
        checkedStates = new SparseBooleanArray();
        if (datas != null && datas.size() > 0) {
            restoreSelection();
        }
        this.headerEnabled = headerEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.item_region_list, parent, false);
        TextView tv_name = SparseViewHelper.getView(convertView, R.id.tv_name);
        View vLine = SparseViewHelper.getView(convertView, R.id.v_line_one);
        RegionInfo region = getItem(position);
        // Hides the divider on the last row only; at the estate level updateSubHeader may also
        // hide it on other rows.
        if (list.size() == position + 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }


        if (mode == RegionConstants.REGION_SELECT_LEVEL_ESTATE) {
            updateSubHeader(convertView, region);
        }

        TextView tv_checked = SparseViewHelper.getView(convertView, R.id.tv_checked);
        // A checked row in city mode always shows the icon; in other modes an unauthenticated
        // region that also appears in regions shows the "current estate" text instead of the icon.
        if (checkedStates.get(position)) {
            if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
                tv_checked.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_note_checked), null);
            } else if (!region.isAuth() && containsRegionId(region.getRegionId())) {
                tv_checked.setText(R.string.current_estate);
                tv_checked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tv_checked.setText(R.string.common_empty);
                tv_checked.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_note_checked), null);
            }
            tv_checked.setVisibility(View.VISIBLE);
        } else {
            tv_checked.setVisibility(View.GONE);
        }

        if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
            tv_name.setText(region.getShortName());
        } else {
            tv_name.setText(region.getRegionName());
            // Unless header mode is on at the estate level, only mode 4 replaces the name with the
            // full house info; with header mode on at the estate level, an authenticated region
            // with a non-blank parent name shows the city and estate names together.
            if (!headerEnabled || mode != RegionConstants.REGION_SELECT_LEVEL_ESTATE) {
                if (mode == 4) {
                    tv_name.setText(region.getFullHouseInfo(mContext));
                }
            } else {
                if (region.isAuth() && !StringUtils.isBlank(region.getParentName())) {
                    // 认证小区显示为：城市名+小区名
                    tv_name.setText(mContext.getString(R.string.city_format, region.getParentName(), region.getRegionName()));
                }
            }
        }

        return convertView;
    }

    /**
     * Rewrites the state of every position, so only rows whose id matches stay checked; with ids
     * [5, 7, 9], checkRegion(7) leaves position 1 true and positions 0 and 2 false, and duplicate
     * ids are all checked.
     */
    public void checkRegion(int regionid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRegionId() == regionid) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 根据已保存的id恢复选中状态
     */
    public void restoreSelection() {
        // Each level compares against its own saved id with default -1, so nothing is checked when
        // no id is stored; mode 4 and any other mode leave checkedStates unchanged.
        if (list != null && list.size() > 0) {
            switch (mode) {
                case RegionConstants.REGION_SELECT_LEVEL_CITY:
                    int cityId = Hawk.get("e_city_id", -1);
                    for (int i = 0; i < list.size(); i++) {
                        if (cityId == list.get(i).getRegionId()) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    }
                    break;
                case RegionConstants.REGION_SELECT_LEVEL_ESTATE:
                    int estateId = Hawk.get("e_id", -1);
                    for (int i = 0; i < list.size(); i++) {
                        if (estateId == list.get(i).getRegionId()) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    }

                    break;
                case RegionConstants.REGION_SELECT_LEVEL_BUILD:
                    int buildId = Hawk.get("e_build_id", -1);
                    for (int i = 0; i < list.size(); i++) {
                        if (buildId == list.get(i).getRegionId()) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    }

                    break;
                case RegionConstants.REGION_SELECT_LEVEL_ROOM:
                    int roomId = Hawk.get("e_room_id", -1);
                    for (int i = 0; i < list.size(); i++) {
                        if (roomId == list.get(i).getRegionId()) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a sub-header above hot regions at the estate level: authenticated hot regions get a
     * 36dp bar with 14sp text and the empty tip hidden, unauthenticated hot ones a 51dp bar with
     * 16sp text, and all others no bar.
     */
    private void updateSubHeader(View convertView, RegionInfo region) {
        RelativeLayout rlSubHeader = SparseViewHelper.getView(convertView, R.id.rl_region_list_sub_header_zone);
        rlSubHeader.setEnabled(false);
        if (headerEnabled) {
            TextView tvSubTip = SparseViewHelper.getView(convertView, R.id.tv_empty_tip);
            TextView tvSubHeader = SparseViewHelper.getView(convertView, R.id.tv_list_head_tip_);

            if (region.isAuth() && region.isHot()) {
                rlSubHeader.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(36)));
                rlSubHeader.setVisibility(View.VISIBLE);
                tvSubHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvSubHeader.setText(R.string.current_auth_select_tip);
                tvSubTip.setVisibility(View.GONE);
            } else if (!region.isAuth() && region.isHot()) {
                rlSubHeader.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(51)));
                rlSubHeader.setVisibility(View.VISIBLE);
                tvSubHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvSubHeader.setText(R.string.current_city_estate_tip);
            } else {
                rlSubHeader.setVisibility(View.GONE);
            }

            // Hides the divider under the authenticated row whose id matches the last region from
            // setRegions; headerCount above zero means regions was set.
            if (headerCount > 0) {
                View vLine = SparseViewHelper.getView(convertView, R.id.v_line_one);
                if (regions.get(regions.size() - 1).getRegionId() == region.getRegionId() && region.isAuth()) {
                    vLine.setVisibility(View.GONE);
                }
            }
        } else {
            rlSubHeader.setVisibility(View.GONE);
        }
    }

    public void setSelectedRegion(RegionInfo selectedRegion) {
        this.selectedRegion = selectedRegion;
    }

    /**
     * regions must be non-null, because size() is read before addAll.
     */
    public void setRegions(List<RegionInfo> regions) {
        this.regions = regions;
        this.headerCount = regions.size();
        addAll(regions, false);
    }

    /**
     * Linear search by region id over the regions from setRegions, returning on the first match.
     */
    public boolean containsRegionId(int regionId) {
        if (regions == null || regions.isEmpty()) {
            return false;
        } else {
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).getRegionId() == regionId) {
                    return true;
                }
            }
            return false;
        }

    }
}
