/*
 * Forwards each tap the debouncing base class accepts to the activity's onEndWeekClick, which
 * takes no arguments, so the tapped view is not passed on.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailEndWeekClickListener extends DebouncingOnClickListener {
	final RSMAddAvailActivityPhone$$ViewBinder viewBinder;

	final RSMAddAvailActivityPhone target;

	AddAvailEndWeekClickListener(RSMAddAvailActivityPhone$$ViewBinder binder,
			RSMAddAvailActivityPhone activity) {
		this.viewBinder = binder;
		this.target = activity;
	}

	@Override
	public void doClick(View view) {
		this.target.onEndWeekClick();
	}
}
