/*
 * Captures the type LinkedHashMap of String to ArrayList of RSMRosterContextWeekCalendarData
 * through Guava's TypeToken subclassing; a LinkedHashMap keeps its keys in insertion order.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class WeekCalendarMapTypeToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RequestCalendarCallback holder;

    WeekCalendarMapTypeToken(RequestCalendarCallback holder) {
        this.holder = holder;
    }
}
