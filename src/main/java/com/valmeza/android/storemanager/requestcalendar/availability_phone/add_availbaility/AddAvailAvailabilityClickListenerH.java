/*
 * Routes a debounced tap straight to onAvailabilityClick on the stored activity, so the handler
 * takes no arguments and sees no view.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailAvailabilityClickListenerH extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	AddAvailAvailabilityClickListenerH(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onAvailabilityClick();
	}
}
