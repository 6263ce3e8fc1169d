/*
 * Fills the seven view fields of FindNewFunctionAdapter.ViewHolder from a row view by resource id,
 * and sets them back to null on unbind.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brirovo.owner.R;

public class FindNewFunctionAdapter$ViewHolder$$ViewBinder<T extends FindNewFunctionAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the row layout, and castView converts the
   * found view to the field's declared type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_find_new, "field 'ivItemFindNew'");
    target.ivItemFindNew = finder.castView(view, R.id.iv_item_find_new, "field 'ivItemFindNew'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.iv_item_new_hint, "field 'ivItemNewHint'");
    target.ivItemNewHint = finder.castView(view, R.id.iv_item_new_hint, "field 'ivItemNewHint'");
    view = finder.findRequiredView(source, R.id.tv_item_hint, "field 'tvItemHint'");
    target.tvItemHint = finder.castView(view, R.id.tv_item_hint, "field 'tvItemHint'");
    view = finder.findRequiredView(source, R.id.iv_item_right_arrow, "field 'ivItemRightArrow'");
    target.ivItemRightArrow = finder.castView(view, R.id.iv_item_right_arrow, "field 'ivItemRightArrow'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is assigned without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.rl_new_root, "field 'rlNewRoot'");
    target.rlNewRoot = finder.castView(view, R.id.rl_new_root, "field 'rlNewRoot'");
  }

  /**
   * After unbind every field is null, so the holder must not be used until it is bound again.
   */
  @Override public void unbind(T target) {
    target.ivItemFindNew = null;
    target.tvItemName = null;
    target.ivItemNewHint = null;
    target.tvItemHint = null;
    target.ivItemRightArrow = null;
    target.viewLine = null;
    target.rlNewRoot = null;
  }
}
