/*
 * Gson type token for Map<String, String>, keeping the key and value types that Map.class alone
 * loses to erasure.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OpenShiftDaysMapType extends TypeToken<Map<String, String>> {
    final RSMAboveStoreOpenShiftDaysAdapter adapter;

    OpenShiftDaysMapType(RSMAboveStoreOpenShiftDaysAdapter rsmAboveStoreOpenShiftDaysAdapter) {
        adapter = rsmAboveStoreOpenShiftDaysAdapter;
    }
}
