/*
 * Click listener for an RSMCustomAlertDialog that closes the dialog it was built with, whatever
 * button index arrives in which, so every button of that dialog just dismisses it.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

/**
 * Dismisses the alert dialog when one of its buttons is clicked.
 */
class DismissDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMRosterCertificationsFragment fragment;
    final RSMCustomAlertDialog dialog;

    DismissDialogClickListener(RSMRosterCertificationsFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        dialog.dismiss();
    }
}
