package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

/**
 * Timecard Details Type Token
 * This is Timecard Details model
 */
class TimecardDetailsTypeToken2 extends TypeToken<RSMTimecardDetailsData> {
    /**
     * Captures RSMTimecardDetailsData as a Gson type. The field only holds the owning activity.
     */
    final RSMAuditDetailsActivity activity;
    TimecardDetailsTypeToken2(RSMAuditDetailsActivity activity) {
        this.activity = activity;
    }
}
