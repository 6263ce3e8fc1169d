/*
 * Extends the base holder binding for rows that show replies, adding the reply count, the reply
 * area and two reply text fields. Both bind and unbind call the parent first, so the seven shared
 * fields are handled before the four reply fields.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceListAdapter$ViewHolderWithReply$$ViewBinder<T extends VoiceListAdapter.ViewHolderWithReply> extends VoiceListAdapter$Holder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Because the parent binds first, a layout missing any shared view fails before the reply
    // views are looked up.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_reply_num, "field 'tvReplyNum'");
    target.tvReplyNum = finder.castView(view, R.id.tv_reply_num, "field 'tvReplyNum'");
    view = finder.findRequiredView(source, R.id.rl_reply, "field 'rlReply'");
    target.rlReply = finder.castView(view, R.id.rl_reply, "field 'rlReply'");
    view = finder.findRequiredView(source, R.id.tv_reply_first, "field 'tvReplyFirst'");
    target.tvReplyFirst = finder.castView(view, R.id.tv_reply_first, "field 'tvReplyFirst'");
    view = finder.findRequiredView(source, R.id.tv_reply_second, "field 'tvReplySecond'");
    target.tvReplySecond = finder.castView(view, R.id.tv_reply_second, "field 'tvReplySecond'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvReplyNum = null;
    target.rlReply = null;
    target.tvReplyFirst = null;
    target.tvReplySecond = null;
  }
}
