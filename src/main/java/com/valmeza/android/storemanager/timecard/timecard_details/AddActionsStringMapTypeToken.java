/*
 * Captures Map<String, String> as a type Gson can read at runtime, so JSON objects can be
 * deserialized into string-to-string maps.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddActionsStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAddActionsActivity activity;

    AddActionsStringMapTypeToken(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
