/*
 * Positive-button handler for the platform AlertDialog built in PayrollAlertClickListener; it does
 * nothing, so pressing the button just closes the dialog by default.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final PayrollAlertClickListener owner;

    NoOpDialogClickListener(final PayrollAlertClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // No operation needed
    }
}
