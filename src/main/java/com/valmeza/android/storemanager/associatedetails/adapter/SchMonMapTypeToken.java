/*
 * Supplies Gson the full Map<String, String> type through getType(), with its type arguments
 * intact, for the Monday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchMonMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchMonAdapter adapter;

    SchMonMapTypeToken(RSMSchMonAdapter rSMSchMonAdapter) {
        this.adapter = rSMSchMonAdapter;
    }
}
