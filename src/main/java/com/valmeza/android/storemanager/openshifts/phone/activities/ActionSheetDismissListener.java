/*
 * Button listener for the action sheet that dismisses the StaffListActionSheet it holds, whichever
 * button index it receives.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener
        implements RSMActionSheet.ActionButtonClickListener {
    final StaffListActionSheet sheet;

    ActionSheetDismissListener(StaffListActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(int index) {
        sheet.dismiss();
    }
}
