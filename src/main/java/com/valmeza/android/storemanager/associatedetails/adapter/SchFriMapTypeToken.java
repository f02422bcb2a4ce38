/*
 * Supplies Gson the full Map<String, String> type through getType(), with its type arguments
 * intact, for the Friday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchFriMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchFriAdapter adapter;

    SchFriMapTypeToken(RSMSchFriAdapter rSMSchFriAdapter) {
        this.adapter = rSMSchFriAdapter;
    }
}
