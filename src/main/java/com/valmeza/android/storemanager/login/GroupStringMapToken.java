/*
 * Gson type token capturing Map<String, String> at runtime, for parsing JSON into string key-value
 * pairs.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GroupStringMapToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    GroupStringMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
