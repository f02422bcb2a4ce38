/*
 * Gson type token that keeps the nested type Map<String, List<RSMWarningActionSetDetails>> at
 * runtime, so each string key maps to a parsed list.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class WarningActionSetMapToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
    final RSMLoginActivity activity;

    WarningActionSetMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
