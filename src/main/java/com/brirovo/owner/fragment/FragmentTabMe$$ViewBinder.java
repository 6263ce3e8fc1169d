/*
 * Connects every view field of a FragmentTabMe to the view with the matching resource id, and
 * clears those fields again. bind looks up each id under source with the ButterKnife Finder's
 * findRequiredView. castView then converts the result to the field's declared type and assigns it
 * straight into the fragment, which is why those fields are package-visible rather than private.
 * unbind sets the same 22 fields back to null. The two methods must stay in step, or a field bound
 * in one but not cleared in the other keeps its view alive after the fragment's view is gone.
 */
package com.brirovo.owner.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FragmentTabMe$$ViewBinder<T extends FragmentTabMe> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, which for this fragment is mMainView. Each
   * required lookup throws if the id is missing from that layout, so every id listed here must
   * exist in the inflated layout; the quoted text names the field in that error. The single local
   * view is reused for each lookup-and-cast pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_center_item_owner_certification, "field 'myCenterItemOwnerCertification'");
    target.myCenterItemOwnerCertification = finder.castView(view, R.id.my_center_item_owner_certification, "field 'myCenterItemOwnerCertification'");
    view = finder.findRequiredView(source, R.id.my_center_item_invite_family, "field 'myCenterItemInviteFamily'");
    target.myCenterItemInviteFamily = finder.castView(view, R.id.my_center_item_invite_family, "field 'myCenterItemInviteFamily'");
    view = finder.findRequiredView(source, R.id.my_center_item_my_order, "field 'myCenterItemMyOrder'");
    target.myCenterItemMyOrder = finder.castView(view, R.id.my_center_item_my_order, "field 'myCenterItemMyOrder'");
    view = finder.findRequiredView(source, R.id.my_center_item_invite_neighbor, "field 'myCenterItemInviteNeighbor'");
    target.myCenterItemInviteNeighbor = finder.castView(view, R.id.my_center_item_invite_neighbor, "field 'myCenterItemInviteNeighbor'");
    view = finder.findRequiredView(source, R.id.my_center_item_address, "field 'myCenterItemAddress'");
    target.myCenterItemAddress = finder.castView(view, R.id.my_center_item_address, "field 'myCenterItemAddress'");
    view = finder.findRequiredView(source, R.id.my_center_item_contact_property, "field 'myCenterItemContactProperty'");
    target.myCenterItemContactProperty = finder.castView(view, R.id.my_center_item_contact_property, "field 'myCenterItemContactProperty'");
    view = finder.findRequiredView(source, R.id.my_center_item_setting, "field 'myCenterItemSetting'");
    target.myCenterItemSetting = finder.castView(view, R.id.my_center_item_setting, "field 'myCenterItemSetting'");
    view = finder.findRequiredView(source, R.id.my_center_item_feedback, "field 'myCenterItemFeedback'");
    target.myCenterItemFeedback = finder.castView(view, R.id.my_center_item_feedback, "field 'myCenterItemFeedback'");
    // From here the header views are bound; the fragment gives rlMyCenter and tvMyCenterNickname
    // the same click handling.
    view = finder.findRequiredView(source, R.id.iv_my_center_head, "field 'ivMyCenterHead'");
    target.ivMyCenterHead = finder.castView(view, R.id.iv_my_center_head, "field 'ivMyCenterHead'");
    view = finder.findRequiredView(source, R.id.tv_my_center_nickname, "field 'tvMyCenterNickname'");
    target.tvMyCenterNickname = finder.castView(view, R.id.tv_my_center_nickname, "field 'tvMyCenterNickname'");
    view = finder.findRequiredView(source, R.id.tv_my_center_address, "field 'tvMyCenterAddress'");
    target.tvMyCenterAddress = finder.castView(view, R.id.tv_my_center_address, "field 'tvMyCenterAddress'");
    view = finder.findRequiredView(source, R.id.rl_my_center, "field 'rlMyCenter'");
    target.rlMyCenter = finder.castView(view, R.id.rl_my_center, "field 'rlMyCenter'");
    view = finder.findRequiredView(source, R.id.iv_head_identity, "field 'ivHeadIdentity'");
    target.ivHeadIdentity = finder.castView(view, R.id.iv_head_identity, "field 'ivHeadIdentity'");
    view = finder.findRequiredView(source, R.id.tv_my_interest, "field 'tvMyInterest'");
    target.tvMyInterest = finder.castView(view, R.id.tv_my_interest, "field 'tvMyInterest'");
    view = finder.findRequiredView(source, R.id.my_center_item_trading_record, "field 'myCenterItemTradingRecord'");
    target.myCenterItemTradingRecord = finder.castView(view, R.id.my_center_item_trading_record, "field 'myCenterItemTradingRecord'");
    view = finder.findRequiredView(source, R.id.ll_integral_zone, "field 'llIntegralZone'");
    target.llIntegralZone = finder.castView(view, R.id.ll_integral_zone, "field 'llIntegralZone'");
    view = finder.findRequiredView(source, R.id.ll_voucher_zone, "field 'llVoucherZone'");
    target.llVoucherZone = finder.castView(view, R.id.ll_voucher_zone, "field 'llVoucherZone'");
    // The id ll_bean_zone is bound to the field llBeabZone. The field name, this message string
    // and the null assignment in unbind must all use that same spelling, or the code will not
    // compile or the error text will name the wrong field.
    view = finder.findRequiredView(source, R.id.ll_bean_zone, "field 'llBeabZone'");
    target.llBeabZone = finder.castView(view, R.id.ll_bean_zone, "field 'llBeabZone'");

    // These four views are the ones the fragment's response callbacks write point, voucher and
    // bean figures into.
    view = finder.findRequiredView(source, R.id.tv_integral_quantity, "field 'tvIntegralQuantity'");
    target.tvIntegralQuantity = finder.castView(view, R.id.tv_integral_quantity, "field 'tvIntegralQuantity'");
    view = finder.findRequiredView(source, R.id.iv_red_point_integral, "field 'ivRedPointIntegral'");
    target.ivRedPointIntegral = finder.castView(view, R.id.iv_red_point_integral, "field 'ivRedPointIntegral'");
    view = finder.findRequiredView(source, R.id.tv_voucher_quantity, "field 'tvVoucherQuantity'");
    target.tvVoucherQuantity = finder.castView(view, R.id.tv_voucher_quantity, "field 'tvVoucherQuantity'");
    view = finder.findRequiredView(source, R.id.tv_bean_quantity, "field 'tvBeanQuantity'");
    target.tvBeanQuantity = finder.castView(view, R.id.tv_bean_quantity, "field 'tvBeanQuantity'");
  }

  /**
   * Reached through ButterKnife.unbind from the fragment's onDestroyView. Once it runs, every
   * bound field is null, and that is what the fragment's event handlers and response callbacks
   * test before touching a view.
   */
  @Override public void unbind(T target) {
    target.myCenterItemOwnerCertification = null;
    target.myCenterItemInviteFamily = null;
    target.myCenterItemMyOrder = null;
    target.myCenterItemInviteNeighbor = null;
    target.myCenterItemAddress = null;
    target.myCenterItemContactProperty = null;
    target.myCenterItemSetting = null;
    target.myCenterItemFeedback = null;
    target.ivMyCenterHead = null;
    target.tvMyCenterNickname = null;
    target.tvMyCenterAddress = null;
    target.rlMyCenter = null;
    target.ivHeadIdentity = null;
    target.tvMyInterest = null;
    target.myCenterItemTradingRecord = null;
    target.llIntegralZone = null;
    target.llVoucherZone = null;
    target.llBeabZone = null;

    // Clearing these last four matters most, because they are written from asynchronous responses
    // that can arrive after the view is torn down.
    target.tvIntegralQuantity = null;
    target.ivRedPointIntegral = null;
    target.tvVoucherQuantity = null;
    target.tvBeanQuantity = null;
  }
}
