/*
 * Gson type token that keeps Map<String, String> at runtime for reading a JSON object of string
 * values.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenC extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenC(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
