/*
 * Supplies Gson the full Map<String, String> type through getType(), with its type arguments
 * intact, for the Sunday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchSunMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchSunAdapter adapter;

    SchSunMapTypeToken(RSMSchSunAdapter rSMSchSunAdapter) {
        this.adapter = rSMSchSunAdapter;
    }
}
