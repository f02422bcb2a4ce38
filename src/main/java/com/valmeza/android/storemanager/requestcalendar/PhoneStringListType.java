/*
 * Captures List<String> through Guava's TypeToken subclass so getType() keeps the String element
 * type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class PhoneStringListType extends TypeToken<List<String>> {
    /**
     * Owning list screen; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PhoneStringListType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
