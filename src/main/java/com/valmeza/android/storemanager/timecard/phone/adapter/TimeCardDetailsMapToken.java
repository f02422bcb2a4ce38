/*
 * Gson type token that keeps the full Map<String, String> type for getType(), since erasure drops
 * type arguments.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TimeCardDetailsMapToken extends TypeToken<Map<String, String>> {
    final RSMTimeCardDetailsPhoneAdapter adapter;

    TimeCardDetailsMapToken(RSMTimeCardDetailsPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
