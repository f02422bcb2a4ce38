/*
 * Gives Gson the parameterized type Map<String, String> via getType() for the Tuesday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchTueTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchTueAdapter adapter;

    SchTueTypeToken(RSMSchTueAdapter rSMSchTueAdapter) {
        this.adapter = rSMSchTueAdapter;
    }
}
