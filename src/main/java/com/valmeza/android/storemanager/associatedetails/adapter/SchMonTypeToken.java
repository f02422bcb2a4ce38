/*
 * Gives Gson the parameterized type Map<String, String> via getType() for the Monday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchMonTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchMonAdapter adapter;

    SchMonTypeToken(RSMSchMonAdapter rSMSchMonAdapter) {
        this.adapter = rSMSchMonAdapter;
    }
}
