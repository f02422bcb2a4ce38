/*
 * Gson type token that captures Map<String, String> through its generic superclass and holds the
 * availability-hours activity passed to it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailHoursStringMapToken extends TypeToken<Map<String, String>> {
    final RSMAvailSelectHoursRequestTabActivity activity;

    AvailHoursStringMapToken(RSMAvailSelectHoursRequestTabActivity activity) {
        this.activity = activity;
    }
}
