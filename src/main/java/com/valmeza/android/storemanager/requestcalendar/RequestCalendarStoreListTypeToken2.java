/*
 * Guava type token that captures the generic type List of RSMReqCalStoreData, so getType returns
 * the full parameterized type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class RequestCalendarStoreListTypeToken2 extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarStoreListTypeToken2(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
