/*
 * Subclassing TypeToken keeps Map<String, String> available at runtime, and getType() returns that
 * full parameterized type.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditFixedFieldMapToken extends TypeToken<Map<String, String>> {
    final TimecardAuditFixedAdaptor adaptor;

    AuditFixedFieldMapToken(final TimecardAuditFixedAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
