/*
 * Binds and releases the view fields of AroundShopDetailActivity. bind looks up each required view
 * by resource id in the given source and casts it into the matching field of the target. unbind
 * sets those same nineteen fields back to null. Both methods must stay in step with each other and
 * with the @Bind annotations on the activity, so a field added there needs a lookup here and a
 * reset in unbind.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * Typed on T so it also serves subclasses of the activity; each assignment writes a
 * package-visible field of the target directly.
 */
public class AroundShopDetailActivity$$ViewBinder<T extends AroundShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted label names the field
   * in that message. castView converts to the field's declared type, so a layout id pointing at a
   * view of another type fails during binding instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every lookup, so each find-then-cast pair must stay adjacent and use
    // the same id.
    view = finder.findRequiredView(source, R.id.tx_status, "field 'txStatus'");
    target.txStatus = finder.castView(view, R.id.tx_status, "field 'txStatus'");
    view = finder.findRequiredView(source, R.id.tx_status_desc, "field 'txStatusDesc'");
    target.txStatusDesc = finder.castView(view, R.id.tx_status_desc, "field 'txStatusDesc'");
    view = finder.findRequiredView(source, R.id.lay_status, "field 'layStatus'");
    target.layStatus = finder.castView(view, R.id.lay_status, "field 'layStatus'");
    view = finder.findRequiredView(source, R.id.tx_location, "field 'txLocation'");
    target.txLocation = finder.castView(view, R.id.tx_location, "field 'txLocation'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.tx_tel, "field 'txTel'");
    target.txTel = finder.castView(view, R.id.tx_tel, "field 'txTel'");
    view = finder.findRequiredView(source, R.id.tx_more, "field 'txMore'");
    target.txMore = finder.castView(view, R.id.tx_more, "field 'txMore'");
    view = finder.findRequiredView(source, R.id.tx_open_hour, "field 'txOpenHour'");
    target.txOpenHour = finder.castView(view, R.id.tx_open_hour, "field 'txOpenHour'");
    view = finder.findRequiredView(source, R.id.lay_open_hour, "field 'layOpenHour'");
    target.layOpenHour = finder.castView(view, R.id.lay_open_hour, "field 'layOpenHour'");
    view = finder.findRequiredView(source, R.id.tx_traffic, "field 'txTraffic'");
    target.txTraffic = finder.castView(view, R.id.tx_traffic, "field 'txTraffic'");
    view = finder.findRequiredView(source, R.id.lay_traffic, "field 'layTraffic'");
    target.layTraffic = finder.castView(view, R.id.lay_traffic, "field 'layTraffic'");
    view = finder.findRequiredView(source, R.id.tx_alisa, "field 'txAlisa'");
    target.txAlisa = finder.castView(view, R.id.tx_alisa, "field 'txAlisa'");
    view = finder.findRequiredView(source, R.id.lay_alias, "field 'layAlias'");
    target.layAlias = finder.castView(view, R.id.lay_alias, "field 'layAlias'");
    view = finder.findRequiredView(source, R.id.lay_shop_desc, "field 'layShopDesc'");
    target.layShopDesc = finder.castView(view, R.id.lay_shop_desc, "field 'layShopDesc'");
    view = finder.findRequiredView(source, R.id.tx_shop_intro, "field 'txShopIntro'");
    target.txShopIntro = finder.castView(view, R.id.tx_shop_intro, "field 'txShopIntro'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.tx_delivery, "field 'txDelivery'");
    target.txDelivery = finder.castView(view, R.id.tx_delivery, "field 'txDelivery'");
    // llVoucher is bound like the rest, even though its @Bind annotation sits after the non-view
    // fields in the activity.
    view = finder.findRequiredView(source, R.id.ll_voucher, "field 'llVoucher'");
    target.llVoucher = finder.castView(view, R.id.ll_voucher, "field 'llVoucher'");
    // The layout id inner_listview feeds the field innerListView; the label string follows the
    // field name, not the id.
    view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListView'");
    target.innerListView = finder.castView(view, R.id.inner_listview, "field 'innerListView'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order, so the activity keeps no view
   * references once unbound.
   */
  @Override public void unbind(T target) {
    target.txStatus = null;
    target.txStatusDesc = null;
    target.layStatus = null;
    target.txLocation = null;
    target.line1 = null;
    target.txTel = null;
    target.txMore = null;
    target.txOpenHour = null;
    target.layOpenHour = null;
    target.txTraffic = null;
    target.layTraffic = null;
    target.txAlisa = null;
    target.layAlias = null;
    target.layShopDesc = null;
    target.txShopIntro = null;
    target.line2 = null;
    target.txDelivery = null;
    target.llVoucher = null;
    target.innerListView = null;
  }
}
