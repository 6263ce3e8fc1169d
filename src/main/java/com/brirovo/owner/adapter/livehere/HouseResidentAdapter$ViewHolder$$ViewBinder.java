/*
 * Binds the six view fields of a resident row holder to views found by id in a source object, and
 * clears them again. bind requires every id to be present, and castView converts each found view
 * to its field's type. The divider is stored as a plain View, so it needs no cast. unbind sets
 * every field to null so the holder drops its view references.
 */
package com.brirovo.owner.adapter.livehere;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseResidentAdapter$ViewHolder$$ViewBinder<T extends HouseResidentAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that findRequiredView raises when the id is
    // absent from the source.
    view = finder.findRequiredView(source, R.id.rl_main_root, "field 'rlMainRoot'");
    target.rlMainRoot = finder.castView(view, R.id.rl_main_root, "field 'rlMainRoot'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.v_divider_line, "field 'vDividerLine'");
    target.vDividerLine = view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.rlMainRoot = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.vDividerLine = null;
    target.ivImage = null;
  }
}
