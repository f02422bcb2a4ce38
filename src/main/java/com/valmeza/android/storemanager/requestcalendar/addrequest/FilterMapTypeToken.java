/*
 * A Guava TypeToken capturing HashMap<String, Map<String, String>>, so the full generic type is
 * readable at runtime. It holds the RequestDetailsCallback that created it.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class FilterMapTypeToken extends TypeToken<HashMap<String, Map<String, String>>> {
    final RequestDetailsCallback owner;

    FilterMapTypeToken(RequestDetailsCallback requestDetailsCallback) {
        this.owner = requestDetailsCallback;
    }
}
