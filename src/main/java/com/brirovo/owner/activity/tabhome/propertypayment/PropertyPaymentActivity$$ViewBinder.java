/*
 * Connects PropertyPaymentActivity to its layout through ButterKnife. bind looks up nine views by
 * id, each as a required view, casts each to the type of the matching field and stores it in the
 * activity. unbind sets the same nine fields back to null so the activity no longer holds the
 * views.
 */
package com.brirovo.owner.activity.tabhome.propertypayment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PropertyPaymentActivity$$ViewBinder<T extends PropertyPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.ll_personal_info, "field 'llPersonalInfo'");
    target.llPersonalInfo = finder.castView(view, R.id.ll_personal_info, "field 'llPersonalInfo'");
    view = finder.findRequiredView(source, R.id.tv_arrow_right, "field 'tvArrowRight'");
    target.tvArrowRight = finder.castView(view, R.id.tv_arrow_right, "field 'tvArrowRight'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.tv_right_arrow, "field 'tvRightArrow'");
    target.tvRightArrow = finder.castView(view, R.id.tv_right_arrow, "field 'tvRightArrow'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvRoomName = null;
    target.llPersonalInfo = null;
    target.tvArrowRight = null;
    target.llHeader = null;
    target.tvRightArrow = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
