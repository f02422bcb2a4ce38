/*
 * Gson TypeToken subclass capturing RSMWeeklyRequestData, and holding the availability request
 * activity that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

// TypeToken for RSMWeeklyRequestData in activity
class WeeklyRequestDataTypeToken extends TypeToken<RSMWeeklyRequestData> {
    /**
     * Set in the constructor; the type capture does not rely on it.
     */
    final RSMAvailRequestTabActivity activity;
    
    WeeklyRequestDataTypeToken(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }
}
