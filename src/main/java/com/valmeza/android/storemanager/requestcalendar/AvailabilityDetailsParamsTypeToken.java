/*
 * Gson type token for Map<String, String>, so string pairs can be converted to or from JSON. It
 * holds the availability details fragment that built it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailabilityDetailsParamsTypeToken extends TypeToken<Map<String, String>> {
    final RSMAvailabilityDetailsFragment fragment;

    AvailabilityDetailsParamsTypeToken(RSMAvailabilityDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
