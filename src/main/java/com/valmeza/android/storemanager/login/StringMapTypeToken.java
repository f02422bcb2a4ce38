/*
 * Gson type token for the concrete HashMap<String, String>, so a result read with it is that map
 * type.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    final RSMLoginActivity loginActivity;

    StringMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
