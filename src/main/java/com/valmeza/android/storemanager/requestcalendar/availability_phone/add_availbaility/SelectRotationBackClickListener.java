/*
 * Sends a debounced tap to the rotation selector's onBackClicked, which takes no arguments, so the
 * tapped view is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRotationBackClickListener extends DebouncingOnClickListener {
	final RSMSelectRotationActivityPhone$$ViewBinder viewBinder;

	final RSMSelectRotationActivityPhone target;

	SelectRotationBackClickListener(RSMSelectRotationActivityPhone$$ViewBinder binder,
			RSMSelectRotationActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onBackClicked();
	}
}
