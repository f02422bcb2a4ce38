/*
 * Captures the type Map of Integer to RSMSchActiveUsersData through Gson's TypeToken subclassing,
 * so Gson can deserialize JSON into that parameterized map.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailabilityMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAvailabilityHoursFragment fragment;

    AvailabilityMapTypeToken(RSMAvailabilityHoursFragment fragment) {
        this.fragment = fragment;
    }
}
