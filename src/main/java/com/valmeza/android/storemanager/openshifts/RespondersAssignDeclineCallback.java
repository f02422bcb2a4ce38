/*
 * Adapter callback for the responders list. It turns assign and decline button taps into
 * confirmation alerts on RSMOpenShiftRespondersFragment, passing the tapped row's RSMReassignData
 * through unchanged.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftAssignAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;

class RespondersAssignDeclineCallback implements RSMOpenShiftAssignAdapter.RSMAssignShiftInterface {
    final RSMOpenShiftRespondersFragment fragment;

    RespondersAssignDeclineCallback(RSMOpenShiftRespondersFragment rsmOpenShiftRespondersFragment) {
        this.fragment = rsmOpenShiftRespondersFragment;
    }

    public void onAssignBtnClicked(RSMReassignData reassignData)
    {
        // Both alerts use title resource R_1000000000139; assign uses message resource
        // R_1000000000134.
        fragment.assignShiftAlert(fragment.getString(R.string.R_1000000000139), fragment.getString(R.string.R_1000000000134),reassignData);
    }
    /**
     * Decline uses message resource R_1000000000110 and goes to declineShiftAlert, which keeps the
     * two confirmations separate.
     */
    public void onDeclineBtnClicked(RSMReassignData reassignData)
    {
        fragment.declineShiftAlert(fragment.getString(R.string.R_1000000000139), fragment.getString(R.string.R_1000000000110),reassignData);
    }

}
