/*
 * Fills and clears the view fields of MyInformationActivity for ButterKnife. bind looks up each
 * required view by its layout id in the source, casts it to the type of its field and stores it on
 * the target. unbind sets the same eighteen fields back to null. Each field name used here must
 * match a non-private field of the activity, and both methods must cover the same set of fields so
 * that no view reference survives unbind.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.slideswitch.ShSwitchView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.MyCenterItem;

/**
 * The target may be the activity or any subclass of it, and the assignments below reach the same
 * inherited fields either way.
 */
public class MyInformationActivity$$ViewBinder<T extends MyInformationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines first finds the view by id in source, failing with an error that quotes the
   * given field description when the id is absent. It then casts the view, failing the same way if
   * the view is of another type. Because of this, one missing or mistyped view stops the binding
   * of every field after it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for each lookup, and only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.rl_my_information_head, "field 'rlMyInformationHead'");
    target.rlMyInformationHead = (RelativeLayout) finder.castView(view, R.id.rl_my_information_head, "field 'rlMyInformationHead'");
    view = finder.findRequiredView(source, R.id.my_center_item_my_information_nickname, "field 'myCenterItemMyInformationNickname'");
    target.myCenterItemMyInformationNickname = (MyCenterItem) finder.castView(view, R.id.my_center_item_my_information_nickname, "field 'myCenterItemMyInformationNickname'");
    view = finder.findRequiredView(source, R.id.my_center_item_my_information_sex, "field 'myCenterItemMyInformationSex'");
    target.myCenterItemMyInformationSex = (MyCenterItem) finder.castView(view, R.id.my_center_item_my_information_sex, "field 'myCenterItemMyInformationSex'");
    view = finder.findRequiredView(source, R.id.my_center_item_my_information_phone, "field 'myCenterItemMyInformationPhone'");
    target.myCenterItemMyInformationPhone = (MyCenterItem) finder.castView(view, R.id.my_center_item_my_information_phone, "field 'myCenterItemMyInformationPhone'");
    view = finder.findRequiredView(source, R.id.iv_my_information_head_image, "field 'ivMyInformationHeadImage'");
    target.ivMyInformationHeadImage = (ImageView) finder.castView(view, R.id.iv_my_information_head_image, "field 'ivMyInformationHeadImage'");
    view = finder.findRequiredView(source, R.id.tv_interest, "field 'tvInterest'");
    target.tvInterest = (TextView) finder.castView(view, R.id.tv_interest, "field 'tvInterest'");
    view = finder.findRequiredView(source, R.id.ll_interest, "field 'llInterest'");
    target.llInterest = (LinearLayout) finder.castView(view, R.id.ll_interest, "field 'llInterest'");
    view = finder.findRequiredView(source, R.id.tv_identify, "field 'tvIdentify'");
    target.tvIdentify = (TextView) finder.castView(view, R.id.tv_identify, "field 'tvIdentify'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = (TextView) finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.iv_auth_state, "field 'ivAuthState'");
    target.ivAuthState = (ImageView) finder.castView(view, R.id.iv_auth_state, "field 'ivAuthState'");
    view = finder.findRequiredView(source, R.id.tv_auth_state, "field 'tvAuthState'");
    target.tvAuthState = (TextView) finder.castView(view, R.id.tv_auth_state, "field 'tvAuthState'");
    view = finder.findRequiredView(source, R.id.ll_auth, "field 'llAuth'");
    target.llAuth = (LinearLayout) finder.castView(view, R.id.ll_auth, "field 'llAuth'");
    // InnerGridView is the project's own view class, so the cast succeeds only if the layout
    // declares that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.inner_gridview, "field 'innerGridview'");
    target.innerGridview = (InnerGridView) finder.castView(view, R.id.inner_gridview, "field 'innerGridview'");
    view = finder.findRequiredView(source, R.id.ll_identify, "field 'llIdentify'");
    target.llIdentify = (LinearLayout) finder.castView(view, R.id.ll_identify, "field 'llIdentify'");
    view = finder.findRequiredView(source, R.id.view_my_information_line5, "field 'viewMyInformationLine5'");
    target.viewMyInformationLine5 = (ImageView) finder.castView(view, R.id.view_my_information_line5, "field 'viewMyInformationLine5'");
    view = finder.findRequiredView(source, R.id.shswitchview, "field 'shswitchview'");
    // Only the view is bound here; the activity attaches the switch listener itself in initViews.
    target.shswitchview = (ShSwitchView) finder.castView(view, R.id.shswitchview, "field 'shswitchview'");
    view = finder.findRequiredView(source, R.id.tv_job_descript, "field 'tvJobDescript'");
    target.tvJobDescript = (TextView) finder.castView(view, R.id.tv_job_descript, "field 'tvJobDescript'");
    view = finder.findRequiredView(source, R.id.ll_job_descript, "field 'llJobDescript'");
    target.llJobDescript = (LinearLayout) finder.castView(view, R.id.ll_job_descript, "field 'llJobDescript'");
  }

  /**
   * Drops every view reference that bind set, so the target holds no views after its layout is
   * torn down; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.rlMyInformationHead = null;
    target.myCenterItemMyInformationNickname = null;
    target.myCenterItemMyInformationSex = null;
    target.myCenterItemMyInformationPhone = null;
    target.ivMyInformationHeadImage = null;
    target.tvInterest = null;
    target.llInterest = null;
    target.tvIdentify = null;
    target.tvJob = null;
    target.ivAuthState = null;
    target.tvAuthState = null;
    target.llAuth = null;
    target.innerGridview = null;
    target.llIdentify = null;
    target.viewMyInformationLine5 = null;
    target.shswitchview = null;
    target.tvJobDescript = null;
    target.llJobDescript = null;
  }
}
