/*
 * Wires the fourteen view fields of the base-information holder to views inside that holder's
 * inflated section, and later releases them. ButterKnife.bind in the holder's constructor reaches
 * bind with the section's root view as source, so every lookup searches only that section. The ids
 * tv_base_order_hint and tv_base_order_divider are also resolved by the logistics holder's binder,
 * each within its own root. unbind sets every field bound here back to null.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$BaseInfoHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.BaseInfoHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws an exception that names the field when the id is absent from
     * the source. A section layout that loses one of these ids therefore fails as soon as the
     * holder is built, not later when a field is first used.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The activity writes the status text and its colour here; the colour is reset to gray
        // before each update because the same view is reused across refreshes.
        target.tvBaseState = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_state, "field 'tvBaseState'"), R.id.tv_base_state, "field 'tvBaseState'");
        target.tvBaseHint = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_hint, "field 'tvBaseHint'"), R.id.tv_base_hint, "field 'tvBaseHint'");
        target.rlOrderStateInfo = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_state_info, "field 'rlOrderStateInfo'"), R.id.rl_order_state_info, "field 'rlOrderStateInfo'");
        target.tvBaseOrderHint = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'"), R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
        // Bound as a plain View without a cast, so any view type carrying this id is accepted.
        target.tvBaseOrderDivider = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
        target.tvBaseOrderId = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_order_id, "field 'tvBaseOrderId'"), R.id.tv_base_order_id, "field 'tvBaseOrderId'");
        // Receives the order number when the activity fills the base info.
        target.tvBaseOrderIdValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'"), R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'");
        target.tvBookTime = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_book_time, "field 'tvBookTime'"), R.id.tv_book_time, "field 'tvBookTime'");
        // Receives the placing time, formatted with the pattern yyyy.MM.dd HH:mm.
        target.tvBaseInfoOrderTimeValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_info_order_time_value, "field 'tvBaseInfoOrderTimeValue'"), R.id.tv_base_info_order_time_value, "field 'tvBaseInfoOrderTimeValue'");
        target.tvOrderContact = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_contact, "field 'tvOrderContact'"), R.id.tv_order_contact, "field 'tvOrderContact'");
        // Receives the user name and mobile, joined by two spaces.
        target.tvOrderContactValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_contact_value, "field 'tvOrderContactValue'"), R.id.tv_order_contact_value, "field 'tvOrderContactValue'");
        target.tvOrderAddress = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_address, "field 'tvOrderAddress'"), R.id.tv_order_address, "field 'tvOrderAddress'");
        // Receives the address that the activity joins from the logistics info; it is empty when
        // building that address failed.
        target.tvOrderAddressValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_address_value, "field 'tvOrderAddressValue'"), R.id.tv_order_address_value, "field 'tvOrderAddressValue'");
        target.rlOrderIdInfo = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_id_info, "field 'rlOrderIdInfo'"), R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    }

    /**
     * Nulling the fields lets the holder stop referencing the section's views. It does not detach
     * them from the activity's container.
     */
    @Override public void unbind(T target) {
        target.tvBaseState = null;
        target.tvBaseHint = null;
        target.rlOrderStateInfo = null;
        target.tvBaseOrderHint = null;
        target.tvBaseOrderDivider = null;
        target.tvBaseOrderId = null;
        target.tvBaseOrderIdValue = null;
        target.tvBookTime = null;
        target.tvBaseInfoOrderTimeValue = null;
        target.tvOrderContact = null;
        target.tvOrderContactValue = null;
        target.tvOrderAddress = null;
        target.tvOrderAddressValue = null;
        target.rlOrderIdInfo = null;
    }
}
