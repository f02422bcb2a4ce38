/*
 * Debounced click handler that passes the tapped view to
 * RSMOpenShiftsMoveFragment.onSelectEmpClick; the ButterKnife base class drops a repeat tap that
 * arrives before its debounce resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class MoveFragmentSelectEmpClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftsMoveFragment$$ViewBinder binder;
	final RSMOpenShiftsMoveFragment fragment;

	MoveFragmentSelectEmpClickListener(RSMOpenShiftsMoveFragment$$ViewBinder binder, RSMOpenShiftsMoveFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onSelectEmpClick(view);
	}
}
