/*
 * Handles confirmation in a custom alert dialog by showing the notes fragment's progress bar,
 * asking the fragment to delete the note whose id comes from the captured note data, and then
 * dismissing the dialog.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;

class NoteDeleteConfirmListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMSchDetailsNotesData data;
    final RSMCustomAlertDialog dialog;
    final RSMOpenShiftNotesPhoneFragment fragment;

    NoteDeleteConfirmListener(RSMOpenShiftNotesPhoneFragment rSMOpenShiftNotesPhoneFragment, RSMSchDetailsNotesData rSMSchDetailsNotesData, RSMCustomAlertDialog rSMCustomAlertDialog) {
        this.fragment = rSMOpenShiftNotesPhoneFragment;
        this.data = rSMSchDetailsNotesData;
        this.dialog = rSMCustomAlertDialog;
    }

    @Override
    public void onClick(int i) {
        try {
            this.fragment.showProgressBar(this.fragment.getActivity());
            // If showing progress or starting the delete throws, the catch only logs it and the
            // dialog stays open, because dismiss comes after both calls.
            this.fragment.deleteShiftNote(this.data.getNoteId());
            this.dialog.dismiss();
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftNotesPhoneFragment.logTag, e);
        }
    }
}
