/*
 * Closes the action sheet it was created with whenever any of its buttons is clicked, whatever
 * index is passed in.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener implements RSMActionSheet.ActionButtonClickListener {
    final RequestActionSheet sheet;

    ActionSheetDismissListener(RequestActionSheet sheet) {
        this.sheet = sheet;
    }

    public void onClick(int index) {
        this.sheet.dismiss();
    }
}
