/*
 * Sends a debounced click to the notes fragment's onViewClicked, passing along the clicked view.
 * The ButterKnife parent filters rapid repeat taps first.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesViewButtonClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder;
	final RSMOpenShiftNotesPhoneFragment fragment;

	NotesViewButtonClickListener(RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder, RSMOpenShiftNotesPhoneFragment fragment) {
		this.viewBinder = viewBinder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
