/*
 * Gson type token whose getType() returns Map<String, RSMActionSetData> with its type arguments
 * intact, so values keep their class.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class WarningActionSetMapToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMWarningPhoneAdapter adapter;

    WarningActionSetMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
