/*
 * Builds an AlertDialog from the given context with the caller's title and message and a single
 * neutral "Ok" button, then shows it at once. Clicks on the button go to
 * DismissDialogClickListener.
 */
package com.valmeza.android.storemanager.commons;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Sets up alert dialog to show session expired message
 */

public class RSMSessionTimeoutAlertDialog {

    public void showSessionExpiredAlert(final Context context, String title, String message) {

        final android.app.AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", new DismissDialogClickListener());
        alertDialog.show();
    }
}
