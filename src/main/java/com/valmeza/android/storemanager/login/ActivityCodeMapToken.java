/*
 * Gson type token that keeps Map<String, RSMActivityCodeModel> at runtime, so JSON can be parsed
 * into activity-code models keyed by string.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMLoginActivity activity;

    ActivityCodeMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
