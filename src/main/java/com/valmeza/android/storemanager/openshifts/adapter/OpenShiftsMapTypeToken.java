/*
 * Gson TypeToken subclass that fixes Map<String, String> as its type argument, so getType()
 * returns that full generic type.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OpenShiftsMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftsAdapter adapter;

    OpenShiftsMapTypeToken(RSMOpenShiftsAdapter openShiftsAdapter) {
        adapter = openShiftsAdapter;
    }
}
