/*
 * Gson type token that keeps the Map<String, RSMPayCodeData> type at runtime, so JSON can be
 * parsed into pay code entries keyed by string.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class AddActionsPayCodeMapToken extends TypeToken<Map<String, RSMPayCodeData>> {
    final RSMTimecardAddActionsActivity activity;

    AddActionsPayCodeMapToken(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
