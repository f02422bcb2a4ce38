/*
 * A dialog button handler that does nothing, so the button only closes the dialog through
 * AlertDialog's default dismissal.
 */
package com.valmeza.android.storemanager.workload;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final RSMWorkLoadFilterPopup popup;

    EmptyDialogClickListener(RSMWorkLoadFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
