/*
 * Button listener for a custom alert dialog whose only effect is to dismiss that dialog, whatever
 * button index arrives in which, leaving the notes untouched.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class CancelDialogListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMAssociateNotesFragmentPhone fragment;
    final RSMCustomAlertDialog dialog;

    CancelDialogListener(RSMAssociateNotesFragmentPhone fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        dialog.dismiss();
    }
}
