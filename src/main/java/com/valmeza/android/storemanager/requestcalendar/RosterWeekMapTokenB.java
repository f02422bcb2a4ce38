/*
 * Captures the same LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> type as
 * RosterWeekMapToken but holds a RequestCalendarFragmentCallback, and the declared type keeps keys
 * in insertion order.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class RosterWeekMapTokenB extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RequestCalendarFragmentCallback owner;

    RosterWeekMapTokenB(RequestCalendarFragmentCallback owner) {
        this.owner = owner;
    }
}
