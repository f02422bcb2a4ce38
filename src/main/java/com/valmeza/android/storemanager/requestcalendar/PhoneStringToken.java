/*
 * Guava type token for a plain String that holds the RSMRequestCalendarFilterPhone passed to its
 * constructor.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

class PhoneStringToken extends TypeToken<String> {
    final RSMRequestCalendarFilterPhone phone;

    PhoneStringToken(RSMRequestCalendarFilterPhone phone) {
        this.phone = phone;
    }
}
