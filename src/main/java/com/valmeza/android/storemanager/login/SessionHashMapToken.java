/*
 * Gson type token for the concrete HashMap<String, String>, so parsed JSON comes back as a
 * HashMap.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SessionHashMapToken extends TypeToken<HashMap<String, String>> {
    final RSMLoginActivity activity;

    SessionHashMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
