/*
 * Gson type token whose getType() returns Map<String, String> with its type arguments kept at
 * runtime.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TimecardAuditCodeMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAuditAdapterPhone adapter;

    TimecardAuditCodeMapToken(RSMTimecardAuditAdapterPhone adapter) {
        this.adapter = adapter;
    }
}
