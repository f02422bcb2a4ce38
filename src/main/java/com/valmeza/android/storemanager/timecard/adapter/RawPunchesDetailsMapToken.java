/*
 * Captures Map<String, String> so getType() returns the parameterized type rather than the erased
 * raw Map.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesDetailsMapToken extends TypeToken<Map<String, String>> {
    final RSMRawPunchesDetailsAdapter adapter;

    RawPunchesDetailsMapToken(final RSMRawPunchesDetailsAdapter adapter) {
        this.adapter = adapter;
    }
}
