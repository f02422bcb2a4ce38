/*
 * Gson type token preserving Map<String, String> at runtime, so a JSON object parses into string
 * pairs.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenA extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenA(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
