/*
 * Binds the views of UpdateAppDialogActivity. bind looks up each of the eight annotated views in
 * the source by resource id and assigns it to the matching field, and unbind clears the same eight
 * fields. The string passed with each id only names the field in error messages.
 */
package com.brirovo.owner.helper.update;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class UpdateAppDialogActivity$$ViewBinder<T extends UpdateAppDialogActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so every one of these views must exist in
        // the inflated layout; castView then checks that the view fits the field's declared type.
        view = finder.findRequiredView(source, R.id.umeng_update_wifi_indicator, "field 'umengUpdateWifiIndicator'");
        target.umengUpdateWifiIndicator = finder.castView(view, R.id.umeng_update_wifi_indicator, "field 'umengUpdateWifiIndicator'");
        view = finder.findRequiredView(source, R.id.umeng_update_id_close, "field 'umengUpdateIdClose'");
        target.umengUpdateIdClose = finder.castView(view, R.id.umeng_update_id_close, "field 'umengUpdateIdClose'");
        view = finder.findRequiredView(source, R.id.umeng_update_content, "field 'umengUpdateContent'");
        target.umengUpdateContent = finder.castView(view, R.id.umeng_update_content, "field 'umengUpdateContent'");
        view = finder.findRequiredView(source, R.id.umeng_update_id_check, "field 'umengUpdateIdCheck'");
        target.umengUpdateIdCheck = finder.castView(view, R.id.umeng_update_id_check, "field 'umengUpdateIdCheck'");
        view = finder.findRequiredView(source, R.id.umeng_update_id_cancel, "field 'umengUpdateIdCancel'");
        target.umengUpdateIdCancel = finder.castView(view, R.id.umeng_update_id_cancel, "field 'umengUpdateIdCancel'");
        view = finder.findRequiredView(source, R.id.umeng_update_id_ok, "field 'umengUpdateIdOk'");
        target.umengUpdateIdOk = finder.castView(view, R.id.umeng_update_id_ok, "field 'umengUpdateIdOk'");
        view = finder.findRequiredView(source, R.id.umeng_update_id_ignore, "field 'umengUpdateIdIgnore'");
        target.umengUpdateIdIgnore = finder.castView(view, R.id.umeng_update_id_ignore, "field 'umengUpdateIdIgnore'");
        view = finder.findRequiredView(source, R.id.umeng_update_frame, "field 'umengUpdateFrame'");
        target.umengUpdateFrame = finder.castView(view, R.id.umeng_update_frame, "field 'umengUpdateFrame'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views held by the activity; they stay null until bind
        // runs again.
        target.umengUpdateWifiIndicator = null;
        target.umengUpdateIdClose = null;
        target.umengUpdateContent = null;
        target.umengUpdateIdCheck = null;
        target.umengUpdateIdCancel = null;
        target.umengUpdateIdOk = null;
        target.umengUpdateIdIgnore = null;
        target.umengUpdateFrame = null;
    }
}
