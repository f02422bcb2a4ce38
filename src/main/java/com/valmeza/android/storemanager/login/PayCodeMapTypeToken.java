/*
 * Gson type token for a map from String keys to RSMPayCodeData values, so Gson rebuilds each value
 * as that model.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
    final RSMLoginActivity loginActivity;

    PayCodeMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
