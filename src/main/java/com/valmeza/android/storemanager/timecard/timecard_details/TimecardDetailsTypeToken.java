/*
 * Gson type token for RSMTimecardDetailsData, holding the TimecardDetailsCallback it belongs to.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsTypeToken extends TypeToken<RSMTimecardDetailsData> {
    final TimecardDetailsCallback callback;

    TimecardDetailsTypeToken(TimecardDetailsCallback callback) {
        this.callback = callback;
    }
}
