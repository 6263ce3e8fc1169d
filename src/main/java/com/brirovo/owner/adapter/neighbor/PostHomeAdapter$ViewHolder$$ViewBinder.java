/*
 * Looks up every view of a post row by its resource id and stores each in the matching field of
 * PostHomeAdapter.ViewHolder, and sets those same fields back to null on unbind. ButterKnife
 * drives both steps: bind runs when the holder is built around an inflated row, and unbind
 * releases the view references. Every field is bound as required, so the row layout must contain
 * every id listed here. The same fields appear in both methods, which keeps bind and unbind
 * symmetric.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.NoteOperateView;

/**
 * Generic over any ViewHolder subtype so ButterKnife can use it for the holder class and its
 * subclasses. ButterKnife.bind(this, view) in the ViewHolder constructor reaches this binder, with
 * the holder as target and the row view as source.
 */
public class PostHomeAdapter$ViewHolder$$ViewBinder<T extends PostHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding follows a two-step pattern for each field. findRequiredView locates the view under
   * source and fails with an error naming the quoted field if the id is absent. castView then
   * converts it to the field's declared type, such as ImageView, TextView or LinearLayout. Each
   * assignment is independent of the others, so binding order has no effect.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted string only labels error messages; the lookup itself goes by R.id.iv_head_icon.
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.iv_head_identity, "field 'ivHeadIdentity'");
    target.ivHeadIdentity = finder.castView(view, R.id.iv_head_identity, "field 'ivHeadIdentity'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_official, "field 'tvOfficial'");
    target.tvOfficial = finder.castView(view, R.id.tv_official, "field 'tvOfficial'");
    view = finder.findRequiredView(source, R.id.iv_rob_floor_avater, "field 'ivRobFloorAvater'");
    target.ivRobFloorAvater = finder.castView(view, R.id.iv_rob_floor_avater, "field 'ivRobFloorAvater'");
    view = finder.findRequiredView(source, R.id.tv_set_top, "field 'tvSetTop'");
    target.tvSetTop = finder.castView(view, R.id.tv_set_top, "field 'tvSetTop'");
    view = finder.findRequiredView(source, R.id.ll_personal_info, "field 'llPersonalInfo'");
    target.llPersonalInfo = finder.castView(view, R.id.ll_personal_info, "field 'llPersonalInfo'");
    view = finder.findRequiredView(source, R.id.tv_post_content, "field 'tvPostContent'");
    target.tvPostContent = finder.castView(view, R.id.tv_post_content, "field 'tvPostContent'");
    view = finder.findRequiredView(source, R.id.tv_photo_activity_content, "field 'tvPhotoActivityContent'");
    target.tvPhotoActivityContent = finder.castView(view, R.id.tv_photo_activity_content, "field 'tvPhotoActivityContent'");
    view = finder.findRequiredView(source, R.id.tv_rob_floor_content, "field 'tvRobFloorContent'");
    target.tvRobFloorContent = finder.castView(view, R.id.tv_rob_floor_content, "field 'tvRobFloorContent'");
    view = finder.findRequiredView(source, R.id.tv_rob_floor_type_content, "field 'tvRobFloorTypeContent'");
    target.tvRobFloorTypeContent = finder.castView(view, R.id.tv_rob_floor_type_content, "field 'tvRobFloorTypeContent'");
    view = finder.findRequiredView(source, R.id.tv_events_time, "field 'tvEventsTime'");
    target.tvEventsTime = finder.castView(view, R.id.tv_events_time, "field 'tvEventsTime'");
    // Cast to the custom ImageGridView type, so the view with this id in the layout must be an
    // ImageGridView.
    view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
    view = finder.findRequiredView(source, R.id.iv_special_ad, "field 'ivSpecialAd'");
    target.ivSpecialAd = finder.castView(view, R.id.iv_special_ad, "field 'ivSpecialAd'");
    view = finder.findRequiredView(source, R.id.tv_special_title, "field 'tvSpecialTitle'");
    target.tvSpecialTitle = finder.castView(view, R.id.tv_special_title, "field 'tvSpecialTitle'");
    view = finder.findRequiredView(source, R.id.ll_special_title, "field 'llSpecialTitle'");
    target.llSpecialTitle = finder.castView(view, R.id.ll_special_title, "field 'llSpecialTitle'");
    view = finder.findRequiredView(source, R.id.fl_special, "field 'flSpecial'");
    target.flSpecial = finder.castView(view, R.id.fl_special, "field 'flSpecial'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_post_type, "field 'tvPostType'");
    target.tvPostType = finder.castView(view, R.id.tv_post_type, "field 'tvPostType'");
    // Cast to NoteOperateView, the custom widget the adapter uses for praise and comment counts.
    view = finder.findRequiredView(source, R.id.view_note_operate, "field 'viewNoteOperate'");
    target.viewNoteOperate = finder.castView(view, R.id.view_note_operate, "field 'viewNoteOperate'");
    view = finder.findRequiredView(source, R.id.layout_post_item, "field 'layoutPostItem'");
    target.layoutPostItem = finder.castView(view, R.id.layout_post_item, "field 'layoutPostItem'");
    view = finder.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'");
    target.llRootView = finder.castView(view, R.id.ll_root_view, "field 'llRootView'");
    // This is the last required view; a row layout without it cannot be bound.
    view = finder.findRequiredView(source, R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'");
    target.ivMyRobFloorAvater = finder.castView(view, R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing views from the row it was
   * bound to. After this call, any code reading these fields sees null.
   */
  @Override public void unbind(T target) {
    target.ivHeadIcon = null;
    target.ivHeadIdentity = null;
    target.tvNickname = null;
    target.tvOfficial = null;
    target.ivRobFloorAvater = null;
    target.tvSetTop = null;
    target.llPersonalInfo = null;
    target.tvPostContent = null;
    target.tvPhotoActivityContent = null;
    target.tvRobFloorContent = null;
    target.tvRobFloorTypeContent = null;
    target.tvEventsTime = null;
    target.imageGridView = null;
    target.ivSpecialAd = null;
    target.tvSpecialTitle = null;
    target.llSpecialTitle = null;
    target.flSpecial = null;
    target.tvTime = null;
    target.tvPostType = null;
    target.viewNoteOperate = null;
    target.layoutPostItem = null;
    target.llRootView = null;
    target.ivMyRobFloorAvater = null;
  }
}
