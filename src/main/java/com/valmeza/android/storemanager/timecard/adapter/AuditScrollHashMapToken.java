/*
 * Captures the concrete HashMap<String, String> type rather than the Map interface, and getType()
 * returns it.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AuditScrollHashMapToken extends TypeToken<HashMap<String, String>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollHashMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
