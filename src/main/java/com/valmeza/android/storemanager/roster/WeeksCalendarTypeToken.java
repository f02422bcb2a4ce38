/*
 * Captures the ordered map of strings to week calendar data lists with Gson's TypeToken, held by
 * the roster associate activity, so Gson keeps the full parameterized type.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

//Use for serializing or deserializing java objects with Generics Type
class WeeksCalendarTypeToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
    final RSMRosterAssociateActivity activity;

    WeeksCalendarTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
