/*
 * Binds ModifyContactActivity's name and contact ClearEditText fields by id, failing if either is
 * missing from the layout, and nulls both on unbind.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class ModifyContactActivity$$ViewBinder<T extends ModifyContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (ClearEditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
        target.etContact = (ClearEditText) finder.castView(view, R.id.et_contact, "field 'etContact'");
    }

    @Override
    public void unbind(T target) {
        target.etName = null;
        target.etContact = null;
    }
}
