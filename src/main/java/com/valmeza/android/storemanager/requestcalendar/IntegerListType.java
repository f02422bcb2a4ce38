/*
 * Guava TypeToken subclass capturing List<Integer> as a parameterized type at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class IntegerListType extends TypeToken<List<Integer>> {

    final RSMRequestCalendarFragment requestCalendar;

    IntegerListType(RSMRequestCalendarFragment helper) {
        super();
        this.requestCalendar = helper;
    }
}
