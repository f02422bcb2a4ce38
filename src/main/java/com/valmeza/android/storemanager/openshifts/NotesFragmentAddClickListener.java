/*
 * Debounced click handler that forwards a tap to RSMOpenShiftNotesFragment.onAddNotesClick and
 * ignores the view; the ButterKnife base class drops a repeat tap that arrives before its debounce
 * resets.
 */
package com.valmeza.android.storemanager.openshifts;

import butterknife.internal.DebouncingOnClickListener;

class NotesFragmentAddClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftNotesFragment$$ViewBinder binder;
	final RSMOpenShiftNotesFragment fragment;

	NotesFragmentAddClickListener(RSMOpenShiftNotesFragment$$ViewBinder binder, RSMOpenShiftNotesFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(android.view.View view) {
		fragment.onAddNotesClick();
	}
}
