/*
 * Supplies the Map<String, String> type that RSMSchWedAdapter passes with the SECONDARY_TASK_MAP
 * key when reading RSMGlobalData.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SchWedMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSchWedAdapter adapter;

    SchWedMapTypeToken(RSMSchWedAdapter rSMSchWedAdapter) {
        this.adapter = rSMSchWedAdapter;
    }
}
