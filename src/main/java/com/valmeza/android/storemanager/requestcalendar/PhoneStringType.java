/*
 * Captures the plain String type through a Gson TypeToken subclass.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

class PhoneStringType extends TypeToken<String> {
    /**
     * Owning list screen; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PhoneStringType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
