/*
 * Binds the add-address button to MallAddressMangerActivity.onClick through a debouncing click
 * listener, so rapid repeated taps are filtered; unbinding clears nothing.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirovo.owner.R;

public class MallAddressMangerActivity$$ViewBinder<T extends MallAddressMangerActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		((View) finder.findRequiredView(source, R.id.btn_add, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				// The target is captured from bind, so the click always goes to the activity
				// instance that was bound.
				target.onClick(view);
			}

		});
	}

	@Override
	public void unbind(T target) {
		
	}
	
}
