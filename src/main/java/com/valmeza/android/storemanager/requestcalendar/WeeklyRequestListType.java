/*
 * Records the full generic type List<RSMWeeklyRequestData> by subclassing Guava's TypeToken, so
 * getType() returns the parameterized type rather than a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class WeeklyRequestListType extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMRequestCalendarFragment fragment;

    /**
     * The fragment reference is only stored and has no effect on the captured type.
     */
    WeeklyRequestListType(RSMRequestCalendarFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
