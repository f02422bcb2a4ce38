/*
 * Routes a click on the bound view to the activity's onCloseClick; ButterKnife's debouncing base
 * drops further taps until it re-enables itself on the next main-thread pass.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SevereAlertCloseClickListener extends DebouncingOnClickListener {
	// region Link fields
	final RSMAboveStoreSevereAlertActivity$$ViewBinder binder;
	final RSMAboveStoreSevereAlertActivity activity;
	// endregion

	SevereAlertCloseClickListener(RSMAboveStoreSevereAlertActivity$$ViewBinder binder, RSMAboveStoreSevereAlertActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onCloseClick();
	}
}
