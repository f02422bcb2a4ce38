/*
 * Guava type token that captures List of String, so getType returns the full parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class RequestCalendarStringListTypeToken extends TypeToken<List<String>> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarStringListTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
