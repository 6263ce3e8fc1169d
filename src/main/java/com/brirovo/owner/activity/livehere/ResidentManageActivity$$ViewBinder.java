/*
 * Connects ResidentManageActivity's annotated view fields to the views of its inflated layout.
 * bind looks up each id in source and assigns the cast view to the matching field, and unbind sets
 * the same seven fields back to null so the target no longer holds the views.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ResidentManageActivity$$ViewBinder<T extends com.brirovo.owner.activity.livehere.ResidentManageActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup goes through findRequiredView, so a layout missing any of these ids makes
    // binding fail with the quoted field name instead of leaving a null field; castView then
    // checks the view against the field's widget type.
    target.tvOtherOwnerTip = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_other_owner_tip, "field 'tvOtherOwnerTip'"), R.id.tv_other_owner_tip, "field 'tvOtherOwnerTip'"));
    target.lvOwnerOthers = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_owner_others, "field 'lvOwnerOthers'"), R.id.lv_owner_others, "field 'lvOwnerOthers'"));
    target.llTipZone = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_tip_zone, "field 'llTipZone'"), R.id.ll_tip_zone, "field 'llTipZone'"));
    target.rlMainZone = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_main_zone, "field 'rlMainZone'"), R.id.rl_main_zone, "field 'rlMainZone'"));
    target.ivImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'"));
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'"));
    target.tvHouseAddress = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'"), R.id.tv_house_address, "field 'tvHouseAddress'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clears exactly the fields that bind assigned, so a field added to bind needs a matching line
    // here.
    target.tvOtherOwnerTip = null;
    target.lvOwnerOthers = null;
    target.llTipZone = null;
    target.rlMainZone = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvHouseAddress = null;
  }
}
