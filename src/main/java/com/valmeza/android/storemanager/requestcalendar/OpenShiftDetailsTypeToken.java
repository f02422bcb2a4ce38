/*
 * Gson type token that captures Map of String to String through subclassing, holding the
 * open-shift adapter and the RSMViewOpenShiftDetails screen it was created with.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OpenShiftDetailsTypeToken extends TypeToken<Map<String, String>> {
    final RSMViewOpenShiftDetails.RSMOpenShiftAdapter adapter;
    final RSMViewOpenShiftDetails details;

    OpenShiftDetailsTypeToken(RSMViewOpenShiftDetails.RSMOpenShiftAdapter adapter, RSMViewOpenShiftDetails details) {
        super();
        this.adapter = adapter;
        this.details = details;
    }
}
