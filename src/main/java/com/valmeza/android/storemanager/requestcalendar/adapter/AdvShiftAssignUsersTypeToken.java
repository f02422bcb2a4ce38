/*
 * Captures Map<Integer, RSMSchActiveUsersData> by subclassing Gson's TypeToken, so Gson can
 * rebuild a map of users keyed by Integer from JSON; the adapter reference is only stored.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

/**
 * Type-token for helping Gson to deserialize map of users.
 *
 */
class AdvShiftAssignUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMAdvShiftAssignAdapter adapter;

    AdvShiftAssignUsersTypeToken(RSMAdvShiftAssignAdapter adapter) {
        this.adapter = adapter;
    }
}
