/*
 * Action-sheet button listener that closes its AssignShiftActionSheet when tapped, whatever index
 * is passed; AssignShiftActionSheet attaches it to its second button.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener2 implements RSMActionSheet.ActionButtonClickListener {
    final AssignShiftActionSheet actionSheet;

    ActionSheetDismissListener2(AssignShiftActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int index) {
        this.actionSheet.dismiss();
    }
}
