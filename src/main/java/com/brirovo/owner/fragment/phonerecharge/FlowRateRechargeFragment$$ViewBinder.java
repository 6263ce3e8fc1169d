/*
 * Binds the fragment's fifteen view fields to views in its layout and clears them again.
 * ButterKnife.bind(this, mMainView) in the fragment reaches bind, which is given the fragment's
 * main view as source. Each field gets two steps: the finder looks the id up, then casts the view
 * to the field's declared type. ButterKnife.unbind in onDestroyView reaches unbind, which nulls
 * the same fifteen fields. Between those two calls the fragment may use its views freely; before
 * bind and after unbind every one of them is null.
 */
package com.brirovo.owner.fragment.phonerecharge;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FlowRateRechargeFragment$$ViewBinder<T extends FlowRateRechargeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, so a layout missing any of these ids
   * stops binding at that field. The quoted text names the field in the resulting error message.
   * castView then converts the found View to the field's type, such as ClearEditText or
   * InnerGridView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.inner_gridview, "field 'innerGridview'");
    target.innerGridview = finder.castView(view, R.id.inner_gridview, "field 'innerGridview'");
    view = finder.findRequiredView(source, R.id.tv_load_hint, "field 'tvLoadHint'");
    target.tvLoadHint = finder.castView(view, R.id.tv_load_hint, "field 'tvLoadHint'");
    view = finder.findRequiredView(source, R.id.rl_flowrate_country_info, "field 'rlFlowrateCountryInfo'");
    target.rlFlowrateCountryInfo = finder.castView(view, R.id.rl_flowrate_country_info, "field 'rlFlowrateCountryInfo'");
    view = finder.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService'");
    target.tvContactService = finder.castView(view, R.id.tv_contact_service, "field 'tvContactService'");
    view = finder.findRequiredView(source, R.id.tv_carrier_operator, "field 'tvCarrierOperator'");
    target.tvCarrierOperator = finder.castView(view, R.id.tv_carrier_operator, "field 'tvCarrierOperator'");
    view = finder.findRequiredView(source, R.id.tv_country_money, "field 'tvCountryMoney'");
    target.tvCountryMoney = finder.castView(view, R.id.tv_country_money, "field 'tvCountryMoney'");
    view = finder.findRequiredView(source, R.id.tv_country_flowrate_info, "field 'tvCountryFlowrateInfo'");
    target.tvCountryFlowrateInfo = finder.castView(view, R.id.tv_country_flowrate_info, "field 'tvCountryFlowrateInfo'");
    view = finder.findRequiredView(source, R.id.tv_country_buy, "field 'tvCountryBuy'");
    target.tvCountryBuy = finder.castView(view, R.id.tv_country_buy, "field 'tvCountryBuy'");
    view = finder.findRequiredView(source, R.id.tv_province_money, "field 'tvProvinceMoney'");
    target.tvProvinceMoney = finder.castView(view, R.id.tv_province_money, "field 'tvProvinceMoney'");
    view = finder.findRequiredView(source, R.id.tv_province_flowrate_info, "field 'tvProvinceFlowrateInfo'");
    target.tvProvinceFlowrateInfo = finder.castView(view, R.id.tv_province_flowrate_info, "field 'tvProvinceFlowrateInfo'");
    view = finder.findRequiredView(source, R.id.tv_province_buy, "field 'tvProvinceBuy'");
    target.tvProvinceBuy = finder.castView(view, R.id.tv_province_buy, "field 'tvProvinceBuy'");
    view = finder.findRequiredView(source, R.id.rl_flowrate_province_info, "field 'rlFlowrateProvinceInfo'");
    target.rlFlowrateProvinceInfo = finder.castView(view, R.id.rl_flowrate_province_info, "field 'rlFlowrateProvinceInfo'");
    view = finder.findRequiredView(source, R.id.iv_contact, "field 'ivContact'");
    target.ivContact = finder.castView(view, R.id.iv_contact, "field 'ivContact'");
    // Last binding: the list under the phone field that shows recent numbers or contact matches.
    view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListView'");
    target.innerListView = finder.castView(view, R.id.inner_listview, "field 'innerListView'");
  }

  /**
   * Nulls exactly the fields bind set. That is why code such as setUserVisibleHint must check
   * etPhone and ivContact for null before using them.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.innerGridview = null;
    target.tvLoadHint = null;
    target.rlFlowrateCountryInfo = null;
    target.tvContactService = null;
    target.tvCarrierOperator = null;
    target.tvCountryMoney = null;
    target.tvCountryFlowrateInfo = null;
    target.tvCountryBuy = null;
    target.tvProvinceMoney = null;
    target.tvProvinceFlowrateInfo = null;
    target.tvProvinceBuy = null;
    target.rlFlowrateProvinceInfo = null;
    target.ivContact = null;
    target.innerListView = null;
  }
}
