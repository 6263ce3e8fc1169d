/*
 * Binds MessageCenterActivity's five MyCenterItem rows to their layout ids and nulls them on
 * unbind. Each row is looked up with findRequiredView, which fails when the id is missing from the
 * inflated layout. Each is then cast with castView to the MyCenterItem field type. The field names
 * passed in are used only in the messages for those failures. The binding must be complete before
 * initViews and onResume use the rows, because both call methods on them. unbind releases every
 * bound row so the views are not referenced afterwards.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_center_item_message_center_bill, "field 'myCenterItemMessageCenterBill'");
        target.myCenterItemMessageCenterBill = (MyCenterItem) finder.castView(view, R.id.my_center_item_message_center_bill, "field 'myCenterItemMessageCenterBill'");
        view = finder.findRequiredView(source, R.id.my_center_item_message_center_neighbor, "field 'myCenterItemMessageCenterNeighbor'");
        target.myCenterItemMessageCenterNeighbor = (MyCenterItem) finder.castView(view, R.id.my_center_item_message_center_neighbor, "field 'myCenterItemMessageCenterNeighbor'");
        view = finder.findRequiredView(source, R.id.my_center_item_message_authentication, "field 'myCenterItemMessageAuthentication'");
        target.myCenterItemMessageAuthentication = (MyCenterItem) finder.castView(view, R.id.my_center_item_message_authentication, "field 'myCenterItemMessageAuthentication'");
        view = finder.findRequiredView(source, R.id.my_center_item_message_server, "field 'myCenterItemMessageServer'");
        target.myCenterItemMessageServer = (MyCenterItem) finder.castView(view, R.id.my_center_item_message_server, "field 'myCenterItemMessageServer'");
        view = finder.findRequiredView(source, R.id.my_center_item_message_lease, "field 'myCenterItemMessageLease'");
        target.myCenterItemMessageLease = (MyCenterItem) finder.castView(view, R.id.my_center_item_message_lease, "field 'myCenterItemMessageLease'");
    }

    @Override
    public void unbind(T target) {
        target.myCenterItemMessageCenterBill = null;
        target.myCenterItemMessageCenterNeighbor = null;
        target.myCenterItemMessageAuthentication = null;
        target.myCenterItemMessageServer = null;
        target.myCenterItemMessageLease = null;
    }
}
