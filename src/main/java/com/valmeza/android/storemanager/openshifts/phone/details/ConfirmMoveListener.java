/*
 * Confirm-button handler for a dialog in the responders fragment. It shows the progress bar and
 * then calls reassignShift with the row data captured when the dialog was built.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class ConfirmMoveListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMReassignCustomData data;
    final RSMOpenShiftRespondersFragmentPhone fragment;

    ConfirmMoveListener(RSMOpenShiftRespondersFragmentPhone fragment, RSMReassignCustomData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(int buttonId) {
        // This handler does not dismiss the dialog itself.
        this.fragment.showProgressBar();
        this.fragment.reassignShift(this.data);
    }
}
