/*
 * Connects the transfer-detail screen's layout to its fields. bind finds sixteen views by resource
 * id in the given source and stores each one on the target activity, cast to the field's declared
 * type. unbind clears the same sixteen fields. bind has to run once the views exist in source and
 * before any code reads these fields.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * The type parameter lets this binder serve OwnerTransferMsgDetail or any subclass, since it only
 * writes fields declared there.
 */
public class OwnerTransferMsgDetail$$ViewBinder<T extends OwnerTransferMsgDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view is required. When an id is absent from source, findRequiredView fails at once
        // and puts the quoted field name in its error. A layout edit that drops an id therefore
        // breaks binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
        // castView converts the view to the field's declared type. nodataTips is declared as a
        // RelativeLayout, so the view under this id must be one too, or the cast fails.
        target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
        view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
        target.tvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'tvMsgTitle'");
        view = finder.findRequiredView(source, R.id.tv_msg_title_note, "field 'tvMsgTitleNote'");
        target.tvMsgTitleNote = finder.castView(view, R.id.tv_msg_title_note, "field " +
                "'tvMsgTitleNote'");
        view = finder.findRequiredView(source, R.id.iv_divider_line, "field 'ivDividerLine'");
        target.ivDividerLine = finder.castView(view, R.id.iv_divider_line, "field 'ivDividerLine'");
        view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
        target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
        view = finder.findRequiredView(source, R.id.tv_target, "field 'tvTarget'");
        target.tvTarget = finder.castView(view, R.id.tv_target, "field 'tvTarget'");
        view = finder.findRequiredView(source, R.id.tv_transfer_target_zone, "field 'tvTransferTargetZone'");
        // tvTransferTargetZone is declared as a RelativeLayout in the activity, so this id must
        // point to that kind of container, not to a text view.
        target.tvTransferTargetZone = finder.castView(view, R.id.tv_transfer_target_zone,
                "field 'tvTransferTargetZone'");
        view = finder.findRequiredView(source, R.id.tv_effect_time, "field 'tvEffectTime'");
        target.tvEffectTime = finder.castView(view, R.id.tv_effect_time, "field 'tvEffectTime'");
        view = finder.findRequiredView(source, R.id.ll_main_view, "field 'llMainView'");
        target.llMainView = finder.castView(view, R.id.ll_main_view, "field 'llMainView'");
        view = finder.findRequiredView(source, R.id.btn_to_auth, "field 'btnToAuth'");
        target.btnToAuth = finder.castView(view, R.id.btn_to_auth, "field 'btnToAuth'");
        view = finder.findRequiredView(source, R.id.ll_to_auth_zone, "field 'llToAuthZone'");
        target.llToAuthZone = finder.castView(view, R.id.ll_to_auth_zone, "field 'llToAuthZone'");
        view = finder.findRequiredView(source, R.id.tv_question_tip, "field 'tvQuestionTip'");
        target.tvQuestionTip = finder.castView(view, R.id.tv_question_tip, "field 'tvQuestionTip'");
        view = finder.findRequiredView(source, R.id.tv_question_call, "field 'tvQuestionCall'");
        target.tvQuestionCall = finder.castView(view, R.id.tv_question_call, "field 'tvQuestionCall'");
        view = finder.findRequiredView(source, R.id.ll_question_zone, "field 'llQuestionZone'");
        target.llQuestionZone = finder.castView(view, R.id.ll_question_zone, "field 'llQuestionZone'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to the views. The list must match
        // bind one for one, or a view is left held after unbinding.
        target.nodataTips = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.tvMsgTitle = null;
        target.tvMsgTitleNote = null;
        target.ivDividerLine = null;
        target.tvHouse = null;
        target.tvTarget = null;
        target.tvTransferTargetZone = null;
        target.tvEffectTime = null;
        target.llMainView = null;
        target.btnToAuth = null;
        target.llToAuthZone = null;
        target.tvQuestionTip = null;
        target.tvQuestionCall = null;
        target.llQuestionZone = null;
    }
}
