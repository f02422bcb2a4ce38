/*
 * Gives Gson the parameterized type Map<String, String> via getType() for the Saturday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchSatTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchSatAdapter adapter;

    SchSatTypeToken(RSMSchSatAdapter rSMSchSatAdapter) {
        this.adapter = rSMSchSatAdapter;
    }
}
