/*
 * Dismisses the pending-request action sheet it was built with, whichever button id the click
 * reports.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener3 implements RSMActionSheet.ActionButtonClickListener {

	final PendingRequestActionSheet2 actionSheet;

	ActionSheetDismissListener3(PendingRequestActionSheet2 actionSheet) {
		this.actionSheet = actionSheet;
	}

	@Override
	public void onClick(int buttonId) {
		actionSheet.dismiss();
	}

}
