package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Type token for parsing a map of strings to strings.
 */
class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMForecastFragment fragment;

    /**
     * The fragment is only stored; the parsed type is Map<String, String>.
     */
    StringMapTypeToken(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }
}
