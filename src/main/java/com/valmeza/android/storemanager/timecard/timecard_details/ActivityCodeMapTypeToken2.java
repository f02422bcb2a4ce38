/*
 * Gson type token that preserves Map<String, RSMActivityCodeModel> past generic erasure so Gson
 * can deserialize into it, and keeps a reference to the activity it was built with.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapTypeToken2 extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMTimecardAddActionsActivity activity;
    ActivityCodeMapTypeToken2(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
