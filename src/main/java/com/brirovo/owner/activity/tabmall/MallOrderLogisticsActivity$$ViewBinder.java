/*
 * Binds the seven view fields of MallOrderLogisticsActivity. bind finds each required id in the
 * source view and casts it into the matching field, and unbind sets all seven back to null. Every
 * lookup is required, so a layout lacking any of these ids fails the bind.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class MallOrderLogisticsActivity$$ViewBinder<T extends MallOrderLogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tvCompanyNameValue field is paired with the view id tv_base_order_id_value. Renaming
        // either the field or the id must keep this pairing, and the activity's annotation uses
        // the same id.
        view = finder.findRequiredView(source, R.id.tv_base_order_id_value, "field 'tvCompanyNameValue'");
        target.tvCompanyNameValue = finder.castView(view, R.id.tv_base_order_id_value, "field 'tvCompanyNameValue'");
        view = finder.findRequiredView(source, R.id.tv_logistics_phone_value, "field 'tvLogisticsPhoneValue'");
        target.tvLogisticsPhoneValue = finder.castView(view, R.id.tv_logistics_phone_value, "field 'tvLogisticsPhoneValue'");
        view = finder.findRequiredView(source, R.id.tv_order_id_value, "field 'tvOrderIdValue'");
        target.tvOrderIdValue = finder.castView(view, R.id.tv_order_id_value, "field 'tvOrderIdValue'");
        view = finder.findRequiredView(source, R.id.tv_order_book_time_value, "field 'tvOrderBookTimeValue'");
        target.tvOrderBookTimeValue = finder.castView(view, R.id.tv_order_book_time_value, "field 'tvOrderBookTimeValue'");
        view = finder.findRequiredView(source, R.id.tv_listview_order_id, "field 'tvListviewOrderId'");
        target.tvListviewOrderId = finder.castView(view, R.id.tv_listview_order_id, "field 'tvListviewOrderId'");
        view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'");
        target.innerListview = finder.castView(view, R.id.inner_listview, "field 'innerListview'");
        view = finder.findRequiredView(source, R.id.root_scrollview, "field 'rootScrollview'");
        target.rootScrollview = finder.castView(view, R.id.root_scrollview, "field 'rootScrollview'");
    }

    /**
     * Mirrors bind field for field; a field added to bind needs a matching null here, or the
     * activity keeps a reference to that view.
     */
    @Override public void unbind(T target) {
        target.tvCompanyNameValue = null;
        target.tvLogisticsPhoneValue = null;
        target.tvOrderIdValue = null;
        target.tvOrderBookTimeValue = null;
        target.tvListviewOrderId = null;
        target.innerListview = null;
        target.rootScrollview = null;
    }
}
