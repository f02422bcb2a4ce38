/*
 * Records Map<String, String> as its generic superclass, letting getType() hand that exact
 * parameterized type to Gson.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditScrollFieldMapToken extends TypeToken<Map<String, String>> {
    final TimecardAuditScrollAdaptor adaptor;

    AuditScrollFieldMapToken(final TimecardAuditScrollAdaptor adaptor) {
        this.adaptor = adaptor;
    }
}
