/*
 * A third Gson type token for the tab activity, again yielding Map<String, String> from getType().
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityStringMapTypeC extends TypeToken<Map<String, String>> {
    final RSMOpenShiftTabActivity activity;

    TabActivityStringMapTypeC(RSMOpenShiftTabActivity activity) {
        this.activity = activity;
    }
}
