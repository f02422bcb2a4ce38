/*
 * Debounced click handler that calls RSMOpenShiftsMoveFragment.onCopySatClick for the Saturday
 * copy control; the view is ignored, and a repeat tap within the debounce window is dropped.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class MoveFragmentSatCopyClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftsMoveFragment$$ViewBinder binder;
	final RSMOpenShiftsMoveFragment fragment;

	MoveFragmentSatCopyClickListener(RSMOpenShiftsMoveFragment$$ViewBinder binder, RSMOpenShiftsMoveFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onCopySatClick();
	}
}
