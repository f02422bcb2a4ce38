/*
 * Sends each accepted tap to onAvailabilityClick on the activity held in target, without passing
 * the tapped view along.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailAvailabilityClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	AddAvailAvailabilityClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onAvailabilityClick();
	}
}
