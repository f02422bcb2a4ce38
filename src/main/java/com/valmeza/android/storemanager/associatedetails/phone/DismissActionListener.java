/*
 * Action-sheet button listener that closes the shift tab action sheet it belongs to, ignoring the
 * tab id it receives; the sheet uses it for its button with id -1.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissActionListener implements RSMActionSheet.ActionButtonClickListener{

    final ShiftTabActionSheet actionSheet;

    DismissActionListener(ShiftTabActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int tabId) {
        actionSheet.dismiss();
    }
}
