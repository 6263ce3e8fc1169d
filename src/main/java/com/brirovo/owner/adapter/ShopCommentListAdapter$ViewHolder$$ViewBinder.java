/*
 * Binds a ShopCommentListAdapter.ViewHolder to a comment row. bind finds each of the seven views
 * by id in the source, casts it to the holder field's declared type and stores it. A missing view
 * makes findRequiredView fail with the quoted field name. unbind sets the same seven fields back
 * to null, so the holder no longer references the row's views. The ids and types here must stay in
 * step with the holder's @Bind annotations.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ShopCommentListAdapter$ViewHolder$$ViewBinder<T extends com.brirovo.owner.adapter.ShopCommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar_commenter, "field 'imgAvatarCommenter'");
    target.imgAvatarCommenter = finder.castView(view, R.id.img_avatar_commenter, "field 'imgAvatarCommenter'");
    view = finder.findRequiredView(source, R.id.tx_name_commenter, "field 'txNameCommenter'");
    target.txNameCommenter = finder.castView(view, R.id.tx_name_commenter, "field 'txNameCommenter'");
    // rb_score must be the project's own RatingBar, since castView assigns it to a field of that
    // type.
    view = finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
    target.rbScore = finder.castView(view, R.id.rb_score, "field 'rbScore'");
    view = finder.findRequiredView(source, R.id.tx_date, "field 'txDate'");
    target.txDate = finder.castView(view, R.id.tx_date, "field 'txDate'");
    view = finder.findRequiredView(source, R.id.lay_commenter, "field 'layCommenter'");
    target.layCommenter = finder.castView(view, R.id.lay_commenter, "field 'layCommenter'");
    view = finder.findRequiredView(source, R.id.tx_comment, "field 'txComment'");
    target.txComment = finder.castView(view, R.id.tx_comment, "field 'txComment'");
    view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
  }

  @Override public void unbind(T target) {
    target.imgAvatarCommenter = null;
    target.txNameCommenter = null;
    target.rbScore = null;
    target.txDate = null;
    target.layCommenter = null;
    target.txComment = null;
    target.imageGridView = null;
  }
}
