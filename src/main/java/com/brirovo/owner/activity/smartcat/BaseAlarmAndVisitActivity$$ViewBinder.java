/*
 * Binds seven views of BaseAlarmAndVisitActivity by id into its fields, and unbind sets the same
 * seven to null. findRequiredView throws when an id is missing from the layout, so the layout must
 * hold all seven.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * ButterKnife finds this binder by the target class name plus "$$ViewBinder", so the name must
 * follow the activity's.
 */
public class BaseAlarmAndVisitActivity$$ViewBinder<T extends BaseAlarmAndVisitActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up, then cast to the field's declared type before assignment.
        View view;
        view = finder.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll'");
        target.tvChooseAll = finder.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.tv_set_read, "field 'tvSetRead'");
        target.tvSetRead = finder.castView(view, R.id.tv_set_read, "field 'tvSetRead'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        // The field is declared as a plain View, so no cast is needed.
        target.viewDivider = view;
        view = finder.findRequiredView(source, R.id.ll_common_list, "field 'llCommonList'");
        target.llCommonList = finder.castView(view, R.id.ll_common_list, "field 'llCommonList'");
    }

    @Override
    public void unbind(T target) {
        target.tvChooseAll = null;
        target.tvDelete = null;
        target.tvSetRead = null;
        target.rlBottom = null;
        target.tvTitlebarRight = null;
        target.viewDivider = null;
        target.llCommonList = null;
    }
}
