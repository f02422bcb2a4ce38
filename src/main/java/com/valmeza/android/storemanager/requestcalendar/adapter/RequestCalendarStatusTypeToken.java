package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Type-token for helping Gson to deserialize Status map.
 *
 */
class RequestCalendarStatusTypeToken extends TypeToken<Map<String, String>> {

    final RSMRequestCalendarAdapter adapter;

    RequestCalendarStatusTypeToken(RSMRequestCalendarAdapter adapter) {
        this.adapter = adapter;
    }
}
