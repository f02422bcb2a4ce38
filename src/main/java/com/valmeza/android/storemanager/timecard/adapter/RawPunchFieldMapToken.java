/*
 * Preserves Map<String, String> as a runtime parameterized type, available through getType().
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchFieldMapToken extends TypeToken<Map<String, String>> {
    final RSMRawPunchScrollAdapter adapter;

    RawPunchFieldMapToken(final RSMRawPunchScrollAdapter adapter) {
        this.adapter = adapter;
    }
}
