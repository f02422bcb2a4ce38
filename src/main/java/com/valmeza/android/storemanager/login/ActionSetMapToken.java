/*
 * Gson type token that keeps Map<String, RSMActionSetData> at runtime, so JSON objects can be
 * parsed into action-set data keyed by string.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class ActionSetMapToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMLoginActivity activity;

    ActionSetMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
