/*
 * Confirm button listener for the advertise sheet. It asks the sheet's fragment to load active
 * users for the sheet's assign data, then dismisses the sheet; the click position is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ConfirmActionListener implements RSMActionSheet.ActionButtonClickListener {
    final AdvertiseActionSheet actionSheet;

    ConfirmActionListener(AdvertiseActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int position) {
        actionSheet.advertiseFragment.getActieveUsersList(actionSheet.assignData);
        actionSheet.dismiss();
    }
}
