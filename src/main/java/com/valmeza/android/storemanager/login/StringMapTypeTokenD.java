/*
 * Gson type token capturing Map<String, String>, so Gson can build a string-to-string map from
 * JSON.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenD extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenD(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
