/*
 * Binds the four views that OwnerRevokeAuthProtocol uses and clears them again. bind finds each
 * required view by id in the source, casts it and assigns it to the target's field. unbind sets
 * all four fields back to null.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class OwnerRevokeAuthProtocol$$ViewBinder<T extends OwnerRevokeAuthProtocol> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.cb_revoke, "field 'cbRevoke'");
    target.cbRevoke = finder.castView(view, R.id.cb_revoke, "field 'cbRevoke'");
    view = finder.findRequiredView(source, R.id.btn_revoke, "field 'btnRevoke'");
    target.btnRevoke = finder.castView(view, R.id.btn_revoke, "field 'btnRevoke'");
    // The layout id tv_revoke_auth_protocol is bound to the field named tvProtocol.
    view = finder.findRequiredView(source, R.id.tv_revoke_auth_protocol, "field 'tvProtocol'");
    target.tvProtocol = finder.castView(view, R.id.tv_revoke_auth_protocol, "field 'tvProtocol'");
  }

  @Override public void unbind(T target) {
	    target.tvHouseInfo = null;
	    target.cbRevoke = null;
	    target.btnRevoke = null;
	    target.tvProtocol = null;
  }
}
