/*
 * Guava type token for Map<String, String>, keeping the key and value types past erasure. It holds
 * the request calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class RequestCalendarStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarStringMapTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
