/*
 * Gson type token preserving Map<String, String> so a JSON object can be deserialized into string
 * pairs.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenF extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenF(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
