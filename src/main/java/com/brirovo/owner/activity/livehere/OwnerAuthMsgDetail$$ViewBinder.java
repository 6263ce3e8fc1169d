/*
 * Wires the views of the notification detail screen into a target activity's fields and clears
 * them later. bind looks up each view by resource id in the source, casts it to the field's
 * declared type and stores it directly on the target. unbind sets the same twelve fields back to
 * null, so the target no longer holds the views. bind must run before the target reads any of
 * these fields, and the fields stay null after unbind.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class OwnerAuthMsgDetail$$ViewBinder<T extends OwnerAuthMsgDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so every id here must exist in the inflated layout. castView then converts the view
    // to the field's declared type, for example RelativeLayout for nodataTips.
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
    target.tvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'tvMsgTitle'");
    // The binding goes by id, not by field name, so the view carrying tv_revoke_auth_protocol is
    // the one stored in tvApplicantName.
    view = finder.findRequiredView(source, R.id.tv_revoke_auth_protocol, "field 'tvApplicantName'");
    target.tvApplicantName = finder.castView(view, R.id.tv_revoke_auth_protocol, "field 'tvApplicantName'");
    view = finder.findRequiredView(source, R.id.tv_applicant_phone, "field 'tvApplicantPhone'");
    target.tvApplicantPhone = finder.castView(view, R.id.tv_applicant_phone, "field 'tvApplicantPhone'");
    view = finder.findRequiredView(source, R.id.tv_applicant_relate, "field 'tvApplicantRelate'");
    target.tvApplicantRelate = finder.castView(view, R.id.tv_applicant_relate, "field 'tvApplicantRelate'");
    view = finder.findRequiredView(source, R.id.tv_applicant_house, "field 'tvApplicantHouse'");
    target.tvApplicantHouse = finder.castView(view, R.id.tv_applicant_house, "field 'tvApplicantHouse'");
    view = finder.findRequiredView(source, R.id.btn_revoke, "field 'btnUnbind'");
    target.btnUnbind = finder.castView(view, R.id.btn_revoke, "field 'btnUnbind'");
    view = finder.findRequiredView(source, R.id.tv_unbind_tip, "field 'tvUnbindTip'");
    target.tvUnbindTip = finder.castView(view, R.id.tv_unbind_tip, "field 'tvUnbindTip'");
    view = finder.findRequiredView(source, R.id.ll_main_view, "field 'llMainView'");
    target.llMainView = finder.castView(view, R.id.ll_main_view, "field 'llMainView'");
    view = finder.findRequiredView(source, R.id.iv_divider_line, "field 'ivDividerLine'");
    target.ivDividerLine = finder.castView(view, R.id.iv_divider_line, "field 'ivDividerLine'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the view hierarchy. Any use of these
    // fields after unbind sees null.
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.tvMsgTitle = null;
    target.tvApplicantName = null;
    target.tvApplicantPhone = null;
    target.tvApplicantRelate = null;
    target.tvApplicantHouse = null;
    target.btnUnbind = null;
    target.tvUnbindTip = null;
    target.llMainView = null;
    target.ivDividerLine = null;
  }
}
