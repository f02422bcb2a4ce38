/*
 * Supplies Gson the generic type Map<String, String> through getType(), for use by the open shifts
 * adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OpenShiftsTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftsAdapter adapter;

    OpenShiftsTypeToken(RSMOpenShiftsAdapter rSMOpenShiftsAdapter) {
        this.adapter = rSMOpenShiftsAdapter;
    }
}
