/*
 * Fills the fourteen view fields of the reply list header holder from the header view passed as
 * source, and empties them on unbind. Each field takes the same two steps: look the view up by id,
 * which fails with an exception if the layout lacks it, then cast it to the field's declared type,
 * which fails if the view is of another class. The quoted strings name the field in those error
 * messages. The holder's constructor calls ButterKnife.bind, which reaches bind here.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceDetailsActivity$HeaderViewHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.ownervoice.VoiceDetailsActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is used by the cast on the next line before
    // the following lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_img, "field 'ivTitleImg'");
    target.ivTitleImg = (ImageView) finder.castView(view, R.id.iv_title_img, "field 'ivTitleImg'");
    view = finder.findRequiredView(source, R.id.tv_my_name, "field 'tvMyName'");
    target.tvMyName = (TextView) finder.castView(view, R.id.tv_my_name, "field 'tvMyName'");
    view = finder.findRequiredView(source, R.id.tv_voice_time, "field 'tvVoiceTime'");
    target.tvVoiceTime = (TextView) finder.castView(view, R.id.tv_voice_time, "field 'tvVoiceTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = (TextView) finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_voice_type, "field 'tvVoiceType'");
    target.tvVoiceType = (TextView) finder.castView(view, R.id.tv_voice_type, "field 'tvVoiceType'");
    view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
    target.tvEstateName = (TextView) finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.rlHeader = (RelativeLayout) finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.tv_contact_wy, "field 'tvContactWy'");
    target.tvContactWy = (TextView) finder.castView(view, R.id.tv_contact_wy, "field 'tvContactWy'");
    // tvPhoneNum holds the number that the contact dialog later reads back as text to dial.
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'");
    target.tvReplyCount = (TextView) finder.castView(view, R.id.tv_reply_count, "field 'tvReplyCount'");
    view = finder.findRequiredView(source, R.id.tv_reply_hint, "field 'tvReplyHint'");
    target.tvReplyHint = (TextView) finder.castView(view, R.id.tv_reply_hint, "field 'tvReplyHint'");
    // rlContact is the row the activity makes clickable to offer a call to the service phone.
    view = finder.findRequiredView(source, R.id.rl_contact, "field 'rlContact'");
    target.rlContact = (RelativeLayout) finder.castView(view, R.id.rl_contact, "field 'rlContact'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleImg = null;
    target.tvMyName = null;
    target.tvVoiceTime = null;
    target.tvCommentContent = null;
    target.gridview = null;
    target.tvVoiceType = null;
    target.tvEstateName = null;
    target.rlHeader = null;
    target.tvContactWy = null;
    target.tvPhoneNum = null;
    target.ivPhone = null;
    target.tvReplyCount = null;
    target.tvReplyHint = null;
    target.rlContact = null;
  }
}
