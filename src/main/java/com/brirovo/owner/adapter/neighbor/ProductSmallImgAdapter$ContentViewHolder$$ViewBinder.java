/*
 * Wires a ContentViewHolder to its row: bind finds the required iv_img view, stores it in
 * mImageView1 and sends its taps to the holder's onClick. The description strings name the field
 * and method in the error raised if the id is absent.
 */
package com.brirovo.owner.adapter.neighbor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirovo.owner.R;

public class ProductSmallImgAdapter$ContentViewHolder$$ViewBinder<T extends ProductSmallImgAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = finder.castView(view, R.id.iv_img, "field 'mImageView1'");
    // The debouncing listener ignores a second tap that lands right after the first, so a double
    // tap does not open the browser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays attached to the view.
    target.mImageView1 = null;
  }
}
