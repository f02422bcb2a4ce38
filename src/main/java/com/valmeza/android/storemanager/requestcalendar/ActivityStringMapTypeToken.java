/*
 * Gson type token that captures Map of String to String through subclassing, so getType yields the
 * parameterized type, not a raw Map.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ActivityStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAvailabilityRequestTabActivity activity;

    ActivityStringMapTypeToken(RSMAvailabilityRequestTabActivity activity) {
        super();
        this.activity = activity;
    }
}
