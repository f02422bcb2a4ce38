/*
 * Holds the parameterized type Map<String, String> for getType(), since erasure removes the key
 * and value types from a class literal.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditFixedHeaderMapToken extends TypeToken<Map<String, String>> {
    final TimecardAuditFixedAdaptor adaptor;

    AuditFixedHeaderMapToken(final TimecardAuditFixedAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
