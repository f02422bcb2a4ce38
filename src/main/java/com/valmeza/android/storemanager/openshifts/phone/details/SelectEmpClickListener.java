/*
 * Sends a debounced click to the copy fragment's onSelectEmpClick and passes the clicked view
 * unchanged. The ButterKnife parent filters rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEmpClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftCopyPhoneFragment$$ViewBinder viewBinder;
	final RSMOpenShiftCopyPhoneFragment fragment;

	SelectEmpClickListener(RSMOpenShiftCopyPhoneFragment$$ViewBinder viewBinder, RSMOpenShiftCopyPhoneFragment fragment) {
		this.viewBinder = viewBinder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onSelectEmpClick(view);
	}
}
