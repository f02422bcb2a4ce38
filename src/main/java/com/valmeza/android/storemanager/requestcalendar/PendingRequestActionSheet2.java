/*
 * An action sheet that shows one button for each entry in the phone screen's actionOptions,
 * followed by a final button that only dismisses the sheet. Clicks on option buttons go to the
 * listener given to the constructor, which receives the option's index as the button id.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class PendingRequestActionSheet2 extends RSMActionSheet {

	final RSMRequestCalendarPendingRequestList_Phone phone;
	final RSMActionSheet.ActionButtonClickListener listener;

	PendingRequestActionSheet2(RSMRequestCalendarPendingRequestList_Phone phone, Context context, RSMActionSheet.ActionButtonClickListener listener) {
		super(context);
		this.phone = phone;
		this.listener = listener;
	}

	@Override
	public void instantiateActionButtons(List<RSMActionButton> buttonList) {
		// Each option's button id is its index in actionOptions. For example, three options get
		// ids 0, 1 and 2, all routed to the same listener.
		for (int count = 0; count < phone.actionOptions.size(); count++) {
			buttonList.add(new RSMActionButton(phone.getActivity(), phone.actionOptions.get(count), count, true, listener));
		}
		// The last button gets id -1, which no option index can equal. Its own listener dismisses
		// this sheet instead of calling the shared listener.
		buttonList.add(new RSMActionButton(phone.getActivity(), phone.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener3(this)));
	}
}
