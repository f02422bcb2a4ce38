/*
 * Captures the type Map of String to String through Gson's TypeToken subclassing, so Gson can
 * deserialize a JSON object into a string map.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMViewOpenShiftDetails.RSMOpenShiftAdapter adapter;
    final RSMViewOpenShiftDetails details;

    StringMapTypeToken(RSMViewOpenShiftDetails.RSMOpenShiftAdapter adapter, RSMViewOpenShiftDetails details) {
        this.adapter = adapter;
        this.details = details;
    }
}
