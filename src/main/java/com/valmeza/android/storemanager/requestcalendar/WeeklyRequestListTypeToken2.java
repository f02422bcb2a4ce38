/*
 * Guava type token that captures the generic type List of RSMWeeklyRequestData, so getType returns
 * the full parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class WeeklyRequestListTypeToken2 extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMRequestCalendarFragment fragment;

    WeeklyRequestListTypeToken2(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
