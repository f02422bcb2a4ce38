/*
 * Forwards each click that gets past the DebouncingOnClickListener filter to onStartWeekClick on
 * the RSMAddAvailDetailsFragment given at construction, together with the clicked view.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartWeekTapListener extends DebouncingOnClickListener {
	final RSMAddAvailDetailsFragment$$ViewBinder binder;
	final RSMAddAvailDetailsFragment fragment;

	StartWeekTapListener(
			RSMAddAvailDetailsFragment$$ViewBinder binder, RSMAddAvailDetailsFragment fragment
	) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(
			View view
	) {
		fragment.onStartWeekClick(view);
	}
}
