/*
 * A TypeToken subclass that keeps Map<String, String> as a full generic type at runtime for Gson,
 * which a raw class object cannot do.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SummaryMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    SummaryMapTypeToken(RSMManagerSummaryErrorDetailsTabActivity _activity) {
        activity = _activity;
    }
}
