package com.valmeza.android.storemanager.login;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Click listener that saves the settings of the fragment and dismisses the dialog.
 */
class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final RSMSettingsFragment fragment;
    final AlertDialog dialog;

    ConfirmDialogClickListener(RSMSettingsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Saves before dismissing. The dismiss acts on the stored dialog, not the one passed in, and
     * runs whichever button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.saveSettings();
        this.dialog.dismiss();
    }
}
