/*
 * A debounced click handler that calls the phone filter screen's onCancelClick. The clicked view
 * is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterCancelClickListener extends DebouncingOnClickListener {

	final RSMRequestCalendarFilterPhone$$ViewBinder binder;
	final RSMRequestCalendarFilterPhone phone;

	FilterCancelClickListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone phone) {
		this.binder = binder;
		this.phone = phone;
	}

	@Override
	public void doClick(View view) {
		phone.onCancelClick();
	}
}
