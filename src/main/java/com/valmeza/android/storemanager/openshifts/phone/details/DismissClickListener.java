/*
 * Action-sheet button handler that closes the ShiftActionSheet without assigning or reassigning.
 * ShiftActionSheet attaches it to its button with id 2.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissClickListener implements RSMActionSheet.ActionButtonClickListener {
    final ShiftActionSheet actionSheet;

    DismissClickListener(ShiftActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int viewId) {
        this.actionSheet.dismiss();
    }
}
