/*
 * Captures the full type List of String through Guava's TypeToken subclassing, for runtime type
 * use.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final RSMRequestCalendarFragment fragment;

    StringListTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
