/*
 * Gson TypeToken subclass that keeps the generic type Map<String, String> past erasure, and holds
 * the activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapPutTypeToken
        extends TypeToken<Map<String, String>> {
    final RSMOpenShiftAddActivityPhone activity;

    StringMapPutTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
