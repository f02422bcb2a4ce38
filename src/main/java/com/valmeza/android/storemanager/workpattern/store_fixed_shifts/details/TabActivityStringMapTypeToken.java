/*
 * Gson TypeToken that captures Map<String, String>, so a JSON object can be read into a
 * string-to-string map. It keeps a reference to the details tab activity.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabActivityStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMStoreFixedShiftsDetailsTabActivity activity;

    TabActivityStringMapTypeToken(RSMStoreFixedShiftsDetailsTabActivity activity) {
        this.activity = activity;
    }
}
