/*
 * ButterKnife binder that fills the view fields of HouseRentActivity from its layout and clears
 * them again. bind looks up each id as a required view and casts it to the field's type. The
 * quoted field name is the one ButterKnife reports if a view cannot be found. unbind sets the same
 * seven fields back to null.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentActivity$$ViewBinder<T extends HouseRentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_i_want_rent_out, "field 'rlIWantRentOut'");
        target.rlIWantRentOut = finder.castView(view, R.id.rl_i_want_rent_out, "field 'rlIWantRentOut'");

        view = (View) finder.findRequiredView(source, R.id.rl_i_want_rent_in, "field 'rlIWantRentIn'");
        target.rlIWantRentIn = finder.castView(view, R.id.rl_i_want_rent_in, "field 'rlIWantRentIn'");

        view = (View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");

        view = (View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
        target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");

        view = (View) finder.findRequiredView(source, R.id.frame_root, "field 'frameRoot'");
        target.frameRoot = finder.castView(view, R.id.frame_root, "field 'frameRoot'");

        view = (View) finder.findRequiredView(source, R.id.ll_no_records, "field 'llNoRecords'");
        target.llNoRecords = finder.castView(view, R.id.ll_no_records, "field 'llNoRecords'");

        // The layout id listview_records is bound to the field lvHasRecords, so the id and the
        // field name differ here.
        view = (View) finder.findRequiredView(source, R.id.listview_records, "field 'lvHasRecords'");
        target.lvHasRecords = finder.castView(view, R.id.listview_records, "field 'lvHasRecords'");


    }

    @Override
    public void unbind(T target) {
        target.rlIWantRentOut = null;
        target.rlIWantRentIn = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
        target.frameRoot = null;
        target.llNoRecords = null;
        target.lvHasRecords = null;
    }
}
