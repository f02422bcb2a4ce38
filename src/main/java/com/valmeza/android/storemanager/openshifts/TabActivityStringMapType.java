/*
 * Gson type token whose getType() returns Map<String, String>, for the tab activity's string-map
 * handling.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityStringMapType extends TypeToken<Map<String, String>> {
    final RSMOpenShiftTabActivity activity;

    TabActivityStringMapType(RSMOpenShiftTabActivity activity) {
        this.activity = activity;
    }
}
