/*
 * Dialog button listener whose onClick takes no action; any dismissal is left to the dialog
 * itself.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final RSMPrintDataInputFragment fragment;

    EmptyDialogClickListener(final RSMPrintDataInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
