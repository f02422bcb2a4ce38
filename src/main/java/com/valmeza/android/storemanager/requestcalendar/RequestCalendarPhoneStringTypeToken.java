/*
 * Guava type token for the plain String type. It keeps a reference to the phone calendar that
 * built it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

class RequestCalendarPhoneStringTypeToken extends TypeToken<String> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarPhoneStringTypeToken(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }
}
