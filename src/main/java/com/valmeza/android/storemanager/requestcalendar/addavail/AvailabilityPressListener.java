/*
 * Turns each click that gets past the DebouncingOnClickListener filter into a call to
 * onAvailabilityClick on the RSMAddAvailHoursFragment given at construction, and the view is
 * discarded.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityPressListener extends DebouncingOnClickListener {
	final RSMAddAvailHoursFragment$$ViewBinder binder;
	final RSMAddAvailHoursFragment fragment;

	AvailabilityPressListener(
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
