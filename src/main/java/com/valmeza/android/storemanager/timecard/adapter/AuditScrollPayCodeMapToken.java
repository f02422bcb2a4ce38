/*
 * Captures Map<String, RSMPayCodeData> so getType() returns a Type that keeps the pay code data
 * value type, which erasure would otherwise drop.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class AuditScrollPayCodeMapToken extends TypeToken<Map<String, RSMPayCodeData>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollPayCodeMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
