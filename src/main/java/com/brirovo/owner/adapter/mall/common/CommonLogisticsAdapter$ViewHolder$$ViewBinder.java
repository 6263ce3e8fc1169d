package com.brirovo.owner.adapter.mall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * Connects the five views of a CommonLogisticsAdapter.ViewHolder to a row: bind looks up each id
 * in the source view and casts it to the field's declared type, and unbind nulls every field so
 * the holder drops its references to the row.
 */
public class CommonLogisticsAdapter$ViewHolder$$ViewBinder<T extends CommonLogisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if its id is missing, and each cast
    // fails if the view's type differs from the field's, so the row layout must hold all five ids
    // with matching types.
    view = finder.findRequiredView(source, R.id.iv_icon_status, "field 'ivIconStatus'");
    target.ivIconStatus = finder.castView(view, R.id.iv_icon_status, "field 'ivIconStatus'");
    view = finder.findRequiredView(source, R.id.view_v_divider_img, "field 'viewVDividerImg'");
    target.viewVDividerImg = finder.castView(view, R.id.view_v_divider_img, "field 'viewVDividerImg'");
    view = finder.findRequiredView(source, R.id.layout_order_timeline, "field 'layoutOrderTimeline'");
    target.layoutOrderTimeline = finder.castView(view, R.id.layout_order_timeline, "field 'layoutOrderTimeline'");
    view = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
    target.itemContent = finder.castView(view, R.id.item_content, "field 'itemContent'");
    view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
    target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
  }

  @Override
  public void unbind(T target) {
    target.ivIconStatus = null;
    target.viewVDividerImg = null;
    target.layoutOrderTimeline = null;
    target.itemContent = null;
    target.itemTime = null;
  }
}
