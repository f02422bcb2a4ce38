/*
 * Gson type token that keeps the Map<String, String> type at runtime for JSON parsing into a
 * string map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PunchWarningStringMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardPunchWarningFragment fragment;

    PunchWarningStringMapToken(RSMTimecardPunchWarningFragment fragment) {
        this.fragment = fragment;
    }
}
