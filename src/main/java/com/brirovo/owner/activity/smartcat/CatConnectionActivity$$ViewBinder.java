/*
 * Binds the seven views of the cat connection screen into CatConnectionActivity's fields by
 * resource id, and sets the same fields back to null on unbind.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CatConnectionActivity$$ViewBinder<T extends com.brirovo.owner.activity.smartcat.CatConnectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source, and castView converts
   * the result to the field's declared type. The quoted text names the field in the error
   * ButterKnife raises when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_conn_tips, "field 'ivConnTips'");
    target.ivConnTips = finder.castView(view, R.id.iv_conn_tips, "field 'ivConnTips'");
    view = finder.findRequiredView(source, R.id.iv_dot1, "field 'ivDot1'");
    target.ivDot1 = finder.castView(view, R.id.iv_dot1, "field 'ivDot1'");
    view = finder.findRequiredView(source, R.id.iv_dot2, "field 'ivDot2'");
    target.ivDot2 = finder.castView(view, R.id.iv_dot2, "field 'ivDot2'");
    view = finder.findRequiredView(source, R.id.iv_dot3, "field 'ivDot3'");
    target.ivDot3 = finder.castView(view, R.id.iv_dot3, "field 'ivDot3'");
    view = finder.findRequiredView(source, R.id.ll_conn_tips, "field 'llConnTips'");
    target.llConnTips = finder.castView(view, R.id.ll_conn_tips, "field 'llConnTips'");
    view = finder.findRequiredView(source, R.id.tv_conn_tips, "field 'tvConnTips'");
    target.tvConnTips = finder.castView(view, R.id.tv_conn_tips, "field 'tvConnTips'");
    view = finder.findRequiredView(source, R.id.tv_conn_btn, "field 'tvConnBtn'");
    target.tvConnBtn = finder.castView(view, R.id.tv_conn_btn, "field 'tvConnBtn'");
  }

  /**
   * Nulls exactly the fields set in bind, so any field added there needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivConnTips = null;
    target.ivDot1 = null;
    target.ivDot2 = null;
    target.ivDot3 = null;
    target.llConnTips = null;
    target.tvConnTips = null;
    target.tvConnBtn = null;
  }
}
