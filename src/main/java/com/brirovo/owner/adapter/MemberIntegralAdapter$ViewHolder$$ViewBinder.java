/*
 * Binds the title, content, points and divider views of one member points row to a
 * MemberIntegralAdapter.ViewHolder, and clears them on unbind. Each id is required, so a missing
 * view throws during bind, and the ids must match the holder's @Bind annotations.
 */
package com.brirovo.owner.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MemberIntegralAdapter$ViewHolder$$ViewBinder<T extends MemberIntegralAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.txIntegral = finder.castView(finder.findRequiredView(source, R.id.tx_integral, "field 'txIntegral'"), R.id.tx_integral, "field 'txIntegral'");
    // viewDivider is a plain View, so it needs no cast.
    target.viewDivider = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.txIntegral = null;
    target.viewDivider = null;
  }
}
