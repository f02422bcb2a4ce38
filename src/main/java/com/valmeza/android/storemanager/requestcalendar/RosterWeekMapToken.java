/*
 * Guava type token that captures LinkedHashMap<String,
 * ArrayList<RSMRosterContextWeekCalendarData>> through its generic superclass; the LinkedHashMap
 * type keeps keys in insertion order.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class RosterWeekMapToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final PendingRequestCallback2 owner;

    RosterWeekMapToken(PendingRequestCallback2 owner) {
        this.owner = owner;
    }
}
