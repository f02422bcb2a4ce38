/*
 * Debounced click handler that sends a tap to RSMOpenShiftAddActivity.onBackBtnClick and ignores
 * the view; the ButterKnife base class swallows a repeat tap that arrives before its debounce
 * resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class AddActivityBackClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftAddActivity$$ViewBinder binder;
	final RSMOpenShiftAddActivity activity;

	AddActivityBackClickListener(RSMOpenShiftAddActivity$$ViewBinder binder, RSMOpenShiftAddActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(android.view.View view) {
		activity.onBackBtnClick();
	}
}
