/*
 * Gson type token preserving the Map<String, String> generic type for deserialization; it also
 * stores the activity it receives.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMTimecardAddActionsActivity activity;
    StringMapTypeToken2(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
