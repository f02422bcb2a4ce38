/*
 * Debounced click handler that calls RSMOpenShiftsMoveFragment.onCopyFriClick for the Friday copy
 * control; the view is ignored, and a repeat tap within the debounce window is dropped.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class MoveFragmentFriCopyClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftsMoveFragment$$ViewBinder binder;
	final RSMOpenShiftsMoveFragment fragment;

	MoveFragmentFriCopyClickListener(RSMOpenShiftsMoveFragment$$ViewBinder binder, RSMOpenShiftsMoveFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onCopyFriClick();
	}
}
