/*
 * Binds the views of the neighbor tab layout to the FragmentTabNeighbor fields and clears them
 * again. bind looks up each view by id in the layout source, casts it to the field's declared type
 * and stores it on the fragment. unbind sets those same fields back to null. The fragment must
 * call bind before using any of these fields and unbind once its view is gone, or it keeps
 * references to views that are no longer shown.
 */
package com.brirovo.owner.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * Implements ButterKnife's ViewBinder for this one fragment type, so each field name below must
 * match a package-visible field annotated with the same id in FragmentTabNeighbor.
 */
public class FragmentTabNeighbor$$ViewBinder<T extends com.brirovo.owner.fragment.FragmentTabNeighbor> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every view here is required: findRequiredView fails instead of returning null when the id is
    // missing from the layout, and the quoted field name goes into that error message.
    View view;
    view = finder.findRequiredView(source, R.id.fl_data, "field 'flData'");
    // castView turns the found View into the field's type, such as FrameLayout here; a layout
    // whose view type differs from the field fails at this step.
    target.flData = finder.castView(view, R.id.fl_data, "field 'flData'");
    view = finder.findRequiredView(source, R.id.iv_tab, "field 'ivTab'");
    target.ivTab = finder.castView(view, R.id.iv_tab, "field 'ivTab'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'");
    target.rlCenter = finder.castView(view, R.id.rl_center, "field 'rlCenter'");
    view = finder.findRequiredView(source, R.id.rl_publish, "field 'rlPublish'");
    target.rlPublish = finder.castView(view, R.id.rl_publish, "field 'rlPublish'");
    view = finder.findRequiredView(source, R.id.iv_public, "field 'ivPublic'");
    target.ivPublic = finder.castView(view, R.id.iv_public, "field 'ivPublic'");
    view = finder.findRequiredView(source, R.id.iv_personal_center, "field 'ivPersonalCenter'");
    target.ivPersonalCenter = finder.castView(view, R.id.iv_personal_center, "field 'ivPersonalCenter'");
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'");
    target.llPubNodataTips = finder.castView(view, R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'");
    view = finder.findRequiredView(source, R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'");
    target.tvSelectCommunityHint = finder.castView(view, R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'");
    view = finder.findRequiredView(source, R.id.btn_select_community, "field 'btnSelectCommunity'");
    target.btnSelectCommunity = finder.castView(view, R.id.btn_select_community, "field 'btnSelectCommunity'");
    view = finder.findRequiredView(source, R.id.rl_select_community, "field 'rlSelectCommunity'");
    target.rlSelectCommunity = finder.castView(view, R.id.rl_select_community, "field 'rlSelectCommunity'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here are the same ones bind sets; a field added to bind but not here
    // would keep a view alive after the fragment's view is destroyed.
    target.flData = null;
    target.ivTab = null;
    target.tvTitle = null;
    target.rlCenter = null;
    target.rlPublish = null;
    target.ivPublic = null;
    target.ivPersonalCenter = null;
    target.ivRedPoint = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.llPubNodataTips = null;
    target.tvSelectCommunityHint = null;
    target.btnSelectCommunity = null;
    target.rlSelectCommunity = null;
  }
}
