/*
 * Debounced click handler that forwards a tap to RSMOpenShiftsMoveFragment.onCopyCancelBtnClick
 * and ignores the view; the ButterKnife base class drops a repeat tap that arrives before its
 * debounce resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class MoveFragmentCopyCancelClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftsMoveFragment$$ViewBinder binder;
	final RSMOpenShiftsMoveFragment fragment;

	MoveFragmentCopyCancelClickListener(RSMOpenShiftsMoveFragment$$ViewBinder binder, RSMOpenShiftsMoveFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onCopyCancelBtnClick();
	}
}
