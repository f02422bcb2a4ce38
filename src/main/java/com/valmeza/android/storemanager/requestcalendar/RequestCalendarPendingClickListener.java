/*
 * Forwards a debounced tap to RSMRequestCalendarFragment.onPendingReqClick. The butterknife base
 * class passes a click to doClick only while its gate is open, so a quick second tap is dropped.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestCalendarPendingClickListener extends DebouncingOnClickListener {
	final RSMRequestCalendarFragment$$ViewBinder binder;
	final RSMRequestCalendarFragment fragment;

	RequestCalendarPendingClickListener(RSMRequestCalendarFragment$$ViewBinder binder, RSMRequestCalendarFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onPendingReqClick();
	}
}
