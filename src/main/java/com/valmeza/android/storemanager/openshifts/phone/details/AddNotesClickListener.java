/*
 * Sends a debounced click to the notes fragment's onAddNotesClicked. The ButterKnife parent
 * filters rapid repeat taps before doClick runs. The view itself is not used.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder;
	final RSMOpenShiftNotesPhoneFragment fragment;

	AddNotesClickListener(RSMOpenShiftNotesPhoneFragment$$ViewBinder viewBinder, RSMOpenShiftNotesPhoneFragment fragment) {
		this.viewBinder = viewBinder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onAddNotesClicked();
	}
}
