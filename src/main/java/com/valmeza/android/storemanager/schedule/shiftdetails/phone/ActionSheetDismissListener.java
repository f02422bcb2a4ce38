/*
 * Closes a ShiftActionSheet when its dismiss button is tapped. The clicked position is ignored, so
 * any position closes the sheet.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener implements RSMActionSheet.ActionButtonClickListener {
    final ShiftActionSheet sheet;

    ActionSheetDismissListener(ShiftActionSheet shiftActionSheet) {
        sheet = shiftActionSheet;
    }

    @Override
    public void onClick(int position) {
        sheet.dismiss();
    }
}
