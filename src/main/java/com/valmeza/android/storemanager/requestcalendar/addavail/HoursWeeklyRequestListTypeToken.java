/*
 * Gson TypeToken recording List<RSMWeeklyRequestData> as a parameterized Type for the hours
 * fragment, so JSON arrays can be read into that element type.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class HoursWeeklyRequestListTypeToken extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMAddAvailHoursFragment fragment;

    HoursWeeklyRequestListTypeToken(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }
}
