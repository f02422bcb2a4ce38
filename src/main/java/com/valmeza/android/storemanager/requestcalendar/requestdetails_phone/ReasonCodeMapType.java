/*
 * Guava TypeToken for HashMap<String, Map<String, String>>, used by RequestDetailsCallback as the
 * type when storing the reason-code map in global data; it keeps that callback.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class ReasonCodeMapType extends TypeToken<HashMap<String, Map<String, String>>> {
    final RequestDetailsCallback callback;

    ReasonCodeMapType(RequestDetailsCallback request) {
        super();
        callback = request;
    }
}
