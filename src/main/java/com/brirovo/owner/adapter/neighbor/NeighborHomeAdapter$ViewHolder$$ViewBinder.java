/*
 * Binds the row views of the neighbor feed adapter's view holder for ButterKnife. ButterKnife.bind
 * in the holder's constructor finds this class by its name and calls bind with the inflated row as
 * source. bind looks up each view id in that row, casts it to the field's type and stores it in
 * the holder. unbind clears the same fields. Both methods must cover the same fields as the @Bind
 * annotations in the holder: a field added there and left out here stays null.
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
 * The type bound accepts the holder or any subclass, so one binder serves both; the Finder passed
 * in decides how ids are looked up in the source object.
 */
public class NeighborHomeAdapter$ViewHolder$$ViewBinder<T extends NeighborHomeAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each statement makes two calls. findRequiredView fails with the quoted description, such as
     * "field 'ivHeadIcon'", when the id is absent from the source. castView fails when the found
     * view is not the field's declared type. So a layout change surfaces here at bind time, not
     * later as a null or class-cast error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so the row layout must contain all of these ids, including the
        // special-ad and rob-floor views that getView often hides.
        target.ivHeadIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'"), R.id.iv_head_icon, "field 'ivHeadIcon'");
        target.ivHeadIdentity = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head_identity, "field 'ivHeadIdentity'"), R.id.iv_head_identity, "field 'ivHeadIdentity'");
        target.tvNickname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
        target.tvOfficial = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_official, "field 'tvOfficial'"), R.id.tv_official, "field 'tvOfficial'");
        target.ivRobFloorAvater = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_rob_floor_avater, "field 'ivRobFloorAvater'"), R.id.iv_rob_floor_avater, "field 'ivRobFloorAvater'");
        target.tvSetTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_set_top, "field 'tvSetTop'"), R.id.tv_set_top, "field 'tvSetTop'");
        target.llPersonalInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_personal_info, "field 'llPersonalInfo'"), R.id.ll_personal_info, "field 'llPersonalInfo'");
        target.tvPostContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_post_content, "field 'tvPostContent'"), R.id.tv_post_content, "field 'tvPostContent'");
        target.tvPhotoActivityContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_photo_activity_content, "field 'tvPhotoActivityContent'"), R.id.tv_photo_activity_content, "field 'tvPhotoActivityContent'");
        target.tvRobFloorContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rob_floor_content, "field 'tvRobFloorContent'"), R.id.tv_rob_floor_content, "field 'tvRobFloorContent'");
        target.tvRobFloorTypeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rob_floor_type_content, "field 'tvRobFloorTypeContent'"), R.id.tv_rob_floor_type_content, "field 'tvRobFloorTypeContent'");
        target.tvEventsTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_events_time, "field 'tvEventsTime'"), R.id.tv_events_time, "field 'tvEventsTime'");
        target.imageGridView = (ImageGridView) finder.castView((View) finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'"), R.id.image_grid_view, "field 'imageGridView'");
        target.ivSpecialAd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_special_ad, "field 'ivSpecialAd'"), R.id.iv_special_ad, "field 'ivSpecialAd'");
        target.tvSpecialTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_special_title, "field 'tvSpecialTitle'"), R.id.tv_special_title, "field 'tvSpecialTitle'");
        target.llSpecialTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_special_title, "field 'llSpecialTitle'"), R.id.ll_special_title, "field 'llSpecialTitle'");
        target.flSpecial = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_special, "field 'flSpecial'"), R.id.fl_special, "field 'flSpecial'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvPostType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_post_type, "field 'tvPostType'"), R.id.tv_post_type, "field 'tvPostType'");
        target.viewNoteOperate = (NoteOperateView) finder.castView((View) finder.findRequiredView(source, R.id.view_note_operate, "field 'viewNoteOperate'"), R.id.view_note_operate, "field 'viewNoteOperate'");
        target.layoutPostItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_post_item, "field 'layoutPostItem'"), R.id.layout_post_item, "field 'layoutPostItem'");
        target.llRootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'"), R.id.ll_root_view, "field 'llRootView'");
        target.ivMyRobFloorAvater = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'"), R.id.iv_my_rob_floor_avater, "field 'ivMyRobFloorAvater'");
    }

    /**
     * Clears every field that bind set, so the holder no longer keeps the row's views.
     */
    @Override
    public void unbind(T target) {
        // The order matches bind; each field is simply reset to null, and nothing else on the
        // target is touched.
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
