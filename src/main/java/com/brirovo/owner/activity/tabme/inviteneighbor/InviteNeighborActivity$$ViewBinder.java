/*
 * Connects the activity's annotated view fields to its inflated layout and releases them again.
 * bind looks up each view by resource id in source and casts it to the field's declared type.
 * unbind sets the same eleven fields back to null, so the activity must not use them afterwards.
 */
package com.brirovo.owner.activity.tabme.inviteneighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class InviteNeighborActivity$$ViewBinder<T extends InviteNeighborActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.myInvite = finder.castView((View) finder.findRequiredView(source, R.id.my_invite, "field 'myInvite'"), R.id.my_invite, "field 'myInvite'");
    target.inviteRegister = finder.castView((View) finder.findRequiredView(source, R.id.invite_register, "field 'inviteRegister'"), R.id.invite_register, "field 'inviteRegister'");
    target.finishVerification = finder.castView((View) finder.findRequiredView(source, R.id.finish_verification, "field 'finishVerification'"), R.id.finish_verification, "field 'finishVerification'");
    target.rewardingBeans = finder.castView((View) finder.findRequiredView(source, R.id.rewarding_beans, "field 'rewardingBeans'"), R.id.rewarding_beans, "field 'rewardingBeans'");
    target.inviteNeighborQrcodeLabel = finder.castView((View) finder.findRequiredView(source, R.id.invite_neighbor_qrcode_label, "field 'inviteNeighborQrcodeLabel'"), R.id.invite_neighbor_qrcode_label, "field 'inviteNeighborQrcodeLabel'");
    target.qrcode = finder.castView((View) finder.findRequiredView(source, R.id.qrcode, "field 'qrcode'"), R.id.qrcode, "field 'qrcode'");
    target.doInvitation = finder.castView((View) finder.findRequiredView(source, R.id.do_invitation, "field 'doInvitation'"), R.id.do_invitation, "field 'doInvitation'");
    target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override
  public void unbind(T target) {
    target.myInvite = null;
    target.inviteRegister = null;
    target.finishVerification = null;
    target.rewardingBeans = null;
    target.inviteNeighborQrcodeLabel = null;
    target.qrcode = null;
    target.doInvitation = null;
    target.content = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
