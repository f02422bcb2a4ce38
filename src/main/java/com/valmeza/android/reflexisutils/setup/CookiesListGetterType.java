/*
 * Captures the generic type List<String> through Gson's TypeToken, so the cookies list can be read
 * back with its element type.
 */
package com.valmeza.android.reflexisutils.setup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CookiesListGetterType extends TypeToken<List<String>> {
    final RfxNetworkConfig config;

    CookiesListGetterType(RfxNetworkConfig networkConfig) {
        this.config = networkConfig;
    }
}
