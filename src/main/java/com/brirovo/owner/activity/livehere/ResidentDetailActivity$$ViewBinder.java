/*
 * Wires the resident detail screen. bind looks up six required views by id in source and stores
 * each one on the target, cast to its field type. unbind sets the same six fields back to null.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ResidentDetailActivity$$ViewBinder<T extends ResidentDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_un_bind, "field 'btnUnBind'");
        target.btnUnBind = finder.castView(view, R.id.btn_un_bind, "field 'btnUnBind'");
        view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage'");
        target.ivHeadImage = finder.castView(view, R.id.iv_head_image, "field 'ivHeadImage'");
        // The three mi fields shown here are MyCenterItem views in the activity, so these ids must
        // point to that view type or the cast fails.
        view = finder.findRequiredView(source, R.id.mi_realname, "field 'miRealname'");
        target.miRealname = finder.castView(view, R.id.mi_realname, "field 'miRealname'");
        view = finder.findRequiredView(source, R.id.mi_sex, "field 'miSex'");
        target.miSex = finder.castView(view, R.id.mi_sex, "field 'miSex'");
        view = finder.findRequiredView(source, R.id.mi_phone, "field 'miPhone'");
        target.miPhone = finder.castView(view, R.id.mi_phone, "field 'miPhone'");
        view = finder.findRequiredView(source, R.id.mi_resident_type, "field 'miResidentType'");
        target.miResidentType = finder.castView(view, R.id.mi_resident_type, "field " +
                "'miResidentType'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding the views after unbinding.
        target.btnUnBind = null;
        target.ivHeadImage = null;
        target.miRealname = null;
        target.miSex = null;
        target.miPhone = null;
        target.miResidentType = null;
    }
}
