/*
 * Gson type token for Map<String, String>, keeping both type arguments available at runtime.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PreferenceMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity loginActivity;

    PreferenceMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
