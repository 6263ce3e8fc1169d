/*
 * Connects the house rent apply screen to its layout. bind finds each of twenty views by resource
 * id in the source, casts it to the type of the matching field and stores it on the target. unbind
 * sets the same twenty fields back to null. The quoted field names only describe a view in the
 * error raised when it is missing or has the wrong type. The activity's view fields stay null
 * until bind has run on it.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * T is bounded by the activity so that bind and unbind can assign its package-visible view fields
 * directly.
 */
public class HouseRentApplyActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each pair of lines finds a view and then assigns
    // the cast result, so the pairs do not depend on each other's order. Every id, however, must
    // exist in the view tree reached from source.
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent, so a layout
    // missing any of these ids stops binding at that line.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right2, "field 'tvTitlebarRight2'");
    target.tvTitlebarRight2 = finder.castView(view, R.id.tv_titlebar_right2, "field 'tvTitlebarRight2'");
    view = finder.findRequiredView(source, R.id.tv_sample_pic, "field 'tvSamplePic'");
    target.tvSamplePic = finder.castView(view, R.id.tv_sample_pic, "field 'tvSamplePic'");
    // castView takes its target type from the field being assigned, here the inner grid view.
    // Changing a field's type in the activity changes the cast without touching this line.
    view = finder.findRequiredView(source, R.id.gv_house_pic, "field 'gvHousePic'");
    target.gvHousePic = finder.castView(view, R.id.gv_house_pic, "field 'gvHousePic'");
    view = finder.findRequiredView(source, R.id.tv_house_base_info_value, "field 'tvHouseBaseInfoValue'");
    target.tvHouseBaseInfoValue = finder.castView(view, R.id.tv_house_base_info_value, "field 'tvHouseBaseInfoValue'");
    view = finder.findRequiredView(source, R.id.layout_house_base_info, "field 'layoutHouseBaseInfo'");
    target.layoutHouseBaseInfo = finder.castView(view, R.id.layout_house_base_info, "field 'layoutHouseBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_house_deploy_value, "field 'tvHouseDeployValue'");
    target.tvHouseDeployValue = finder.castView(view, R.id.tv_house_deploy_value, "field 'tvHouseDeployValue'");
    view = finder.findRequiredView(source, R.id.layout_house_deploy, "field 'layoutHouseDeploy'");
    target.layoutHouseDeploy = finder.castView(view, R.id.layout_house_deploy, "field 'layoutHouseDeploy'");
    view = finder.findRequiredView(source, R.id.tv_house_address_value, "field 'tvHouseAddressValue'");
    target.tvHouseAddressValue = finder.castView(view, R.id.tv_house_address_value, "field 'tvHouseAddressValue'");
    view = finder.findRequiredView(source, R.id.layout_house_address, "field 'layoutHouseAddress'");
    target.layoutHouseAddress = finder.castView(view, R.id.layout_house_address, "field 'layoutHouseAddress'");
    view = finder.findRequiredView(source, R.id.tv_appointment_value, "field 'tvAppointmentValue'");
    target.tvAppointmentValue = finder.castView(view, R.id.tv_appointment_value, "field 'tvAppointmentValue'");
    view = finder.findRequiredView(source, R.id.layout_appointment, "field 'layoutAppointment'");
    target.layoutAppointment = finder.castView(view, R.id.layout_appointment, "field 'layoutAppointment'");
    view = finder.findRequiredView(source, R.id.tv_more_desc_value, "field 'tvMoreDescValue'");
    target.tvMoreDescValue = finder.castView(view, R.id.tv_more_desc_value, "field 'tvMoreDescValue'");
    view = finder.findRequiredView(source, R.id.layout_more_desc, "field 'layoutMoreDesc'");
    target.layoutMoreDesc = finder.castView(view, R.id.layout_more_desc, "field 'layoutMoreDesc'");
    view = finder.findRequiredView(source, R.id.pull_to_refreshScrollView, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.pull_to_refreshScrollView, "field 'pullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.tv_house_add_tips, "field 'tvHouseAddTips'");
    target.tvHouseAddTips = finder.castView(view, R.id.tv_house_add_tips, "field 'tvHouseAddTips'");
    view = finder.findRequiredView(source, R.id.tv_house_add_desc, "field 'tvHouseAddDesc'");
    target.tvHouseAddDesc = finder.castView(view, R.id.tv_house_add_desc, "field 'tvHouseAddDesc'");
    view = finder.findRequiredView(source, R.id.iv_house_pic_sample, "field 'ivHousePicSample'");
    target.ivHousePicSample = finder.castView(view, R.id.iv_house_pic_sample, "field 'ivHousePicSample'");
    view = finder.findRequiredView(source, R.id.layout_house_rent_apply, "field 'layoutHouseRentApply'");
    target.layoutHouseRentApply = finder.castView(view, R.id.layout_house_rent_apply, "field 'layoutHouseRentApply'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views. Any handler that
    // still touches these fields after unbind would meet null.
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    target.tvTitlebarRight2 = null;
    target.tvSamplePic = null;
    target.gvHousePic = null;
    target.tvHouseBaseInfoValue = null;
    target.layoutHouseBaseInfo = null;
    target.tvHouseDeployValue = null;
    target.layoutHouseDeploy = null;
    target.tvHouseAddressValue = null;
    target.layoutHouseAddress = null;
    target.tvAppointmentValue = null;
    target.layoutAppointment = null;
    target.tvMoreDescValue = null;
    target.layoutMoreDesc = null;
    target.pullToRefreshScrollView = null;
    target.tvHouseAddTips = null;
    target.tvHouseAddDesc = null;
    target.ivHousePicSample = null;
    target.layoutHouseRentApply = null;
  }
}
