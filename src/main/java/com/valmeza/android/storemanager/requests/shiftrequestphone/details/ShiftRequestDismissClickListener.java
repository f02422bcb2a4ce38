/*
 * Dialog button handler that dismisses the dialog passed at construction, whichever button index
 * arrives. Nothing is sent and no fragment method is called.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class ShiftRequestDismissClickListener implements RSMCustomAlertDialog.OnClickListener {

    final RSMShiftRequestDetailsFragment fragment;

    final RSMCustomAlertDialog dialog;

    ShiftRequestDismissClickListener(RSMShiftRequestDetailsFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int whichButton) {
        dialog.dismiss();
    }
}
