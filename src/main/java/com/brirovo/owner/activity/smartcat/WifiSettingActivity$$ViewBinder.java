/*
 * Binds WifiSettingActivity's four annotated view fields to their layout ids and clears them again
 * on unbind. findRequiredView fails if an id is absent, and castView checks the widget type.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WifiSettingActivity$$ViewBinder<T extends WifiSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tx_wifi_name, "field 'txWifiName'");
        target.txWifiName = (TextView) finder.castView(view, R.id.tx_wifi_name, "field 'txWifiName'");
        view = finder.findRequiredView(source, R.id.edit_pps, "field 'editPps'");
        target.editPps = (EditText) finder.castView(view, R.id.edit_pps, "field 'editPps'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = (TextView) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = (RelativeLayout) finder.castView(view, R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        target.txWifiName = null;
        target.editPps = null;
        target.btnNext = null;
        target.container = null;
    }
}
