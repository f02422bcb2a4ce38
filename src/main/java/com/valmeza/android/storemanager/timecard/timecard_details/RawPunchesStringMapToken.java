/*
 * Gson type token holding the Map<String, String> generic type at runtime so JSON parses into a
 * string map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesStringMapToken extends TypeToken<Map<String, String>> {
    final RSMRawPunchesDetailsActivity activity;

    RawPunchesStringMapToken(RSMRawPunchesDetailsActivity activity) {
        this.activity = activity;
    }
}
