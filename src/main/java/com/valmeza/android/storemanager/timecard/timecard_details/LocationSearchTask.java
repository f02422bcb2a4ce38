/*
 * TimerTask that searches locations when the alternate-location radio button is checked and the
 * location text holds at least three characters. The text is upper-cased and sent through the
 * activity's timecard data service, and LocationSearchCallback handles the reply.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.TimerTask;

class LocationSearchTask extends TimerTask {
    final LocationSearchScheduler scheduler;

    LocationSearchTask(LocationSearchScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Search alternate locations once at least three characters are typed
        if (this.scheduler.activity.mAddShiftAlternateLocationRB.isChecked() && this.scheduler.activity.mAddShiftLocationTV.length() >= 3) {
            try {
                // Upper-casing means "abc" and "ABC" send the same query.
                this.scheduler.activity.timecardDataService.getSearchedLocation(this.scheduler.activity.mAddShiftLocationTV.getText().toString().toUpperCase()).enqueue(new LocationSearchCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
            }
        }
    }
}
