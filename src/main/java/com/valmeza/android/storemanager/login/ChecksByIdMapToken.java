/*
 * Gson type token for Map<Integer, RSMChecks>, so JSON object keys are read as integer ids when
 * parsed.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class ChecksByIdMapToken extends TypeToken<Map<Integer, RSMChecks>> {
    final RSMLoginActivity activity;

    ChecksByIdMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
