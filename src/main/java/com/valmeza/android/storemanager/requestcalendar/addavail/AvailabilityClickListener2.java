/*
 * Forwards each click that gets past the DebouncingOnClickListener filter to onAvailabilityClick
 * on the RSMAddAvailHoursFragment stored at construction, and the view that was clicked is
 * ignored.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityClickListener2 extends DebouncingOnClickListener {
	final RSMAddAvailHoursFragment$$ViewBinder binder;
	final RSMAddAvailHoursFragment fragment;

	AvailabilityClickListener2(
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
