/*
 * Action-sheet button listener that ignores the clicked position and only dismisses the
 * ShiftTabActionSheet it was created for.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissActionListener implements RSMActionSheet.ActionButtonClickListener {
    final ShiftTabActionSheet dialog;

    DismissActionListener(ShiftTabActionSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(int position) {
        dialog.dismiss();
    }
}
