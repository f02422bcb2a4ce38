/*
 * Dialog button listener that performs no action of its own.
 */
package com.valmeza.android.storemanager.workload;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    NoOpDialogClickListener(RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The dialog and the button index are both ignored, so any closing comes from the dialog's own
     * button handling.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
