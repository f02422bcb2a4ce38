/*
 * Handles whichever option is chosen in the settings dialog. It saves the fragment's settings,
 * then dismisses the dialog, and never reads the option value.
 */
package com.valmeza.android.storemanager.login;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SettingsDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMSettingsFragment fragment;
    final RSMCustomAlertDialog dialog;

    SettingsDialogClickListener(RSMSettingsFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(int option) {
        this.fragment.saveSettings();
        this.dialog.dismiss();
    }
}
