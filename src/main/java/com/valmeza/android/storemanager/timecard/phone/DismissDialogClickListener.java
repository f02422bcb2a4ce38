/*
 * Implements the custom alert dialog's click callback by dismissing the stored
 * RSMCustomAlertDialog, whatever button id arrives, so every button wired to it simply closes the
 * dialog.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMTimecardDetailsPhoneActivity activity;
    final RSMCustomAlertDialog dialog;

    DismissDialogClickListener(RSMTimecardDetailsPhoneActivity activity, RSMCustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int id) {
        dialog.dismiss();
    }
}
