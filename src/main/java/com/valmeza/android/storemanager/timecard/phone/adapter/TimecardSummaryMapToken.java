/*
 * Gson type token that captures Map<String, String> so getType() returns the parameterized type
 * intact.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TimecardSummaryMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardSummaryPhoneAdapter adapter;

    TimecardSummaryMapToken(RSMTimecardSummaryPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
