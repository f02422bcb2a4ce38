/*
 * Gson type token that keeps the full generic type Map<String, String> at runtime, so JSON can be
 * parsed into that map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddActionsStringMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAddActionsActivity activity;

    AddActionsStringMapToken(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
