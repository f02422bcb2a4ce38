/*
 * Gson type token capturing Map<String, String> for JSON string maps. It keeps a reference to the
 * phone calendar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestCalendarPhoneMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarPhoneMapTypeToken(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }
}
