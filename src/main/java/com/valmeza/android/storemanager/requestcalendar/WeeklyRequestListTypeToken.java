/*
 * Gson TypeToken subclass capturing List<RSMWeeklyRequestData> at runtime, holding the calendar
 * fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

// TypeToken for List<RSMWeeklyRequestData>
class WeeklyRequestListTypeToken extends TypeToken<List<RSMWeeklyRequestData>> {
    /**
     * Assigned from the constructor; nothing in the token reads it.
     */
    final RSMRequestCalendarFragment fragment;
    
    WeeklyRequestListTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
