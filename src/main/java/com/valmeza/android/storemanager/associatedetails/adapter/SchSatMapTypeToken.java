/*
 * Supplies Gson the full Map<String, String> type through getType(), with its type arguments
 * intact, for the Saturday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchSatMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchSatAdapter adapter;

    SchSatMapTypeToken(RSMSchSatAdapter rSMSchSatAdapter) {
        this.adapter = rSMSchSatAdapter;
    }
}
