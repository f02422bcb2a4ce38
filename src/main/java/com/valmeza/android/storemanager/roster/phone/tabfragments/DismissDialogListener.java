/*
 * Alert-dialog click listener that dismisses the dialog it was built with. The clicked id is not
 * examined, so every button it is attached to only closes that dialog.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogListener
                implements RSMCustomAlertDialog.OnClickListener {

    final RSMCustomAlertDialog dialog;
    final RSMRosterProfileFragment fragment;

    DismissDialogListener(final RSMRosterProfileFragment rsmRosterProfileFragment, final RSMCustomAlertDialog customAlertDialog) {
        fragment = rsmRosterProfileFragment;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(int id) {
        dialog.dismiss();
    }
}
