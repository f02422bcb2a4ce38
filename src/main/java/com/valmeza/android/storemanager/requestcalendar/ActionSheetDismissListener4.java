/*
 * Action-button listener that closes the request-calendar action sheet it was built with, whatever
 * button index it receives.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener4 implements RSMActionSheet.ActionButtonClickListener {
    final RequestCalendarActionSheet sheet;

    ActionSheetDismissListener4(RequestCalendarActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(int clickedOn) {
        this.sheet.dismiss();
    }
}
