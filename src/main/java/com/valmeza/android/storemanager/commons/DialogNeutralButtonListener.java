/*
 * Click handler for the custom alert dialog's neutral button that forwards the tap to its
 * OnClickListener.
 */
package com.valmeza.android.storemanager.commons;

import android.content.DialogInterface;
import android.view.View;

class DialogNeutralButtonListener implements View.OnClickListener {
    final RSMCustomAlertDialog.OnClickListener listener;
    final RSMCustomAlertDialog dialog;

    DialogNeutralButtonListener(RSMCustomAlertDialog dialog, RSMCustomAlertDialog.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener receives only BUTTON_NEUTRAL, not the View that was tapped, and nothing
        // here dismisses the dialog.
        listener.onClick(DialogInterface.BUTTON_NEUTRAL);
    }
}
