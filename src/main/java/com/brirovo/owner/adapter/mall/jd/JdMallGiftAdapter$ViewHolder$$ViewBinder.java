/*
 * Connects the name and num views of a gift row to JdMallGiftAdapter.ViewHolder when bind runs,
 * and sets both fields back to null in unbind. Both ids are required, so binding fails if either
 * id is missing from a gift row layout.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class JdMallGiftAdapter$ViewHolder$$ViewBinder<T extends JdMallGiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.num = null;
  }
}
