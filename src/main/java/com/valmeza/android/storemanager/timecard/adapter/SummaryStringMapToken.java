/*
 * Captures Map<String, String> as a runtime parameterized type for getType().
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SummaryStringMapToken extends TypeToken<Map<String, String>> {
    final RSMSummaryAdapter adapter;

    SummaryStringMapToken(final RSMSummaryAdapter adapter) {
        this.adapter = adapter;
    }
}
