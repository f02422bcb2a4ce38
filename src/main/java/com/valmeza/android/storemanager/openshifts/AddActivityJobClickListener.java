/*
 * Debounced click handler that passes the tapped view to RSMOpenShiftAddActivity.onJobClick; the
 * ButterKnife base class drops a repeat tap that arrives before its debounce resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class AddActivityJobClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftAddActivity$$ViewBinder binder;
	final RSMOpenShiftAddActivity activity;

	AddActivityJobClickListener(RSMOpenShiftAddActivity$$ViewBinder binder, RSMOpenShiftAddActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(android.view.View view) {
		activity.onJobClick(view);
	}
}
