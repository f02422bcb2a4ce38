/*
 * Action sheet for the phone request calendar that builds one button for each entry in the
 * screen's menuItems and adds a closing button at the end.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class RequestCalendarActionSheet extends RSMActionSheet {
    final RSMRequestCalendar_Phone phone;
    final ActionButtonClickListener listener;

    RequestCalendarActionSheet(RSMRequestCalendar_Phone phone, Context ctx, ActionButtonClickListener listener) {
        super(ctx);
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        for (int i = 0; i < this.phone.menuItems.size(); i++) {
            // Each menu button gets its list position as its id, so the shared listener tells
            // choices apart by index from 0 to size minus 1.
            actionButtons.add(new RSMActionButton(this.phone.getActivity(), this.phone.menuItems.get(i), i, true, this.listener));
        }
        // The trailing button uses id -1, outside the menu index range, and closes the sheet
        // itself instead of calling the shared listener.
        actionButtons.add(new RSMActionButton(this.phone.getActivity(), this.phone.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener4(this)));
    }
}
