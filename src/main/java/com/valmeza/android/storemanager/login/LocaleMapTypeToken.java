/*
 * Gson type token describing Map<String, String>, so type arguments survive to runtime.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LocaleMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity loginActivity;

    LocaleMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
