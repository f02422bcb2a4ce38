/*
 * Gson type token for a string-to-string map, so Gson parses JSON objects into Map<String, String>
 * with typed entries.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchStringMapTypeB extends TypeToken<Map<String, String>> {
    final RSMAboveStoreSchAdapter adapter;

    SchStringMapTypeB(RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        adapter = rsmAboveStoreSchAdapter;
    }
}
