/*
 * Keeps Map<String, String> available as a runtime Type through getType(), because type erasure
 * would otherwise drop both type arguments.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesDetailsTextMapToken extends TypeToken<Map<String, String>> {
    final RSMRawPunchesDetailsAdapter adapter;

    RawPunchesDetailsTextMapToken(final RSMRawPunchesDetailsAdapter adapter) {
        this.adapter = adapter;
    }
}
