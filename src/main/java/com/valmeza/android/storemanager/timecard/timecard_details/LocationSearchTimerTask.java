/*
 * Timer task that searches locations for the edit-punch fragment using the text typed in the
 * location field, and enqueues the request with CurrentUnitCallback to handle the reply
 * asynchronously.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.TimerTask;

class LocationSearchTimerTask extends TimerTask {
    final LocationTextWatcher owner;

    LocationSearchTimerTask(LocationTextWatcher locationTextWatcher) {
        this.owner = locationTextWatcher;
    }

    @Override
    public void run() {
        // When the transaction type is 2 or 3, the search is skipped entirely.
        if (this.owner.fragment.punchData.getTransactionType() != 2 && this.owner.fragment.punchData.getTransactionType() != 3) {
            // Search alternate locations once at least three characters are typed
            if (this.owner.fragment.radioEditPunchAlternateLocation.isChecked() && this.owner.fragment.tv_edit_punch_location.length() >= 3) {
                try {
                    this.owner.fragment.timecardService.getSearchedLocation(this.owner.fragment.tv_edit_punch_location.getText().toString()).enqueue(new CurrentUnitCallback(this));
                } catch (Exception e) {
                    ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, e);
                } finally {
                    // The progress bar is stopped as soon as the request is enqueued or fails to
                    // enqueue, not when the reply arrives; CurrentUnitCallback stops it again at
                    // that point.
                    this.owner.fragment.stopProgressBar();
                }
            }
        }
    }
}
