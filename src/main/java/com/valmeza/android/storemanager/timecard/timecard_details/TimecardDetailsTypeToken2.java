/*
 * Gson TypeToken whose getType() yields RSMTimecardDetailsData, created with a reference to the
 * timecard audit fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsTypeToken2 extends TypeToken<RSMTimecardDetailsData> {
    final RSMTimecardAuditFragment fragment;

    TimecardDetailsTypeToken2(RSMTimecardAuditFragment fragment) {
        this.fragment = fragment;
    }
}
