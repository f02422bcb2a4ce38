/*
 * Each click that gets past the DebouncingOnClickListener filter calls onStartWeekClick on the
 * RSMAddAvailDetailsFragment given at construction, passing along the view that was clicked.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartWeekClickListener extends DebouncingOnClickListener {
	final RSMAddAvailDetailsFragment$$ViewBinder binder;
	final RSMAddAvailDetailsFragment fragment;

	StartWeekClickListener(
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
