/*
 * Gson type token for Map<String, String>, keeping both type arguments available to Gson at
 * runtime.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenH extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenH(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
