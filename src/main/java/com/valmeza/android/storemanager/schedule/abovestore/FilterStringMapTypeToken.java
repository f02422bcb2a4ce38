/*
 * Gson type token capturing Map<String, String>, so a JSON object deserializes into a
 * string-to-string map.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FilterStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAboveStoreSchFragmentTemp fragment;

    FilterStringMapTypeToken(RSMAboveStoreSchFragmentTemp fragment) {
        this.fragment = fragment;
    }
}
