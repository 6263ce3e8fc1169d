/*
 * Fills each @Bind field of a RobFloorHomeAdapter.ViewHolder from one inflated row and clears them
 * all on unbind. bind runs when the holder's constructor calls ButterKnife.bind, once per newly
 * inflated row. Each lookup uses findRequiredView, so the row layout must contain all thirteen
 * ids, or binding fails with an error naming the field. castView then casts each view to the
 * field's declared type, so an id that points at a view of another class fails at that step. No
 * listeners are attached here; the adapter sets up its own clicks.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class RobFloorHomeAdapter$ViewHolder$$ViewBinder<T extends RobFloorHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'");
    target.ivMyRobFloorAvater = finder.castView(view, R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_official, "field 'tvOfficial'");
    target.tvOfficial = finder.castView(view, R.id.tv_official, "field 'tvOfficial'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.ll_personal_info, "field 'llPersonalInfo'");
    target.llPersonalInfo = finder.castView(view, R.id.ll_personal_info, "field 'llPersonalInfo'");
    view = finder.findRequiredView(source, R.id.tv_post_content, "field 'tvPostContent'");
    target.tvPostContent = finder.castView(view, R.id.tv_post_content, "field 'tvPostContent'");
    view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_post_type, "field 'tvPostType'");
    target.tvPostType = finder.castView(view, R.id.tv_post_type, "field 'tvPostType'");
    view = finder.findRequiredView(source, R.id.view_note_operate, "field 'viewNoteOperate'");
    target.viewNoteOperate = finder.castView(view, R.id.view_note_operate, "field 'viewNoteOperate'");
    view = finder.findRequiredView(source, R.id.layout_post_item, "field 'layoutPostItem'");
    target.layoutPostItem = finder.castView(view, R.id.layout_post_item, "field 'layoutPostItem'");
    // ll_root_view is also the id the adapter's onClick switch checks before reporting a row tap.
    view = finder.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'");
    target.llRootView = finder.castView(view, R.id.ll_root_view, "field 'llRootView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the row's views; the fields stay null
    // until another bind.
    target.ivHeadIcon = null;
    target.ivMyRobFloorAvater = null;
    target.tvNickname = null;
    target.tvOfficial = null;
    target.tvFloor = null;
    target.llPersonalInfo = null;
    target.tvPostContent = null;
    target.imageGridView = null;
    target.tvTime = null;
    target.tvPostType = null;
    target.viewNoteOperate = null;
    target.layoutPostItem = null;
    target.llRootView = null;
  }
}
