/*
 * Gson type token preserving the Map<String, String> generic type at runtime for parsing JSON into
 * a string map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddActionsStringMapToken2 extends TypeToken<Map<String, String>> {
    final RSMTimecardAddActionsActivity activity;

    AddActionsStringMapToken2(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
