/*
 * Builds an action sheet of the shift detail tabs from index 3 onward. Each tab becomes a button
 * wired to the listener the tab activity supplies. A final button closes the sheet through
 * ActionSheetDismissListener.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;

import java.util.List;

class ShiftTabActionSheet extends RSMActionSheet {
	final RSMOpenShiftTabActivityPhone phone;
	final List shiftTabs;
	final Context buttonContext;
	final RSMActionSheet.ActionButtonClickListener listener;

	ShiftTabActionSheet(RSMOpenShiftTabActivityPhone phone, Context context, List list, Context buttonContext, RSMActionSheet.ActionButtonClickListener listener) {
		super(context);
		this.phone = phone;
		this.shiftTabs = list;
		this.buttonContext = buttonContext;
		this.listener = listener;
	}

	@Override
	public void instantiateActionButtons(List<RSMActionSheet.RSMActionButton> options) {
		// tabs from the fourth onward are offered in the sheet
		for (int i = 3; i < shiftTabs.size(); i++) {
			options.add(new RSMActionSheet.RSMActionButton(buttonContext, ((RSMShiftDetailTabModel) shiftTabs.get(i)).getTabTitle(), ((RSMShiftDetailTabModel) shiftTabs.get(i)).getTabId(), true, listener));
		}
		// This last button gets id -1 and its own dismiss listener, so clicking it closes the
		// sheet without calling the tab listener.
		options.add(new RSMActionSheet.RSMActionButton(buttonContext, phone.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener(this)));
	}
}
