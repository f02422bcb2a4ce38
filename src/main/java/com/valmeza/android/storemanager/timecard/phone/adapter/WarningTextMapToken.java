/*
 * Gson type token whose getType() returns the parameterized Map<String, String> type, not a raw
 * Map.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WarningTextMapToken extends TypeToken<Map<String, String>> {
    final RSMWarningPhoneAdapter adapter;

    WarningTextMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
