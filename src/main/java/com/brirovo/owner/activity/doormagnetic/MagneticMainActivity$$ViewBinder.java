/*
 * Binds the viewGroup layout from the inflated hierarchy into MagneticMainActivity after the base
 * tab activity's own bindings, and clears that field on unbind; findRequiredView fails on a
 * missing id instead of returning null.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.base.BaseFragmentTabActivity$$ViewBinder;

public class MagneticMainActivity$$ViewBinder<T extends MagneticMainActivity> extends BaseFragmentTabActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'viewGroup'");
    target.viewGroup = finder.castView(view, R.id.viewGroup, "field 'viewGroup'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewGroup = null;
  }
}
