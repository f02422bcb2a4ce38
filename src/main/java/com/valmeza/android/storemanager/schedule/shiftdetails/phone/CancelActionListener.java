/*
 * Cancel button listener for the advertise sheet; it ignores the click position and only dismisses
 * the sheet, leaving the fragment alone.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class CancelActionListener implements RSMActionSheet.ActionButtonClickListener {
    final AdvertiseActionSheet actionSheet;

    CancelActionListener(AdvertiseActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int position) {
        actionSheet.dismiss();
    }
}
