/*
 * Gson type token for Map<String, String>, giving Gson both generic type arguments when it parses
 * string maps.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchStringMapType extends TypeToken<Map<String, String>> {
    final RSMAboveStoreSchAdapter adapter;

    SchStringMapType(RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        adapter = rsmAboveStoreSchAdapter;
    }
}
