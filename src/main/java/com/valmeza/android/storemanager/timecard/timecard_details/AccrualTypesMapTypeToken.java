/*
 * Gson type token that keeps the full Map<String, RSMAccrualTypes> type past generic erasure so
 * Gson can deserialize into it; it also holds the given activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;

import java.util.Map;

class AccrualTypesMapTypeToken extends TypeToken<Map<String, RSMAccrualTypes>> {
    final RSMTimecardAddActionsActivity activity;
    AccrualTypesMapTypeToken(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }
}
