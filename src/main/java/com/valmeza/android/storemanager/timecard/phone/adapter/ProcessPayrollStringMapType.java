/*
 * Gson type token for a string-to-string map, so JSON can be deserialized into that generic type.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ProcessPayrollStringMapType extends TypeToken<Map<String, String>> {

    final RSMProcessPayrollFixAdapter adapter;

    ProcessPayrollStringMapType(final RSMProcessPayrollFixAdapter adapter) {
        this.adapter = adapter;
    }

}
