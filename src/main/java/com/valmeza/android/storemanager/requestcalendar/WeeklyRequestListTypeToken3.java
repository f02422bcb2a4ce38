/*
 * Guava type token for List<RSMWeeklyRequestData>, so the list's element type survives erasure. It
 * keeps a reference to the request calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class WeeklyRequestListTypeToken3 extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMRequestCalendarFragment fragment;

    WeeklyRequestListTypeToken3(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
