/*
 * Dialog button handler that calls the details fragment's declineRequest and then dismisses the
 * dialog it was built with. The whichButton value is not consulted.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ShiftRequestConfirmClickListener implements RSMCustomAlertDialog.OnClickListener {

    final RSMShiftRequestDetailsFragment fragment;

    final RSMCustomAlertDialog dialog;

    ShiftRequestConfirmClickListener(RSMShiftRequestDetailsFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int whichButton) {
        try {
            // declineRequest runs before dismiss, so if it throws, the dialog stays open and the
            // exception is only logged.
            fragment.declineRequest();
            dialog.dismiss();
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftRequestDetailsFragment.LOG_TAG, e);
        }
    }
}
