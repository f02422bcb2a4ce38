/*
 * Subclass that keeps the generic type Map<String, String> at runtime so that Gson can parse JSON
 * into a string-to-string map.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMManagerSummaryTabActivity activity;

    StringMapTypeToken(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity) {
        this.activity = rsmManagerSummaryTabActivity;
    }
}
