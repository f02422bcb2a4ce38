/*
 * Gson type token for Map<String, String>; the subclass keeps the type arguments available at
 * runtime.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ConfigMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity loginActivity;

    ConfigMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
