/*
 * Sends each click that gets past the DebouncingOnClickListener filter to onAvailabilityClick on
 * the RSMAddAvailHoursFragment held from construction, and the clicked view itself is dropped.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityChoiceListener extends DebouncingOnClickListener {
	final RSMAddAvailHoursFragment$$ViewBinder binder;
	final RSMAddAvailHoursFragment fragment;

	AvailabilityChoiceListener(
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
