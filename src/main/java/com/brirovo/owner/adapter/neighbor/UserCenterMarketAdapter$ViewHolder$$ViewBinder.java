/*
 * Looks up the eight views a UserCenterMarketAdapter.ViewHolder declares, from the row its
 * constructor passes in, and sets them back to null on unbind. Every lookup uses findRequiredView,
 * so the market row layout must contain each id. A missing id fails binding with an error naming
 * the field, and a view of the wrong class fails at castView. No click listeners are attached
 * here; the adapter registers its own.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class UserCenterMarketAdapter$ViewHolder$$ViewBinder<T extends UserCenterMarketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_post_img, "field 'ivPostImg'");
    target.ivPostImg = finder.castView(view, R.id.iv_post_img, "field 'ivPostImg'");
    view = finder.findRequiredView(source, R.id.tv_status_title, "field 'tvStatusTitle'");
    target.tvStatusTitle = finder.castView(view, R.id.tv_status_title, "field 'tvStatusTitle'");
    view = finder.findRequiredView(source, R.id.ll_status_title, "field 'llStatusTitle'");
    target.llStatusTitle = finder.castView(view, R.id.ll_status_title, "field 'llStatusTitle'");
    view = finder.findRequiredView(source, R.id.tv_post_content, "field 'tvPostContent'");
    target.tvPostContent = finder.castView(view, R.id.tv_post_content, "field 'tvPostContent'");
    view = finder.findRequiredView(source, R.id.tv_post_time, "field 'tvPostTime'");
    target.tvPostTime = finder.castView(view, R.id.tv_post_time, "field 'tvPostTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.view_note_operate, "field 'viewNoteOperate'");
    target.viewNoteOperate = finder.castView(view, R.id.view_note_operate, "field 'viewNoteOperate'");
    // layout_post_item is the id the adapter's onClick matches to report a row tap.
    view = finder.findRequiredView(source, R.id.layout_post_item, "field 'layoutPostItem'");
    target.layoutPostItem = finder.castView(view, R.id.layout_post_item, "field 'layoutPostItem'");
  }

  @Override
  public void unbind(T target) {
    // After unbind each field is null until the holder is bound to a row again.
    target.ivPostImg = null;
    target.tvStatusTitle = null;
    target.llStatusTitle = null;
    target.tvPostContent = null;
    target.tvPostTime = null;
    target.tvPrice = null;
    target.viewNoteOperate = null;
    target.layoutPostItem = null;
  }
}
