/*
 * Action sheet for the request calendar: one button per entry of the phone screen's menuItems,
 * each wired to the supplied listener with its list position as index, followed by a final button
 * that only dismisses the sheet.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class RequestActionSheet extends RSMActionSheet {
    final RSMRequestCalendar_Phone phone;
    final ActionButtonClickListener listener;

    RequestActionSheet(RSMRequestCalendar_Phone phone, Context context, ActionButtonClickListener listener) {
        super(context);
        this.phone = phone;
        this.listener = listener;
    }

    public void instantiateActionButtons(List<RSMActionButton> buttons) {
        for(int index = 0; index < this.phone.menuItems.size(); ++index) {
            buttons.add(new RSMActionButton(this.phone.getActivity(), this.phone.menuItems.get(index), index, true, this.listener));
        }

        // Index -1 keeps the closing button apart from menu buttons numbered from 0, and its click
        // goes to ActionSheetDismissListener instead of the shared listener.
        buttons.add(new RSMActionButton(this.phone.getActivity(), this.phone.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener(this)));
    }
}
