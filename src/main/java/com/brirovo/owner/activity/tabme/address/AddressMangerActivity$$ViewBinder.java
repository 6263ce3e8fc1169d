/*
 * Attaches a debounced click listener to the required btn_add view that forwards each click to
 * AddressMangerActivity.onClick. unbind has nothing to clear, because bind stores no field on the
 * target.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirovo.owner.R;

public class AddressMangerActivity$$ViewBinder<T extends AddressMangerActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn_add, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(final T target) {
	}
}
