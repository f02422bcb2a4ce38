/*
 * Debounced click handler that calls RSMOpenShiftsMoveFragment.onMoveSaveBtnClick; debouncing
 * keeps a fast double tap from triggering the save twice in one window.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class MoveFragmentSaveClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftsMoveFragment$$ViewBinder binder;
	final RSMOpenShiftsMoveFragment fragment;

	MoveFragmentSaveClickListener(RSMOpenShiftsMoveFragment$$ViewBinder binder, RSMOpenShiftsMoveFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onMoveSaveBtnClick();
	}
}
