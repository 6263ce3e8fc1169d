/*
 * Connects the six function-card views of the more-functions screen to the activity's fields and
 * later releases them. bind looks up each view by resource id in the given source and casts it
 * into the matching field of the target. unbind nulls the same six fields, so the activity stops
 * holding the views.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.FunctionCardView;

public class MoreFunctionActivity$$ViewBinder<T extends MoreFunctionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found and uses the quoted field description in its
    // error. castView then turns the found view into the field's type, FunctionCardView.
    view = finder.findRequiredView(source, R.id.function_card_property_service, "field 'functionCardPropertyService'");
    target.functionCardPropertyService = finder.castView(view, R.id.function_card_property_service, "field 'functionCardPropertyService'");
    view = finder.findRequiredView(source, R.id.function_card_hengda_exclusive, "field 'functionCardHengdaExclusive'");
    target.functionCardHengdaExclusive = finder.castView(view, R.id.function_card_hengda_exclusive, "field 'functionCardHengdaExclusive'");
    view = finder.findRequiredView(source, R.id.function_card_life_service, "field 'functionCardLifeService'");
    target.functionCardLifeService = finder.castView(view, R.id.function_card_life_service, "field 'functionCardLifeService'");
    view = finder.findRequiredView(source, R.id.function_card_honey_finance, "field 'functionCardHoneyFinance'");
    target.functionCardHoneyFinance = finder.castView(view, R.id.function_card_honey_finance, "field 'functionCardHoneyFinance'");
    view = finder.findRequiredView(source, R.id.function_card_smart_life, "field 'functionCardSmartLife'");
    target.functionCardSmartLife = finder.castView(view, R.id.function_card_smart_life, "field 'functionCardSmartLife'");
    view = finder.findRequiredView(source, R.id.function_card_social_circle, "field 'functionCardSocialCircle'");
    target.functionCardSocialCircle = finder.castView(view, R.id.function_card_social_circle, "field 'functionCardSocialCircle'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order, so the target keeps no reference
    // to the bound views.
    target.functionCardPropertyService = null;
    target.functionCardHengdaExclusive = null;
    target.functionCardLifeService = null;
    target.functionCardHoneyFinance = null;
    target.functionCardSmartLife = null;
    target.functionCardSocialCircle = null;
  }
}
