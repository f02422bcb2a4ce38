/*
 * Gson type token capturing Map<String, String>, identical in type to its StringMapTypeToken
 * siblings.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenG extends TypeToken<Map<String, String>> {
    final RSMLoginActivity activity;

    StringMapTypeTokenG(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
