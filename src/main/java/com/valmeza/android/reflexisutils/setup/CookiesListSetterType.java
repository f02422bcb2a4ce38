/*
 * Captures List<String> as a Gson TypeToken, so the cookies list is stored with its full generic
 * type.
 */
package com.valmeza.android.reflexisutils.setup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CookiesListSetterType extends TypeToken<List<String>> {
    final RfxNetworkConfig config;

    CookiesListSetterType(RfxNetworkConfig networkConfig) {
        this.config = networkConfig;
    }
}
