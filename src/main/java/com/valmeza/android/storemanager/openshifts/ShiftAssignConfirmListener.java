/*
 * Dialog listener that, on click, shows the fragment's progress bar and starts the assignment
 * request. It uses the RSMReassignData captured when the confirmation alert was built.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;

class ShiftAssignConfirmListener implements android.content.DialogInterface.OnClickListener {
    final RSMOpenShiftRespondersFragment fragment;
    final RSMReassignData reassignData;

    ShiftAssignConfirmListener(RSMOpenShiftRespondersFragment rsmOpenShiftRespondersFragment, RSMReassignData reassignData) {

        this.fragment = rsmOpenShiftRespondersFragment;
        this.reassignData = reassignData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The progress bar goes up before the request starts, so the screen shows busy for the
        // whole call.
        fragment  .showProgressBar(fragment.getActivity());
        fragment .assignShiftToAssociate(reassignData);

    }
}
