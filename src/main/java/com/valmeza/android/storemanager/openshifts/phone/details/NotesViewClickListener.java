/*
 * Sends a debounced click to the notes fragment's onViewClicked, together with the clicked view.
 * The ButterKnife parent filters rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder;
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesViewClickListener(RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder, RSMOpenShiftNotesPhoneFragment fragment) {
		this.viewBinder = viewBinder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
