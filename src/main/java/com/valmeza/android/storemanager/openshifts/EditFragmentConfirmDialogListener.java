/*
 * Dialog button handler that shows the edit fragment's progress bar first, so it is visible during
 * the submit, then submits the open shift with false and the "DEFAULT" break-rule tag.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class EditFragmentConfirmDialogListener implements DialogInterface.OnClickListener {

	final RSMOpenShiftEditFragment fragment;

	EditFragmentConfirmDialogListener(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showProgressBar(fragment.getActivity());
		fragment.submitOpenShiftWithBreakRule(false, "DEFAULT");
	}
}
