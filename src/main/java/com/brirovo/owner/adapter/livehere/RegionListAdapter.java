/*
 * Shows a selectable list of regions, with check marks held in a SparseBooleanArray keyed by row
 * position, so the marks must be recomputed whenever the list changes. setRegions stores the full
 * list and its size and adds it to the adapter. updateSelection marks the rows that match a tapped
 * region and refreshes the view, while restoreSelection marks the rows that match a saved region
 * without refreshing. In city-select mode each row can also get a header sized by isAuth() and
 * isHot(), and its name may show the parent city in brackets.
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
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.List;

/**
 * 区域列表适配器
 *
 */
public class RegionListAdapter extends BaseAdapter<RegionInfo> {
    public static final String TAG = RegionListAdapter.class.getSimpleName();

    /**
     * Maps a row position to its checked state; positions that were never set read as false.
     */
    private SparseBooleanArray checkedStates; // 多选保存

    private RegionParamEvent paramEvent;
    private int              mode;
    /**
     * Size of the list passed to setRegions. It stays 0 until then, which turns off the bracketed
     * city name and the header divider check.
     */
    private int              count = 0;

    private List<RegionInfo> regions;
    /**
     * Loaded from UserSession for the event's source type; restoreSelection checks only the
     * isAuth() row that matches it.
     */
    private RegionInfo       selectedRegion;       // 已选中

    public RegionListAdapter(Activity activity, int mode, RegionParamEvent paramEvent) {
        // Starts with no list; the data arrives through setRegions.
        super(activity, null);
        this.mode = mode;

        this.paramEvent = paramEvent;
        this.checkedStates = new SparseBooleanArray();
        selectedRegion = UserSession.loadRegionInfo(paramEvent.sourceType, false);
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

        // In city mode rows are grouped by parent, so the key is the tapped region's parent id; in
        // other modes it is the region's own id.
        int regionId;
        if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
            regionId = region.getParentId();
        } else {
            regionId = region.getRegionId();
        }
        int regionId_ = region.getRegionId();
        for (int i = 0; i < list.size(); i++) {
            RegionInfo item = list.get(i);
            if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
                if (item.getParentId() == regionId) {
                    // Inside the group, an isAuth() row is checked only if it is the tapped
                    // region, but every row without isAuth() is checked. Example: tapping region 7
                    // under parent 3 checks region 7 and each non-auth row under parent 3, and
                    // clears all the others.
                    if (item.isAuth()) { // -- auth
                        if (item.getRegionId() == regionId_) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    } else { // -- no auth
                        checkedStates.put(i, true);
                    }
                } else {
                    checkedStates.put(i, false);
                }
            } else {
                if (item.getRegionId() == regionId) {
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

        // Returns early for an empty list or a null region. No notifyDataSetChanged is called
        // here, so the caller must refresh.
        if (null == list || list.size() <= 0 || region == null) return;

        int regionId = region.getRegionId();
        int parentId = region.getParentId();
        for (int i = 0; i < list.size(); i++) {

            RegionInfo item = list.get(i);
            // The group rule applies only in city mode and only to rows of the same level type as
            // the saved region; all other rows are checked by exact region id.
            if (region.getLevelType() == item.getLevelType() && mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {

                if (parentId == item.getParentId()) {
                    if (item.isAuth()) { // -- auth
                        // Compares against the region loaded at construction, not the argument, so
                        // a null saved region leaves every isAuth() row unchecked.
                        if (selectedRegion != null && item.getRegionId() == selectedRegion.getRegionId()) {
                            checkedStates.put(i, true);
                        } else {
                            checkedStates.put(i, false);
                        }
                    } else { // -- no auth
                        checkedStates.put(i, true);
                    }
                } else {
                    checkedStates.put(i, false);
                }
            } else {
                if (regionId == item.getRegionId()) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }
    }

    /**
     * This must run before findByParentId can find anything and before count becomes positive.
     */
    public void setRegions(List<RegionInfo> regions) {
        this.regions = regions;
        count = regions.size();
        addAll(regions, false);
    }

    /**
     * 按上级区域id查找区域
     */
    public RegionInfo findByParentId(int regionId) {

        // Returns the first region in the full list whose parent id equals the given id, or null
        // when none matches or setRegions has not run.
        if (regions == null || regions.isEmpty()) return null;

        for (int i = 0; i < regions.size(); i++) {
            RegionInfo item = regions.get(i);
            if (item.getParentId() == regionId) {
                return item;
            }
        }
        return null;
    }

    private void bindView(int position, View view, RegionInfo region) {
        TextView tvName = (TextView) SparseViewHelper.getView(view, R.id.tv_name);

        if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
            bindHeader(view, region);
        } else {
            SparseViewHelper.getView(view, R.id.rl_region_list_sub_header_zone).setVisibility(View.GONE);
        }

        TextView tvChecked = (TextView) SparseViewHelper.getView(view, R.id.tv_checked);
        // In city mode, a checked row without isAuth() that has a child in the full list shows the
        // current-estate text with no icon; any other checked row shows the check icon. Outside
        // city mode noSubNoAuth always ends up true, so the icon is always shown.
        if (checkedStates.get(position)) {
            boolean noSubNoAuth = false;

            if (mode == RegionConstants.REGION_SELECT_LEVEL_CITY) {
                noSubNoAuth = !region.isAuth();

                RegionInfo auth = findByParentId(region.getRegionId());
                if (noSubNoAuth && auth != null) {
                    tvChecked.setText(R.string.current_estate);
                    // Clears any icon left over from a recycled row.
                    tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    noSubNoAuth = false;
                } else {
                    noSubNoAuth = true;
                }
            } else {
                noSubNoAuth = !noSubNoAuth;
            }
            if (noSubNoAuth) {
                tvChecked.setText(R.string.common_empty);
                tvChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable
                        (R.mipmap.icon_note_checked), null);
            }

            tvChecked.setVisibility(View.VISIBLE);
        } else {
            tvChecked.setVisibility(View.GONE);
        }

        // The full region name is used only for regions that are not city level and only outside
        // city mode; otherwise the short name is shown, or the parent name when the short name is
        // blank.
        boolean reduce = (region.getLevelType() != RegionConstants.REGION_LEVEL_TYPE_CITY) && mode != RegionConstants.REGION_SELECT_LEVEL_CITY;
        if (reduce) {
            tvName.setText(region.getRegionName());
        } else {
            tvName.setText(StringUtils.isBlank(region.getShortName()) ? region.getParentName() : region.getShortName());
        }

        // 区域管理,显示市名
        if (count > 0 && mode == RegionConstants.REGION_SELECT_LEVEL_CITY && (region.isAuth && !StringUtils.isBlank(region
                .getParentName()))) {
            String parentSpan = "[" + region.getParentName() + "]";
            String text = mContext.getString(R.string.busi_city_format, parentSpan, region.getRegionName());
            tvName.setText(SpannableUtils.setTextForeground(text, 0, parentSpan.length(), mContext.getResources()
                    .getColor(R.color.global_title_orange)));
        }
    }

    private void bindHeader(View view, RegionInfo region) {
        RelativeLayout headRoot = (RelativeLayout) SparseViewHelper.getView(view, R.id.rl_region_list_sub_header_zone);
        headRoot.setEnabled(false);

        TextView tvEmptyTip = (TextView) SparseViewHelper.getView(view, R.id.tv_empty_tip);
        TextView tvTip = (TextView) SparseViewHelper.getView(view, R.id.tv_list_head_tip_);

        // isAuth() and isHot() give a 36dp header with a 14sp tip and a hidden empty tip; isHot()
        // alone gives a 51dp header with a 16sp tip; a row that is not hot gets no header.
        if (region.isAuth() && region.isHot()) {
            // LinearLayout params are set, so the header's parent must be a LinearLayout.
            headRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay
                    .dp2px(36)));
            headRoot.setVisibility(View.VISIBLE);
            tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTip.setText(R.string.current_my_auth_select_tip);
            tvEmptyTip.setVisibility(View.GONE);

        } else if (!region.isAuth() && region.isHot()) {
            headRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay
                    .dp2px(51)));
            headRoot.setVisibility(View.VISIBLE);
            tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTip.setText(R.string.current_busi_city_tip);
        } else {
            headRoot.setVisibility(View.GONE);
        }

        // After the divider logic in getView, this also hides the divider under an isAuth() row
        // that is the last entry of the full region list.
        if (count > 0) {
            View v1 = SparseViewHelper.getView(view, R.id.v_line_one);
            // 判断是否是认证的item
            if (regions.get(regions.size() - 1).getRegionId() == region.getRegionId() && region.isAuth()) {
                v1.setVisibility(View.GONE);
            }
        }
    }

}
