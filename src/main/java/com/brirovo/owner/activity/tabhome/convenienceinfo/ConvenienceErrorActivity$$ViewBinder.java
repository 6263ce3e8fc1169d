/*
 * Binds the error activity's three layout views into its fields and clears them again. bind looks
 * up each id in the source and casts the view to the field's type, and unbind nulls the same
 * fields so the views are not held after teardown.
 */
package com.brirovo.owner.activity.tabhome.convenienceinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.CloudConfigTipsView;

public class ConvenienceErrorActivity$$ViewBinder<T extends ConvenienceErrorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout missing any of these ids fails here with the quoted
        // field name instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.cloud_tips_view, "field 'cloudTipsView'");
        target.cloudTipsView = finder.castView(view, R.id.cloud_tips_view, "field 'cloudTipsView'");
        view = finder.findRequiredView(source, R.id.rl_cloud_config_item_tips, "field 'rlCloudConfigItemTips'");
        target.rlCloudConfigItemTips = finder.castView(view, R.id.rl_cloud_config_item_tips, "field 'rlCloudConfigItemTips'");
        view = finder.findRequiredView(source, R.id.ll_main_view, "field 'llMainView'");
        target.llMainView = finder.castView(view, R.id.ll_main_view, "field 'llMainView'");
    }

    @Override
    public void unbind(T target) {
        target.cloudTipsView = null;
        target.rlCloudConfigItemTips = null;
        target.llMainView = null;
    }
}
