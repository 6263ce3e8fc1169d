/*
 * Connects the room selection screen's layout views to the fields of a SelectRoomActivity. bind
 * looks up each view by its resource id in the given source, casts it to the field's type and
 * assigns it. unbind sets the same six fields back to null so the activity stops holding them.
 * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails when
 * bind runs rather than leaving a field null.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.NumberListView;
import com.brirovo.owner.R;

public class SelectRoomActivity$$ViewBinder<T extends SelectRoomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name passed with each id appears only in the error message raised when
        // that view is missing or has the wrong type.
        target.nodataTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
        target.ivNodataTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.numberListView = (NumberListView) finder.castView((View) finder.findRequiredView(source, R.id.llv_select_view, "field 'numberListView'"), R.id.llv_select_view, "field 'numberListView'");

        target.rlRegionHeaderZone = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'"), R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'");
        target.tvListHeadValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_list_head_value, "field 'tvListHeadValue'"), R.id.tv_list_head_value, "field 'tvListHeadValue'");
    }

    @Override
    public void unbind(T target) {
        target.nodataTips = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.numberListView = null;

        target.rlRegionHeaderZone = null;
        target.tvListHeadValue = null;
    }
}
