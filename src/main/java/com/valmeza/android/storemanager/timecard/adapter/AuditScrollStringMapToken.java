/*
 * Carries Map<String, String> as a runtime Type through getType(), keeping both type arguments for
 * Gson.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditScrollStringMapToken extends TypeToken<Map<String, String>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollStringMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
