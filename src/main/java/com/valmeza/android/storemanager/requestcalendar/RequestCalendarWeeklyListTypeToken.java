/*
 * Guava type token capturing List<RSMWeeklyRequestData>, so the element type is kept past erasure.
 * It holds its request calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class RequestCalendarWeeklyListTypeToken extends TypeToken<List<RSMWeeklyRequestData>> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarWeeklyListTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
