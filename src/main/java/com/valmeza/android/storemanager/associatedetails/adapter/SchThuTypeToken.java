/*
 * Gives Gson the parameterized type Map<String, String> via getType() for the Thursday adapter.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchThuTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchThuAdapter adapter;

    SchThuTypeToken(RSMSchThuAdapter rSMSchThuAdapter) {
        this.adapter = rSMSchThuAdapter;
    }
}
