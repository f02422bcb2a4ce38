/*
 * Action-sheet button handler that shows the fragment's progress bar, calls reassignShift with the
 * sheet's row data and then closes the sheet.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ReassignClickListener implements RSMActionSheet.ActionButtonClickListener {
    final ShiftActionSheet actionSheet;

    ReassignClickListener(ShiftActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int viewId) {
        this.actionSheet.owner.fragment.showProgressBar();
        this.actionSheet.owner.fragment.reassignShift(this.actionSheet.data);
        this.actionSheet.dismiss();
    }
}
