/*
 * Dialog button handler that only dismisses the RSMCustomAlertDialog it was built with. It does
 * not call reassignShift or show the progress bar.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DialogDismissListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMCustomAlertDialog confirmDialog;
    final RSMOpenShiftRespondersFragmentPhone fragment;

    DialogDismissListener(RSMOpenShiftRespondersFragmentPhone fragment, RSMCustomAlertDialog confirmDialog) {
        this.fragment = fragment;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(int buttonId) {
        this.confirmDialog.dismiss();
    }
}
