/*
 * Gson type token that keeps Map<String, String> at runtime, for parsing JSON into a string map.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DeviceStringMapToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    DeviceStringMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
