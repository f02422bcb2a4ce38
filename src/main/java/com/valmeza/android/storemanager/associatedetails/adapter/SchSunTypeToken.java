/*
 * Gives Gson the parameterized type Map<String, String> via getType() for the Sunday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchSunTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchSunAdapter adapter;

    SchSunTypeToken(RSMSchSunAdapter rSMSchSunAdapter) {
        this.adapter = rSMSchSunAdapter;
    }
}
