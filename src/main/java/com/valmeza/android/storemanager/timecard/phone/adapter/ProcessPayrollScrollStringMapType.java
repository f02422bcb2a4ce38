/*
 * Gson type token for a map of string keys to string values, used when reading such a map from
 * JSON.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ProcessPayrollScrollStringMapType extends TypeToken<Map<String, String>> {

    final RSMProcessPayrollScrollAdapter adapter;

    ProcessPayrollScrollStringMapType(final RSMProcessPayrollScrollAdapter adapter) {
        this.adapter = adapter;
    }
}
