/*
 * Closes the owning shift tab action sheet on any button click, ignoring the id that was pressed.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener implements RSMActionSheet.ActionButtonClickListener {
	final ShiftTabActionSheet parentSheet;

	ActionSheetDismissListener(ShiftTabActionSheet parentSheet) {
		this.parentSheet = parentSheet;
	}

	@Override
	public void onClick(int id) {
		parentSheet.dismiss();
	}
}
