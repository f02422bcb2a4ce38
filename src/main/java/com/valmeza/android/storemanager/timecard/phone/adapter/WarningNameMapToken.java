/*
 * Gson type token that captures Map<String, String> for getType(), with type arguments intact.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WarningNameMapToken extends TypeToken<Map<String, String>> {
    final RSMWarningPhoneAdapter adapter;

    WarningNameMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
