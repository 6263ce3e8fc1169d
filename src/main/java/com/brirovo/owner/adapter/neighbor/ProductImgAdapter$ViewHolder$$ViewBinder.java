/*
 * Binds the iv_img view into ProductImgAdapter.ViewHolder.mImageView and routes taps on it,
 * through ButterKnife's debouncing listener, to the holder's onClick. Unbind clears that field
 * again.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirovo.owner.R;

public class ProductImgAdapter$ViewHolder$$ViewBinder<T extends ProductImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mImageView' and method 'onClick'");
    target.mImageView = finder.castView(view, R.id.iv_img, "field 'mImageView'");
    // The debouncing listener drops rapid repeat taps before calling target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
