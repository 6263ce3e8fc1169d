/*
 * Connects the six view fields of AddOrEditCommentActivity to the views in its layout, and later
 * releases them. bind looks up each view by resource id from the given source through the
 * ButterKnife finder. It casts each view to its field's type and assigns it to the target. The
 * quoted field names only feed the finder's error text when a required view is absent or has the
 * wrong type. unbind must clear exactly the fields that bind sets, so a field added to one method
 * has to be added to the other.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.RatingBar;

public class AddOrEditCommentActivity$$ViewBinder<T extends AddOrEditCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view until it is cast and stored in the matching
    // field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
    target.rbScore = (RatingBar) finder.castView(view, R.id.rb_score, "field 'rbScore'");
    view = (View) finder.findRequiredView(source, R.id.edit_comment, "field 'editComment'");
    target.editComment = (EditText) finder.castView(view, R.id.edit_comment, "field 'editComment'");
    view = (View) finder.findRequiredView(source, R.id.tx_length_count, "field 'txLengthCount'");
    target.txLengthCount = (TextView) finder.castView(view, R.id.tx_length_count, "field 'txLengthCount'");
    view = (View) finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentContent'");
    target.fragmentContent = (FrameLayout) finder.castView(view, R.id.fragment_content, "field 'fragmentContent'");
    view = (View) finder.findRequiredView(source, R.id.tx_score_desc, "field 'txScoreDesc'");
    target.txScoreDesc = (TextView) finder.castView(view, R.id.tx_score_desc, "field 'txScoreDesc'");
    view = (View) finder.findRequiredView(source, R.id.lay_whole_view, "field 'layWholeView'");
    target.layWholeView = (RelativeLayout) finder.castView(view, R.id.lay_whole_view, "field 'layWholeView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views set up by bind.
    target.rbScore = null;
    target.editComment = null;
    target.txLengthCount = null;
    target.fragmentContent = null;
    target.txScoreDesc = null;
    target.layWholeView = null;
  }
}
