/*
 * Turns a debounced tap on its view into a call to the activity's onAvailabilityClick, with no
 * view or position passed to the handler.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailAvailabilityRowClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	AddAvailAvailabilityRowClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onAvailabilityClick();
	}
}
