package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Type under which RequestDetailsCallback stores the category to code-to-description map; owner
 * is only stored.
 */
class ReasonCodeMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
    final RequestDetailsCallback owner;

    ReasonCodeMapTypeToken(RequestDetailsCallback requestDetailsCallback) {
        this.owner = requestDetailsCallback;
    }
}
