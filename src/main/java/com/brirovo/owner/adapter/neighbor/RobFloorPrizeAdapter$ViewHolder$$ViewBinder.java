/*
 * Binds the one tv_content TextView of a RobFloorPrizeAdapter.ViewHolder from its row and fails
 * with an error naming the field if the id is absent. unbind clears that field again.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class RobFloorPrizeAdapter$ViewHolder$$ViewBinder<T extends RobFloorPrizeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
