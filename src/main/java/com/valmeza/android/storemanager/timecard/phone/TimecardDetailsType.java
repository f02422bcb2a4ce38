/*
 * Gson type token for the plain RSMTimecardDetailsData class, held with the timecard tabs
 * activity.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsType extends TypeToken<RSMTimecardDetailsData> {
    final RSMTimeCardMoreTabsActivity activity;

    TimecardDetailsType(RSMTimeCardMoreTabsActivity rSMTimeCardMoreTabsActivity) {
        this.activity = rSMTimeCardMoreTabsActivity;
    }
}
