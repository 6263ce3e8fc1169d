/*
 * Copies view references from the inflated MarketListActivity layout into that activity's fields,
 * and clears them again. bind looks up each view by resource id through the ButterKnife finder and
 * casts it to the field's declared type. unbind sets the same sixteen fields back to null. bind
 * must run before the activity reads any of these fields.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MarketListActivity$$ViewBinder<T extends MarketListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids makes
   * ButterKnife throw here instead of leaving a null field. The quoted text names the field in
   * that error. The one local view variable is reused for each lookup before the cast stores the
   * result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    // castView converts the found View to the target field's declared type, such as RelativeLayout
    // for rlBack. The id and description are passed again so a type mismatch can be reported
    // against the right field.
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_public, "field 'ivPublic'");
    target.ivPublic = finder.castView(view, R.id.iv_public, "field 'ivPublic'");
    view = finder.findRequiredView(source, R.id.rl_publish, "field 'rlPublish'");
    target.rlPublish = finder.castView(view, R.id.rl_publish, "field 'rlPublish'");
    view = finder.findRequiredView(source, R.id.iv_personal_center, "field 'ivPersonalCenter'");
    target.ivPersonalCenter = finder.castView(view, R.id.iv_personal_center, "field 'ivPersonalCenter'");
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
    view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'");
    target.rlCenter = finder.castView(view, R.id.rl_center, "field 'rlCenter'");
    view = finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    target.pullAndUpToRefreshView = finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'");
    target.tvSelectCommunityHint = finder.castView(view, R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'");
    view = finder.findRequiredView(source, R.id.btn_select_community, "field 'btnSelectCommunity'");
    target.btnSelectCommunity = finder.castView(view, R.id.btn_select_community, "field 'btnSelectCommunity'");
    view = finder.findRequiredView(source, R.id.rl_select_community, "field 'rlSelectCommunity'");
    target.rlSelectCommunity = finder.castView(view, R.id.rl_select_community, "field 'rlSelectCommunity'");
    view = finder.findRequiredView(source, R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'");
    target.llPubNodataTips = finder.castView(view, R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'");
    view = finder.findRequiredView(source, R.id.iv_return_back, "field 'ivReturnBack'");
    target.ivReturnBack = finder.castView(view, R.id.iv_return_back, "field 'ivReturnBack'");
  }

  /**
   * Releases exactly the references that bind set, in the same order, so the activity holds no
   * views after teardown. Any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.ivPublic = null;
    target.rlPublish = null;
    target.ivPersonalCenter = null;
    target.ivRedPoint = null;
    target.rlCenter = null;
    target.pullAndUpToRefreshView = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.tvSelectCommunityHint = null;
    target.btnSelectCommunity = null;
    target.rlSelectCommunity = null;
    target.llPubNodataTips = null;
    target.ivReturnBack = null;
  }
}
