/*
 * Binds ButlerCommentListActivity's five view fields from its layout in bind and clears them again
 * in unbind, with one lookup per field by resource id.
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class ButlerCommentListActivity$$ViewBinder<T extends ButlerCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the field description if the id is missing, and castView then
    // casts the view to the field's declared type, such as the pull-to-refresh list here.
    target.pullAndUpToRefreshView = finder.castView((View) finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'"), R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
  target.llNoComment = finder.castView((View) finder.findRequiredView(source, R.id.ll_no_comment, "field 'llNoComment'"), R.id.ll_no_comment, "field 'llNoComment'");
  target.ivNoComment = finder.castView((View) finder.findRequiredView(source, R.id.iv_no_comment, "field 'ivNoComment'"), R.id.iv_no_comment, "field 'ivNoComment'");
  target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
  target.noDataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'noDataTips'"), R.id.nodata_tips, "field 'noDataTips'");
  }

  @Override public void unbind(T target) {
    // Nulling each field in unbind drops the activity's references to the views.
    target.pullAndUpToRefreshView = null;
    target.llNoComment = null;
    target.ivNoComment = null;
    target.btnNodataToDo = null;
    target.noDataTips = null;
  }
}
