/*
 * Captures the two-level Map<String, Map<String, String>> through Guava's TypeToken subclass so
 * the inner map type is not erased.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class NestedStringMapType extends TypeToken<Map<String, Map<String, String>>> {
    /**
     * Creating callback; not used to build the type.
     */
    final RequestCalendarFragmentCallback holder;

    NestedStringMapType(RequestCalendarFragmentCallback callback) {
        this.holder = callback;
    }
}
