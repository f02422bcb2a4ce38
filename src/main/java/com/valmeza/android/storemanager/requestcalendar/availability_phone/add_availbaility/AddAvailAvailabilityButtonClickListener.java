/*
 * Forwards a tap on the view it is attached to into the activity's onAvailabilityClick; the
 * debouncing base class calls doClick only for a tap that is not a quick repeat.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailAvailabilityButtonClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	AddAvailAvailabilityButtonClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onAvailabilityClick();
	}
}
