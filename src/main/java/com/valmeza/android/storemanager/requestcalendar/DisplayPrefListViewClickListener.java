/*
 * A debounced click handler that forwards taps to the display-preference fragment's
 * onListViewClicked, passing the clicked view along.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefListViewClickListener extends DebouncingOnClickListener {

	final RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder;
	final RSMRequestCalendarDisplayPreferenceFragment fragment;

	DisplayPrefListViewClickListener(RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder binder, RSMRequestCalendarDisplayPreferenceFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onListViewClicked(view);
	}

}
