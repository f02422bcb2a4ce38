/*
 * Gson TypeToken subclass whose getType returns Map<String, String>, held together with a
 * reference to the tab activity.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftTabActivityPhone activity;

    StringMapTypeToken(RSMOpenShiftTabActivityPhone activity) {
        super();
        this.activity = activity;
    }
}
