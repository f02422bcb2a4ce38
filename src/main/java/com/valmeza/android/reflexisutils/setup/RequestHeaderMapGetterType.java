/*
 * Captures Map<String, String> as a Gson TypeToken, so the request header map can be read back
 * with its key and value types.
 */
package com.valmeza.android.reflexisutils.setup;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestHeaderMapGetterType extends TypeToken<Map<String, String>> {
    final RfxNetworkConfig config;

    RequestHeaderMapGetterType(RfxNetworkConfig networkConfig) {
        this.config = networkConfig;
    }
}
