/*
 * Debounced click handler that forwards a tap to RSMOpenShiftAddActivity.onApplyBreakRuleClick and
 * ignores the view; the ButterKnife base class drops a repeat tap that arrives before its debounce
 * resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class AddActivityApplyBreakRuleClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftAddActivity$$ViewBinder binder;
	final RSMOpenShiftAddActivity activity;

	AddActivityApplyBreakRuleClickListener(RSMOpenShiftAddActivity$$ViewBinder binder, RSMOpenShiftAddActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(android.view.View view) {
		activity.onApplyBreakRuleClick();
	}
}
