/*
 * Forwards a debounced tap to RSMRequestCalendarFragment.onAllReqClick. The butterknife base class
 * passes a click to doClick only while its gate is open, so a quick second tap is dropped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarAllClickListener extends DebouncingOnClickListener {
	final RSMRequestCalendarFragment$$ViewBinder binder;
	final RSMRequestCalendarFragment fragment;

	RequestCalendarAllClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onAllReqClick();
	}
}
