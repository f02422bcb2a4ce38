/*
 * Records Map<String, String> as its generic superclass, letting getType() return that exact
 * parameterized type.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchValueMapToken extends TypeToken<Map<String, String>> {
    final RSMRawPunchScrollAdapter adapter;

    RawPunchValueMapToken(final RSMRawPunchScrollAdapter adapter) {
        this.adapter = adapter;
    }
}
