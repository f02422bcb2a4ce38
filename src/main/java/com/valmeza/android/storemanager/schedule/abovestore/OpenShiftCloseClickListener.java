/*
 * Routes a click on the bound view to the activity's onCloseOpenShiftClick; ButterKnife's
 * debouncing base drops further taps until it re-enables itself on the next main-thread pass.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftCloseClickListener extends DebouncingOnClickListener {
	// region Link fields
	final RSMAboveStoreOpenShiftActivity$$ViewBinder binder;
	final RSMAboveStoreOpenShiftActivity activity;
	// endregion

	OpenShiftCloseClickListener(RSMAboveStoreOpenShiftActivity$$ViewBinder binder, RSMAboveStoreOpenShiftActivity activity) {
		super();
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onCloseOpenShiftClick();
	}
}
