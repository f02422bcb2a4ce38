/*
 * Gson type token for Map<String, String>; its generic superclass carries the type arguments Gson
 * needs.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenE extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenE(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
