/*
 * Gson type token that captures Map<String, String> so getType() yields the parameterized type
 * rather than a raw Map.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TimecardAuditDescMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAuditAdapterPhone adapter;

    TimecardAuditDescMapToken(RSMTimecardAuditAdapterPhone adapter) {
        this.adapter = adapter;
    }
}
