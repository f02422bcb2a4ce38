/*
 * Gson type token for Map<String, String>, usable wherever Gson needs the full generic type.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LoginMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity loginActivity;

    LoginMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
