/*
 * Guava type token for Map<String, Map<String, String>>, a status map nested one level, captured
 * by subclassing; it holds only the calendar adapter reference.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class RequestCalendarStatusMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {

    final RSMRequestCalendarAdapter adapter;

    RequestCalendarStatusMapTypeToken(RSMRequestCalendarAdapter adapter) {
        this.adapter = adapter;
    }
}
