/*
 * Binds the six views that OwnerAuthSecondActivity needs and clears them again. bind looks each
 * view up by its resource id in the source, casts it to the field's type and stores it in the
 * matching field of the target. unbind sets the same six fields back to null. Afterwards the views
 * no longer reach the activity through these fields.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class OwnerAuthSecondActivity$$ViewBinder<T extends OwnerAuthSecondActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from the source, with the quoted
   * field name in the message. So a layout without any of these six ids fails here rather than
   * later with a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_fill_real_name, "field 'rlFillRealName'");
    target.rlFillRealName = finder.castView(view, R.id.ll_fill_real_name, "field 'rlFillRealName'");
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'tvPhoneName'");
    view = finder.findRequiredView(source, R.id.iv_owner, "field 'ivOwner'");
    target.ivOwner = finder.castView(view, R.id.iv_owner, "field 'ivOwner'");
    view = finder.findRequiredView(source, R.id.iv_family, "field 'ivFamily'");
    target.ivFamily = finder.castView(view, R.id.iv_family, "field 'ivFamily'");
    view = finder.findRequiredView(source, R.id.iv_tenant, "field 'ivTenant'");
    target.ivTenant = finder.castView(view, R.id.iv_tenant, "field 'ivTenant'");
  }

  /**
   * Clears exactly the fields that bind assigned, and nothing else on the target.
   */
  @Override public void unbind(T target) {
	    target.rlFillRealName = null;
	    target.etRealName = null;
	    target.tvPhoneName = null;
	    target.ivOwner = null;
	    target.ivFamily = null;
	    target.ivTenant = null;
  }
}
