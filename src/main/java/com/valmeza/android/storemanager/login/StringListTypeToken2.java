/*
 * Gson type token preserving List<String> at runtime, for parsing a JSON array of strings.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken2 extends TypeToken<List<String>> {
    final RSMLoginActivity activity;

    StringListTypeToken2(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
