/*
 * A debounced click handler that sends taps on its view to the display-preference fragment's
 * onMonthlyViewClicked, passing the clicked view.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefMonthlyViewClickListener extends DebouncingOnClickListener {

	final RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder;
	final RSMRequestCalendarDisplayPreferenceFragment fragment;

	DisplayPrefMonthlyViewClickListener(RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder, RSMRequestCalendarDisplayPreferenceFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onMonthlyViewClicked(view);
	}

}
