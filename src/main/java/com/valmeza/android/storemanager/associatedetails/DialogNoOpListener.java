/*
 * Dialog button listener whose onClick has an empty body, so pressing that button triggers no
 * action of its own.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {

    final RSMAssociateNotesFragment fragment;

    DialogNoOpListener(RSMAssociateNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
