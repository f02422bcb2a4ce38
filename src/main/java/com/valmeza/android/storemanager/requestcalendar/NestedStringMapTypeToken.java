/*
 * Guava TypeToken subclass capturing the nested type Map<String, Map<String, String>>, holding the
 * calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

// TypeToken for Map<String, Map<String, String>>
class NestedStringMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
    /**
     * Assigned at construction; not read by the token.
     */
    final RSMRequestCalendarFragment fragment;
    
    NestedStringMapTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
