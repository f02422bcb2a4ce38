/*
 * Guava TypeToken subclass capturing the nested type Map<String, Map<String, String>>, keeping
 * both map levels' type arguments.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class NestedStringMapType2 extends TypeToken<Map<String, Map<String, String>>> {

    final RSMRequestCalendarFragment requestCalendar;

    NestedStringMapType2(RSMRequestCalendarFragment helper) {
        super();
        this.requestCalendar = helper;
    }
}
