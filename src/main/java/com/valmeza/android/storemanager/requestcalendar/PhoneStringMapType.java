/*
 * Captures Map<String, String> through a Gson TypeToken subclass so getType() keeps both type
 * arguments.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapType extends TypeToken<Map<String, String>> {
    /**
     * Owning list screen; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PhoneStringMapType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
