/*
 * Gson type token that captures List<RSMWeeklyRequestData> from its generic superclass and stores
 * the availability-hours activity it was constructed with.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class WeeklyRequestListToken extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMAvailSelectHoursRequestTabActivity activity;

    WeeklyRequestListToken(RSMAvailSelectHoursRequestTabActivity activity) {
        this.activity = activity;
    }
}
