/*
 * A Gson TypeToken subclass whose fixed type argument lets Gson recover the full generic type
 * Map<Integer, RSMSchActiveUsersData> at run time, which a plain Map.class would lose.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class CalendarActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAppointmentCalendarListAdapter adapter;

    CalendarActiveUsersMapTypeToken(RSMAppointmentCalendarListAdapter adapter) {
        this.adapter = adapter;
    }
}
