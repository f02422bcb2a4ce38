/*
 * Gson TypeToken subclass that records List<RSMWeeklyRequestData> as a parameterized runtime Type,
 * so a JSON array can be read into that element type.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class DetailsWeeklyRequestListTypeToken extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsWeeklyRequestListTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
