package com.brirovo.owner.adapter.neighbor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.NoteOperateView;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

/**
 * Fills each ViewHolder field from the row view by id. A missing view or a view of the wrong type
 * throws an exception that names the field.
 */
public class MarketHomeAdapter$ViewHolder$$ViewBinder<T extends MarketHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so one absent id stops the whole bind. The field order follows the
   * declarations in ViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = (TextView) finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_red, "field 'tvPriceRed'");
    target.tvPriceRed = (TextView) finder.castView(view, R.id.tv_price_red, "field 'tvPriceRed'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_gray, "field 'tvPriceGray'");
    target.tvPriceGray = (TextView) finder.castView(view, R.id.tv_price_gray, "field 'tvPriceGray'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.scrollImageView, "field 'scrollImageView'");
    target.scrollImageView = (ScrollImageView) finder.castView(view, R.id.scrollImageView, "field 'scrollImageView'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.view_note_operate, "field 'viewNoteOperate'");
    target.viewNoteOperate = (NoteOperateView) finder.castView(view, R.id.view_note_operate, "field 'viewNoteOperate'");
    view = (View) finder.findRequiredView(source, R.id.ll_root_view, "field 'llRootView'");
    target.llRootView = (LinearLayout) finder.castView(view, R.id.ll_root_view, "field 'llRootView'");
  }

  /**
   * Clears every field so the holder no longer keeps references to the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvItemName = null;
    target.tvPriceRed = null;
    target.tvPriceGray = null;
    target.tvContent = null;
    target.scrollImageView = null;
    target.tvTime = null;
    target.viewNoteOperate = null;
    target.llRootView = null;
  }
}
