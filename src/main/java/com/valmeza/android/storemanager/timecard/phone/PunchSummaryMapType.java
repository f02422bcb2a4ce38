/*
 * Gson type token for Map<Integer, RSMAssociateWeeklyPunchSummaryData>, used to cache the punch
 * summary in RSMGlobalData.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

class PunchSummaryMapType extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
    final PunchSummaryCallback callback;

    PunchSummaryMapType(PunchSummaryCallback punchSummaryCallback) {
        this.callback = punchSummaryCallback;
    }
}
