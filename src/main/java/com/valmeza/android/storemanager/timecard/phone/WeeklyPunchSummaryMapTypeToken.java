package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

/**
 * Weekly Punch Summary Map Type Token
 * This is Map of Integer & Punch Summary
 */
class WeeklyPunchSummaryMapTypeToken extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
    /**
     * Gson TypeToken subclass for Map<Integer, RSMAssociateWeeklyPunchSummaryData>; the field only
     * holds the owning activity.
     */
    final RSMTimecardDetailsPhoneActivity activity;
    WeeklyPunchSummaryMapTypeToken(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
}
