/*
 * A TimerTask that searches for alternate locations. It sends the request only when the
 * alternate-location radio button is checked and the location field holds at least three
 * characters. The text is sent upper-cased, and the reply is handled by LocationSearchCallback2.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.TimerTask;

class LocationSearchTask2 extends TimerTask {
    final LocationSearchContext searchContext;

    LocationSearchTask2(LocationSearchContext locationSearchContext) {
        this.searchContext = locationSearchContext;
    }

    @Override
    public void run() {
        // For example, "ab" sends nothing and "abc" sends "ABC".
        if (searchContext.activity.mAddSpecialAlternateLocationRB.isChecked() && searchContext.activity.mAddSpecialPayLocationTV.length() >= 3) {
            try {
                searchContext.activity.timecardDataService.getSearchedLocation(searchContext.activity.mAddSpecialPayLocationTV.getText().toString().toUpperCase()).enqueue(new LocationSearchCallback2(this));
            } catch (Exception e) {
                searchContext.activity.stopProgressBar("");
                ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
            }
        }
    }
}
