/*
 * Gson type token for a map of string keys to string values, used for JSON deserialization.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesStringMapType extends TypeToken<Map<String, String>> {
    final RSMRawPunchesPhoneAdapter adapter;

    RawPunchesStringMapType(final RSMRawPunchesPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
