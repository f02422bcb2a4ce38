/*
 * Guava type token capturing List<String>, so the element type survives erasure. It holds the
 * phone calendar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class RequestCalendarPhoneStringListTypeToken extends TypeToken<List<String>> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarPhoneStringListTypeToken(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }
}
