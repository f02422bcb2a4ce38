/*
 * Gson type token that captures Map<String, String> for JSON objects of string pairs. It keeps a
 * reference to its fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AdvShiftDetailsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftDetailsMapTypeToken(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
