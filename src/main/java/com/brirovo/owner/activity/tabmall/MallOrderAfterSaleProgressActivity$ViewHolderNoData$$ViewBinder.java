/*
 * Binds the no-data layout's tip text, action button and container to its holder. The tip field is
 * cast to TextView, so the layout must hold a TextView under that id or binding fails. Unbind
 * clears all three fields.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$ViewHolderNoData$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderNoData> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = (TextView) finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = (Button) finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = (RelativeLayout) finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override
  public void unbind(T target) {
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
