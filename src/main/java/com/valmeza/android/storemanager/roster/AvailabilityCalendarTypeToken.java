/*
 * Captures the full generic type of an ordered map from strings to lists of week calendar data
 * using Guava's TypeToken, so reflection-based code can read the type arguments that erasure
 * drops.
 */
package com.valmeza.android.storemanager.roster;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

//Use for serializing or deserializing java objects with Generics Type
class AvailabilityCalendarTypeToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RSMRosterAssociateActivity activity;

    AvailabilityCalendarTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
