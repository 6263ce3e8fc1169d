/*
 * Connects the four view fields of the voice details screen to views in its layout, and clears
 * them again. bind looks each one up by id in the source and casts it to the field's type; unbind
 * sets every field back to null.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceDetailsActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.ownervoice.VoiceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four views.
    view = finder.findRequiredView(source, R.id.listview_reply, "field 'listviewReply'");
    target.listviewReply = (ListView) finder.castView(view, R.id.listview_reply, "field 'listviewReply'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.rl_replay_control, "field 'rlReplayControl'");
    target.rlReplayControl = (RelativeLayout) finder.castView(view, R.id.rl_replay_control, "field 'rlReplayControl'");
  }

  @Override
  public void unbind(T target) {
    target.listviewReply = null;
    target.etInput = null;
    target.tvSend = null;
    target.rlReplayControl = null;
  }
}
