/*
 * Gson type token for Map<String, String>, capturing the same type as the other StringMapTypeToken
 * classes.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenB extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenB(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
