/*
 * Captures the same ordered map type of strings to week calendar data lists, but with Guava's
 * TypeToken, for callers that need Guava's reflective type view.
 */
package com.valmeza.android.storemanager.roster;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

//Use for serializing or deserializing java objects with Generics Type
class WeekCalendarMapTypeToken2 extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RSMAssociateRosterFragment fragment;

    WeekCalendarMapTypeToken2(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
