/*
 * Supplies Gson the full Map<String, String> type through getType(), with its type arguments
 * intact, for the Thursday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchThuMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchThuAdapter adapter;

    SchThuMapTypeToken(RSMSchThuAdapter rSMSchThuAdapter) {
        this.adapter = rSMSchThuAdapter;
    }
}
