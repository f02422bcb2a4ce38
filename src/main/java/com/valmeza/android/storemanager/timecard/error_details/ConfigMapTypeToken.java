/*
 * Subclasses Gson's TypeToken so that getType() returns the full Map<String, String> type, which
 * erasure would drop from a class literal.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ConfigMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    ConfigMapTypeToken(RSMManagerSummaryErrorDetailsTabActivity _activity) {
        activity = _activity;
    }
}
