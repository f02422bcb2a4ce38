/*
 * Uses the same Gson type-capture pattern with a TreeMap, so parsed active-user entries are held
 * in ascending order of their Integer keys.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

// Type Token to parse JSON for CalendarActiveUsers
class CalendarActiveUsersTypeToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final RSMAppointmentCalendarListAdapter adapter;

    CalendarActiveUsersTypeToken(RSMAppointmentCalendarListAdapter adapter) {
        this.adapter = adapter;
    }
}
