/*
 * Passes each click that gets past the DebouncingOnClickListener filter to onAvailabilityClick on
 * the RSMAddAvailHoursFragment given at construction, and the clicked view is not forwarded.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityMarkListener extends DebouncingOnClickListener {
	final RSMAddAvailHoursFragment$$ViewBinder binder;
	final RSMAddAvailHoursFragment fragment;

	AvailabilityMarkListener(
			RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment
	) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(
			View view
	) {
		fragment.onAvailabilityClick();
	}
}
