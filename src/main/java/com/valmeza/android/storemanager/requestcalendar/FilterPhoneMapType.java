/*
 * Gson TypeToken subclass capturing Map<String, String>, so both type arguments survive to run
 * time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FilterPhoneMapType extends TypeToken<Map<String, String>> {

    final RSMRequestCalendarFilterPhone phone;

    FilterPhoneMapType(RSMRequestCalendarFilterPhone rsmRequestCalendarFilterPhone) {
        super();
        this.phone = rsmRequestCalendarFilterPhone;
    }
}
