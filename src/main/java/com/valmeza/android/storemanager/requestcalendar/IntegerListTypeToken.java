/*
 * Captures the full type List of Integer through Guava's TypeToken subclassing, for runtime type
 * lookups.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class IntegerListTypeToken extends TypeToken<List<Integer>> {
    final RequestCalendarCallback holder;

    IntegerListTypeToken(RequestCalendarCallback holder) {
        this.holder = holder;
    }
}
