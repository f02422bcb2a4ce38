/*
 * Gson type token whose getType() yields Map<String, RSMActionSetData>, keeping the map's value
 * type available at runtime.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class WarningActionSetTypeToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMTimecardWarningFixedAdapter adapter;

    WarningActionSetTypeToken(RSMTimecardWarningFixedAdapter adapter) { this.adapter = adapter; }
}
