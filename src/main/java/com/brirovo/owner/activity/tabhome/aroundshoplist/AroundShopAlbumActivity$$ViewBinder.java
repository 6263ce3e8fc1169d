/*
 * Looks up each view of the album screen by id in the source and stores it in the matching field
 * of the target activity, then sets those fields back to null in unbind. ButterKnife's Finder
 * resolves each id, and castView converts the found view to the field's type; the quoted field
 * name is used in its error text if a lookup or cast fails. Call bind before the activity touches
 * any of these fields, and call unbind once the views must no longer be held.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.ImageGridView;

public class AroundShopAlbumActivity$$ViewBinder<T extends AroundShopAlbumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, since each pair of calls fills only its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = (PullToRefreshScrollView) finder.castView(view, R.id.scrollView, "field 'pullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
    target.imageGridView = (ImageGridView) finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'rlNoData'");
    target.rlNoData = (RelativeLayout) finder.castView(view, R.id.nodata_tips, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'tvNodataTips'");
    target.tvNodataTips = (TextView) finder.castView(view, R.id.iv_nodata_tip, "field 'tvNodataTips'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodata'");
    target.btnNodata = (Button) finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodata'");
  }

  /**
   * Clears every field that bind set, so that any later use of them fails with a null reference
   * instead of reaching a detached view.
   */
  @Override public void unbind(T target) {
    target.pullToRefreshScrollView = null;
    target.imageGridView = null;
    target.rlNoData = null;
    target.tvNodataTips = null;
    target.btnNodata = null;
  }
}
