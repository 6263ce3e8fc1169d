/*
 * Copies views from an inflated layout into the matching fields of a PublishTreasureActivity, and
 * clears those fields again. bind must run once the layout exists in source. unbind sets the same
 * eleven fields back to null so the activity no longer holds its views.
 */
package com.brirovo.owner.activity.tabneighbor.market;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brirovo.owner.R;

public class PublishTreasureActivity$$ViewBinder<T extends PublishTreasureActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls looks up a view by id and then casts it to the field's declared type. If
   * the view is absent, the lookup fails with the quoted field name in the message. A layout
   * missing any of these ids therefore makes binding throw instead of leaving a field null. For
   * example, tv_title lands in tvTitle, which the activity declares as an EditText.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_words, "field 'etWords'");
    target.etWords = finder.castView(view, R.id.et_words, "field 'etWords'");
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.tvWords = finder.castView(view, R.id.tv_words, "field 'tvWords'");
    view = finder.findRequiredView(source, R.id.fl_gv, "field 'flGv'");
    target.flGv = finder.castView(view, R.id.fl_gv, "field 'flGv'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'");
    target.tvOriginalPrice = finder.castView(view, R.id.tv_original_price, "field 'tvOriginalPrice'");
    view = finder.findRequiredView(source, R.id.rl_original_price, "field 'rlOriginalPrice'");
    target.rlOriginalPrice = finder.castView(view, R.id.rl_original_price, "field 'rlOriginalPrice'");
    view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
    target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
    view = finder.findRequiredView(source, R.id.rl_current_price, "field 'rlCurrentPrice'");
    target.rlCurrentPrice = finder.castView(view, R.id.rl_current_price, "field 'rlCurrentPrice'");
    view = finder.findRequiredView(source, R.id.tv_please_choose, "field 'tvPleaseChoose'");
    target.tvPleaseChoose = finder.castView(view, R.id.tv_please_choose, "field 'tvPleaseChoose'");
    view = finder.findRequiredView(source, R.id.rl_please_choose, "field 'rlPleaseChoose'");
    target.rlPleaseChoose = finder.castView(view, R.id.rl_please_choose, "field 'rlPleaseChoose'");
  }

  /**
   * Mirrors bind field for field. A newly bound field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlTitle = null;
    target.etWords = null;
    target.tvWords = null;
    target.flGv = null;
    target.tvOriginalPrice = null;
    target.rlOriginalPrice = null;
    target.tvCurrentPrice = null;
    target.rlCurrentPrice = null;
    target.tvPleaseChoose = null;
    target.rlPleaseChoose = null;
  }
}
