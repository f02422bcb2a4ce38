/*
 * Gson type token for Map<String, String>, so JSON objects can be read into a map with string keys
 * and values.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMForecastFragment fragment;

    StringMapTypeToken2(RSMForecastFragment pFragment) {
        this.fragment = pFragment;
    }
}
