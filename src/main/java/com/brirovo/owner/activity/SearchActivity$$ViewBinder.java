/*
 * Connects twelve views in the search screen's layout to SearchActivity's package-visible fields,
 * and releases them again. bind resolves each id against source and assigns the matching field,
 * and unbind nulls the same twelve fields. SearchActivity runs bind in onCreate after
 * setContentView, so every field it uses later is set before setupViews reads it.
 */
package com.brirovo.owner.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SearchActivity$$ViewBinder<T extends com.brirovo.owner.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView throws with the quoted field description when the
   * id is absent from source, and castView converts the View to the field's declared type, so a
   * layout element of a different type also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_to_search, "field 'tvToSearch'");
    target.tvToSearch = finder.castView(view, R.id.tv_to_search, "field 'tvToSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel_search, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.btn_search_clear, "field 'btnClear'");
    target.btnClear = finder.castView(view, R.id.btn_search_clear, "field 'btnClear'");
    view = finder.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.llHistory, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.llToSearch, "field 'llToSearch'");
    target.llToSearch = finder.castView(view, R.id.llToSearch, "field 'llToSearch'");
    view = finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.llFooter, "field 'llFooter'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_search, "field 'lvSearch'");
    // This container later receives the fragment that SearchActivity gets from its SearchListener.
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentContent'");
    target.fragmentContent = finder.castView(view, R.id.fragment_content, "field 'fragmentContent'");
    view = finder.findRequiredView(source, R.id.flHistory, "field 'flHistory'");
    target.flHistory = finder.castView(view, R.id.flHistory, "field 'flHistory'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  /**
   * Clears exactly the fields that bind set, so the target stops referencing the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvToSearch = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.btnClear = null;
    target.llHistory = null;
    target.llToSearch = null;
    target.llFooter = null;
    target.imgSearch = null;
    target.lvSearch = null;
    target.fragmentContent = null;
    target.flHistory = null;
    target.tvHint = null;
  }
}
