/*
 * Routes each click that gets past the DebouncingOnClickListener filter to onAvailabilityClick on
 * the RSMAddAvailHoursFragment given at construction, and the clicked view is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityCheckListener extends DebouncingOnClickListener {
	final RSMAddAvailHoursFragment$$ViewBinder binder;
	final RSMAddAvailHoursFragment fragment;

	AvailabilityCheckListener(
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
