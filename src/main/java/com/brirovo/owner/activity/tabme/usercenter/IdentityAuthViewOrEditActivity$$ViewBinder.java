/*
 * Binds the activity's fourteen annotated view fields to views in an inflated layout and later
 * releases them. bind looks up each id in the source through the finder and casts the found view
 * to the field's declared type. unbind clears those same fields to null, so the activity stops
 * holding references to its views. The ids here have to match the @Bind annotations on the
 * activity's fields, because every lookup is required.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * The type bound lets this binder fill the fields on the activity itself or on any subclass of it.
 */
public class IdentityAuthViewOrEditActivity$$ViewBinder<T extends IdentityAuthViewOrEditActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and only the cast result is stored on the target.
        View view;
        // Each pair first requires the id to be present, failing with the quoted field name in the
        // message when it is absent. It then casts the view to the field type, so a layout that
        // puts a different widget type at an id fails here rather than later when the field is
        // used.
        view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
        target.nodataTips = (RelativeLayout) finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
        view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.ivNodataTip = (TextView) finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.btnNodataToDo = (Button) finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        view = finder.findRequiredView(source, R.id.et_words, "field 'etWords'");
        target.etWords = (EditText) finder.castView(view, R.id.et_words, "field 'etWords'");
        view = finder.findRequiredView(source, R.id.tv_example, "field 'tvExample'");
        target.tvExample = (TextView) finder.castView(view, R.id.tv_example, "field 'tvExample'");
        view = finder.findRequiredView(source, R.id.btn_un_auth, "field 'btnUnAuth'");
        target.btnUnAuth = (Button) finder.castView(view, R.id.btn_un_auth, "field 'btnUnAuth'");
        view = finder.findRequiredView(source, R.id.iv_auth_type, "field 'ivAuthType'");
        target.ivAuthType = (ImageView) finder.castView(view, R.id.iv_auth_type, "field 'ivAuthType'");
        view = finder.findRequiredView(source, R.id.tv_auth_type, "field 'tvAuthType'");
        target.tvAuthType = (TextView) finder.castView(view, R.id.tv_auth_type, "field 'tvAuthType'");
        view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
        target.tvWords = (TextView) finder.castView(view, R.id.tv_words, "field 'tvWords'");
        view = finder.findRequiredView(source, R.id.tv_cover_error_tip, "field 'tvCoverErrorTip'");
        target.tvCoverErrorTip = (TextView) finder.castView(view, R.id.tv_cover_error_tip, "field 'tvCoverErrorTip'");
        view = finder.findRequiredView(source, R.id.tv_onpage_error_tip, "field 'tvOnpageErrorTip'");
        target.tvOnpageErrorTip = (TextView) finder.castView(view, R.id.tv_onpage_error_tip, "field 'tvOnpageErrorTip'");
        view = finder.findRequiredView(source, R.id.tv_group_error_tip, "field 'tvGroupErrorTip'");
        target.tvGroupErrorTip = (TextView) finder.castView(view, R.id.tv_group_error_tip, "field 'tvGroupErrorTip'");
        view = finder.findRequiredView(source, R.id.ll_pic_error_zone, "field 'llPicErrorZone'");
        target.llPicErrorZone = (LinearLayout) finder.castView(view, R.id.ll_pic_error_zone, "field 'llPicErrorZone'");
        view = finder.findRequiredView(source, R.id.tv_description_error_tip, "field 'tvDescriptionErrorTip'");
        target.tvDescriptionErrorTip = (TextView) finder.castView(view, R.id.tv_description_error_tip, "field 'tvDescriptionErrorTip'");
    }

    /**
     * Clears exactly the fields that bind set; the views themselves are left alone, and only the
     * activity's references to them are dropped.
     */
    @Override
    public void unbind(T target) {
        target.nodataTips = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.etWords = null;
        target.tvExample = null;
        target.btnUnAuth = null;
        target.ivAuthType = null;
        target.tvAuthType = null;
        target.tvWords = null;
        target.tvCoverErrorTip = null;
        target.tvOnpageErrorTip = null;
        target.tvGroupErrorTip = null;
        target.llPicErrorZone = null;
        target.tvDescriptionErrorTip = null;
    }
}
