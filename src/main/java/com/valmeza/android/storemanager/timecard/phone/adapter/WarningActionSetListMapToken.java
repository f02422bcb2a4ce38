/*
 * Gson type token for Map<String, List<RSMWarningActionSetDetails>> that keeps both the map and
 * the inner list type arguments available through getType().
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class WarningActionSetListMapToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
    final RSMWarningPhoneAdapter adapter;

    WarningActionSetListMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
