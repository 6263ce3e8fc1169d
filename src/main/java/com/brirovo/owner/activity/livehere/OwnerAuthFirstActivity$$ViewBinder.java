/*
 * Connects the five view fields of OwnerAuthFirstActivity to views found in a source object, and
 * clears them again. bind must run before the fields are used, and unbind releases the same
 * fields.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class OwnerAuthFirstActivity$$ViewBinder<T extends OwnerAuthFirstActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView looks up the id in source and castView converts the view to
     * the field's type. The quoted field name is the description ButterKnife puts in its error
     * when a view is missing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_choose_estate, "field 'llChooseEstate'");
        target.llChooseEstate = finder.castView(view, R.id.ll_choose_estate, "field 'llChooseEstate'");
        view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
        target.tvEstateName = finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
        view = finder.findRequiredView(source, R.id.ll_choose_room_num, "field 'llChooseRoomNum'");
        target.llChooseRoomNum = finder.castView(view, R.id.ll_choose_room_num, "field 'llChooseRoomNum'");
        view = finder.findRequiredView(source, R.id.tv_room_num_name, "field 'tvRoomNumName'");
        target.tvRoomNumName = finder.castView(view, R.id.tv_room_num_name, "field 'tvRoomNumName'");
        view = finder.findRequiredView(source, R.id.et_identify_num, "field 'etIdentifyNum'");
        target.etIdentifyNum = finder.castView(view, R.id.et_identify_num, "field 'etIdentifyNum'");
    }

    /**
     * Nulls every field that bind assigned, so the target no longer holds the views.
     */
    @Override public void unbind(T target) {
        target.llChooseEstate = null;
        target.tvEstateName = null;
        target.llChooseRoomNum = null;
        target.tvRoomNumName = null;
        target.etIdentifyNum = null;
    }
}
