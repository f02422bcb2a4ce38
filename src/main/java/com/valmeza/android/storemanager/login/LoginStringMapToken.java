/*
 * Gson type token that keeps Map<String, String> at runtime, for parsing JSON into a string map.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LoginStringMapToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    LoginStringMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
