package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * String map type token
 */
class StringMapToken extends TypeToken<Map<String, String>> {
    /**
     * Captures Map<String, String> for typed lookups. The adapter is only stored.
     */
    final MonthlyViewAdapter adapter;

    StringMapToken(MonthlyViewAdapter adapter) {
        this.adapter = adapter;
    }
}
