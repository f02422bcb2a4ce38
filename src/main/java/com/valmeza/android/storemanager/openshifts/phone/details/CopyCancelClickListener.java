/*
 * Sends a debounced click to the copy fragment's onCopyCancelBtnClick. The ButterKnife parent
 * filters rapid repeat taps before doClick runs. The clicked view is not passed on.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyCancelClickListener extends DebouncingOnClickListener {
	final RSMOpenShiftCopyPhoneFragment$$ViewBinder viewBinder;
	final RSMOpenShiftCopyPhoneFragment fragment;

	CopyCancelClickListener(RSMOpenShiftCopyPhoneFragment$$ViewBinder viewBinder, RSMOpenShiftCopyPhoneFragment fragment) {
		this.viewBinder = viewBinder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onCopyCancelBtnClick();
	}
}
