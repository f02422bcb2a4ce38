/*
 * Runs when the delete dialog's button is pressed. It takes the request number of the first
 * availability entry of the fragment's selected item, shows the progress bar and enqueues the
 * delete call. An AvailabilityDeleteCallback that reports back through this listener receives the
 * result.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class AvailabilityDeleteDialogListener implements DialogInterface.OnClickListener {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityDeleteDialogListener (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onClick (final DialogInterface dialog, final int which) {
        try {
            // If there is no selected item or its availability list is empty, the delete is still
            // sent with this empty string.
            String string = "";
            if (this.fragment.selectedItem != null && !RSMStringManager.isEmpty(this.fragment.selectedItem.getListOfAvailability())) {
                string = String.valueOf(this.fragment.selectedItem.getListOfAvailability().get(0).getRequestNo());
            }
            this.fragment.showProgressBar(this.fragment.getActivity());
            try {
                this.fragment.rosterService.deleteAvailability(string).enqueue(new AvailabilityDeleteCallback(this));
            }
            catch (Exception ex) {
                ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, ex);
            }
        }
        catch (Exception ex2) {
            ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, ex2);
        }
    }
}
