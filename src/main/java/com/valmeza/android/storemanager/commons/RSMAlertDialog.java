package com.valmeza.android.storemanager.commons;

import android.app.AlertDialog;
import android.content.Context;

import com.valmeza.android.R;

/**
 * Utility class for showing dialog Alert to the user. the single instance click handler to dismiss
 * the alert dialog.
 */

public class RSMAlertDialog {
    /**
     * Shows an alert with no icon and one positive button. Because it is not cancelable, back and
     * outside touches leave it open; only the button closes it.
     */
    public static void showAlert(String title, String msg, Context context) {
        final AlertDialog customDialog = new AlertDialog.Builder(context).create();
        customDialog.setTitle(title);
        customDialog.setMessage(msg);
        customDialog.setIcon(null);
        customDialog.setCancelable(false);
        customDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.R_1000000000527), new DismissDialogClickListener());
        customDialog.show();

    }
}
