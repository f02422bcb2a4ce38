/*
 * Subclassing Guava's TypeToken keeps the generic type, a List of RSMReqCalStoreData, readable at
 * runtime through getType; the fragment is only held.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class RequestCalendarStoreListTypeToken extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarStoreListTypeToken(RSMRequestCalendarFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
