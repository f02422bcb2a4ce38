/*
 * Captures the generic type LinkedHashMap of strings to ArrayLists of week calendar data with
 * Gson's TypeToken, so Gson can build that ordered map during deserialization.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

//Use for serializing or deserializing java objects with Generics Type
class WeekCalendarMapTypeToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RSMAssociateRosterFragment fragment;

    WeekCalendarMapTypeToken(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
