/*
 * Turns a dialog cancel into the custom alert dialog's click callback, reporting it with the
 * negative-button code.
 */
package com.valmeza.android.storemanager.commons;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final RSMCustomAlertDialog.OnClickListener listener;
    final RSMCustomAlertDialog dialog;

    DialogCancelListener(RSMCustomAlertDialog dialog, RSMCustomAlertDialog.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A cancel therefore reaches the listener exactly as a negative-button tap does, so it
        // cannot tell the two apart.
        listener.onClick(DialogInterface.BUTTON_NEGATIVE);
    }
}
