/*
 * Connects the eight views of a CommonOrderDetailAdapter.ViewHolder to a row and releases them:
 * bind finds each id in the source view, and unbind sets every field back to null.
 */
package com.brirovo.owner.adapter.mall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailAdapter$ViewHolder$$ViewBinder<T extends CommonOrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required; a missing one makes the lookup fail with the quoted field description,
    // and castView fails when the view's type differs from the field's.
    view = finder.findRequiredView(source, R.id.iv_one_img, "field 'ivOneImg'");
    target.ivOneImg = finder.castView(view, R.id.iv_one_img, "field 'ivOneImg'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_only_one, "field 'rlOnlyOne'");
    target.rlOnlyOne = finder.castView(view, R.id.rl_only_one, "field 'rlOnlyOne'");
    // The cast targets InnerListView, so the layout must use that class for gift_listView.
    view = finder.findRequiredView(source, R.id.gift_listView, "field 'giftListView'");
    target.giftListView = finder.castView(view, R.id.gift_listView, "field 'giftListView'");
    view = finder.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    // bottomDivider is declared as a plain View, so the found view is assigned without a cast.
    target.bottomDivider = view;
  }

  @Override
  public void unbind(T target) {
    target.ivOneImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvNum = null;
    target.rlOnlyOne = null;
    target.giftListView = null;
    target.bottomDivider = null;
  }
}
