/*
 * Captures the type TreeMap of Integer to RSMSchActiveUsersData through Guava's TypeToken
 * subclassing, so the sorted map type is available at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class SortedActiveUsersMapTypeToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final RequestCalendarCallback holder;

    SortedActiveUsersMapTypeToken(RequestCalendarCallback holder) {
        this.holder = holder;
    }
}
