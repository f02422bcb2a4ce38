/*
 * Gson type token for a string-to-string map, letting Gson rebuild that generic map from JSON.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ProcessPayrollScrollNamesMapType extends TypeToken<Map<String, String>> {

    final RSMProcessPayrollScrollAdapter adapter;

    ProcessPayrollScrollNamesMapType(final RSMProcessPayrollScrollAdapter adapter) {
        this.adapter = adapter;

    }
}
