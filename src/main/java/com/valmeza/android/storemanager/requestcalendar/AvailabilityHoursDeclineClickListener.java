/*
 * Forwards a tap to the fragment's onDeclineBtnClick. The butterknife base class calls doClick
 * only while its debounce gate is open, so rapid repeat taps collapse into one call.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityHoursDeclineClickListener extends DebouncingOnClickListener {
	final RSMAvailabilityHoursFragment$$ViewBinder binder;
	final RSMAvailabilityHoursFragment fragment;

	AvailabilityHoursDeclineClickListener(RSMAvailabilityHoursFragment$$ViewBinder binder, RSMAvailabilityHoursFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onDeclineBtnClick();
	}
}
