/*
 * Gson TypeToken subclass that keeps the generic type Map<String, String> past erasure, and holds
 * the activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapAltTypeToken
        extends TypeToken<Map<String, String>> {
    final RSMOpenShiftAddActivityPhone activity;

    StringMapAltTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
