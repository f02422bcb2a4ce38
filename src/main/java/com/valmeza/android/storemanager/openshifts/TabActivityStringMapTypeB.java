/*
 * Another Gson type token for the tab activity whose getType() returns the same Map<String,
 * String> type.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityStringMapTypeB extends TypeToken<Map<String, String>> {
    final RSMOpenShiftTabActivity activity;

    TabActivityStringMapTypeB(RSMOpenShiftTabActivity activity) {
        this.activity = activity;
    }
}
